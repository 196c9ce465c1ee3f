/*
 * Builds a storage key from APP_CACHE_PREFIX and the key, upper-cased, e.g. "token" becomes
 * "<APP_CACHE_PREFIX>_TOKEN".
 */
package uni.UNIA808F62

import io.dcloud.uts.toUpperCase

open class CacheKeyBuilder : (String) -> String {
  override fun invoke(key: String): String {
    return "${APP_CACHE_PREFIX}_$key".toUpperCase()
  }
}
