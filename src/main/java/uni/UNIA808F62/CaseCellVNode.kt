/*
 * Renders one case-cell component per CaseItem during a list render, passing the item as its data
 * prop and setting its border from the shared caseList ref.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class CaseCellVNode : Function4<CaseItem, Number, Number, Any?, Any?> {
    private var caseList: Ref<UTSArray<CaseItem>>
    constructor(caseList: Ref<UTSArray<CaseItem>>) {
        this.caseList = caseList
    }
    override fun invoke(item: CaseItem, index: Number, __index: Number, _cached: Any?): Any? {
            // Only the last cell gets border false: with three cases, index 2 equals length minus
            // 1.
            return createVNode(unref(GenPagesTabBarComponentsCaseCellClass), utsMapOf<String, Any?>("key" to index, "data" to item, "border" to !numberEquals(index, unref(caseList).length - 1)), null as UTSArray<Any>?, 8, utsArrayOf(
                "data",
                "border"
            ));
    }
}
