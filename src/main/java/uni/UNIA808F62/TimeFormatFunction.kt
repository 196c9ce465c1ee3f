/*
 * Turns a seconds timestamp, or now when null, into text by replacing format tokens with plain or
 * zero-padded date parts.
 */
package uni.UNIA808F62

import io.dcloud.uts.*

internal val timeFormat = timeFormat@{ timestamp: Number?, format: String? ->
    val time = (if (timestamp == null) {
        Date().getTime()
    } else  {
        timestamp * 1000
    })
    // Defaults to the day label plus the time.
    val useFormat = (format ?: "FN hh:mm:ss")
    val d = Date(time)
    val year = "" + d.getFullYear().toString(10)
    val _year = year.slice(-2)
    // getMonth is zero-based, so 2 becomes "3" here and "03" after padding.
    val month = "" + (d.getMonth() + 1).toString(10)
    val _month = month.padStart(2, "0")
    val day = "" + d.getDate().toString(10)
    val _day = day.padStart(2, "0")
    val hour = ("" + d.getHours().toString(10)).padStart(2, "0")
    val min = ("" + d.getMinutes().toString(10)).padStart(2, "0")
    val sec = ("" + d.getSeconds().toString(10)).padStart(2, "0")
    var f = useFormat
    // "FN" becomes "today", "yesterday" or the full date
    if (!numberEquals(f.indexOf("FN"), -1)) {
        // Yesterday is a whole date, so on the first of a month or year it is in the one before.
        val yesterday = Date(currentDate.getTime() - 86400000)
        if (currentY == year && currentM == month && currentD == day) {
            f = f.replace("FN", "今天")
        } else if (numberEquals(yesterday.getFullYear(), d.getFullYear()) && numberEquals(yesterday.getMonth(), d.getMonth()) && numberEquals(yesterday.getDate(), d.getDate())) {
            f = f.replace("FN", "昨天")
        }
        // If a label already replaced FN, this finds nothing; otherwise FN expands to date tokens
        // that are filled in below.
        f = f.replace("FN", "YYYY-MM-DD")
    }
    // Longer tokens go first so that YYYY is not consumed as YY, and MM and DD are not consumed by
    // M and D.
    return@timeFormat f.replace("YYYY", year).replace("YY", _year).replace("MM", _month).replace("M", month).replace("DD", _day).replace("D", day).replace("hh", hour).replace("mm", min).replace("ss", sec)
}
