package uni.UNIA808F62

import io.dcloud.uts.*

internal val stringifyParams = stringifyParams@{ obj: UTSJSONObject? ->
    var result = ""
    // Null or non-object input gives "", so the result can always be appended to a path.
    if (obj != null && UTSAndroid.`typeof`(obj) == "object") {
        var index = 0
        for(key in resolveUTSKeyIterator(obj)) {
            // the first pair starts the query with "?", all later ones are joined with "&"
            result += ("" + (if (index == 0)  {
                "?"
            } else  {
                "&"
            }) + key + "=" + (obj.get(key)).toString(10))
            // index only has to leave zero once to switch the separator to "&". For example,
            // {a:1,b:2} gives "?a=1&b=2".
            if (index == 0) {
                index++
            }
        }
    }
    return@stringifyParams result
}
