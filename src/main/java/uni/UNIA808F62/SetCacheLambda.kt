/*
 * Writes value to synchronous storage under the key from getCacheKey, skipping empty keys and null
 * values.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.setStorageSync

val setCache = object : Function2<String, Any?, Unit> {
    override fun invoke(key: String, value: Any?): Unit {
        if (key == "" || value == null) {
            return
        }
        val cKey = getCacheKey.invoke(key)
        return setStorageSync(cKey, value)
    }
}
