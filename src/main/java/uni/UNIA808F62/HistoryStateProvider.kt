/*
 * Loads the cached "history" entry as a HistoryState. It falls back to the shared
 * defaultHistoryState when the entry is missing, when parsing fails or when anything else throws.
 */
package uni.UNIA808F62

import io.dcloud.uts.JSON
import io.dcloud.uts.globalError
import io.dcloud.uts.gson.reflect.TypeToken

open class HistoryStateProvider : () -> HistoryState {
  override fun invoke(): HistoryState {
    try {
      val value = getCache("history")
      if (value != null) {
        // getCache returns an untyped value, so it is written out as JSON text and then parsed
        // back with Gson into the typed HistoryState.
        val jsonData = JSON.stringify(value)
        // A parse failure is recorded for the current thread and yields null
        globalError[Thread.currentThread().name] = null
        val historyState: HistoryState? = try {
          JSON.cacheParseGson.fromJson<HistoryState>(jsonData, object : TypeToken<HistoryState>() {}.type)
        } catch (e: Exception) {
          globalError[Thread.currentThread().name] = e
          null
        }
        if (historyState != null) {
          return historyState
        }
      }
    } catch (e: Throwable) {
      // ignore
    }
    return defaultHistoryState
  }
}
