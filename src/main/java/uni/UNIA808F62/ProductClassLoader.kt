/*
 * Fills the shared productState list only while it is empty. It loads from the class request or,
 * if that throws, from the cached copy, and then rewrites the cache.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

val getProductClass = fun():UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (numberEquals(productState.length, 0)) {
            // Falls back to the cached list when the request fails
            var data = (try {
                JSON.stringify(await(getProductClassApi()))
            }
            catch (e: Throwable) {
                getCache("productClass") ?: ""
            }) as String
            val res = JSON.parseArray<ProductClassItem>(data)
            // An unparseable payload returns without touching productState or the cache.
            if (res == null) {
                return@w
            }
            // Truncates in place, so code holding productState sees the new items.
            productState.length = 0
            productState.push(
                *toRaw(res).toTypedArray()
            )
            setCache("productClass", JSON.stringify(productState))
        }
    })
}
