/*
 * Reads a cached value under the key that getCacheKey builds. An empty key returns null without
 * touching storage.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSAndroid

open class CacheReader : (String) -> Any? {
  override fun invoke(key: String): Any? {
    if (key == "") {
      return null
    }
    val cacheKey = getCacheKey(key)
    val value = getStorageSync(cacheKey)
    // A stored empty string is reported as null, so callers test only for null.
    if (UTSAndroid.`typeof`(value) == "string" && (value as String) == "") {
      return null
    }
    return value
  }
}
