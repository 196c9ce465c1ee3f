/*
 * Writes the id, possibly null, into shared productClassId.value.
 */
package uni.UNIA808F62

internal val setProductClassId = setProductClassId@{ id: Number? ->
    productClassId.value = id
}
