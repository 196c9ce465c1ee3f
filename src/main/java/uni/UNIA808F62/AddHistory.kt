package uni.UNIA808F62

import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uts.plus
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo

/**
 * Moves the value to the front of the history list for this key and persists the whole history
 * state.
 */
val addHistory = fun(key: String, value: String) {
    
var list = historyState[key] as UTSArray<String>
    // 去重
var cIndex = list.findIndex(fun(item: String): Boolean {
        return item == value
    })
    // Removes an earlier copy first, so a repeated value appears once.
    if (cIndex != -1) {
        var pre = list.`slice`(0, cIndex)
        var last = list.`slice`(cIndex + 1, list.`length`)
        list.`length` = 0
        list.push(*(toRaw(pre) as Collection<String>).toTypedArray(), *(toRaw(last) as Collection<String>).toTypedArray())
    }
    // The last entry is the oldest, so it is dropped when the list is full, keeping at most maxLen.
    if (list.`length` >= maxLen) {
        list.pop()
    }
    list.unshift(value)
    setCache("history", historyState)
}
