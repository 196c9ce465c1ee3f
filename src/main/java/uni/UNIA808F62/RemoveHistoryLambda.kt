/*
 * Empties the history array stored under key in historyState, then saves all of historyState to
 * the "history" cache.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSArray

val removeHistory = object : Function1<String, Unit> {
    override fun invoke(key: String): Unit {
        val array = historyState.get(key) as UTSArray<String>
        array.length = 0
        array.pop()
        return setCache.invoke("history", historyState)
    }
}
