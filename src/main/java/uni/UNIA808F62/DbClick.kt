package uni.UNIA808F62

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

/**
 * Each call adds one and restarts the timer, so three clicks 100 ms apart give one func(3).
 */
val dbClick = fun(func: (count: Number) -> Unit) {
    dbCount = dbCount + 1
    if (dbTimer != null) {
        clearTimeout(dbTimer!!)
        dbTimer = null
    }
    // counts clicks and reports them once 300 ms pass without another click
    dbTimer = setTimeout(fun() {
        if (UTSAndroid.`typeof`(func) == "function") {
            func(dbCount)
        }
        // Resets after reporting so the next burst starts from zero.
        dbCount = 0
    }
    , 300)
}
