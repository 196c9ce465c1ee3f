/*
 * Holds three required string arrays, index, service and case, which a reactive wrapper can
 * observe.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class HistoryState (index: UTSArray<String>, service: UTSArray<String>, `case`: UTSArray<String>, ) : UTSReactiveObject() {
  @JsonNotNull
  open var index: UTSArray<String> = index
  @JsonNotNull
  open var service: UTSArray<String> = service
  @JsonNotNull
  open var `case`: UTSArray<String> = `case`
  /**
   * Builds the reactive proxy around this instance and passes the readonly, shallow and skip flags
   * through unchanged.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
      return HistoryStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
