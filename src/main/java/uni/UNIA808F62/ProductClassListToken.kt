/*
 * Gives Gson a type token so that a JSON array parses into UTSArray<ProductClassItem> with its
 * element type kept.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

open class ProductClassListToken : TypeToken<UTSArray<ProductClassItem>>() {
}
