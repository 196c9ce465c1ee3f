/*
 * Wraps a HistoryState so that reads and writes of index, service and case go through the
 * reactivity layer. Each getter reads the value from the wrapped raw object and hands it to
 * trackReactiveGet together with the readonly and shallow flags. Each setter first checks
 * __v_canSet, then writes to the raw object and reports the old and new values to
 * triggerReactiveSet. Clones share one raw object, so every proxy of a state sees the same data.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor receives the raw object's arrays, but the overridden properties below
 * ignore those inherited fields and always use __v_raw.
 */
open class HistoryStateReactiveObject (__v_raw_: HistoryState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean, ) : HistoryState(index = __v_raw_.index, service = __v_raw_.service, `case` = __v_raw_.`case`), IUTSReactive<HistoryState> {
  final override var __v_raw: HistoryState
  final override var __v_isReadonly: Boolean
  final override var __v_isShallow: Boolean
  final override var __v_skip: Boolean
  override fun toJSON(): Any? {
      return super<IUTSReactive>.toJSON()
  }
  override fun toLog(): Any? {
      return super<IUTSReactive>.toLog()
  }
  override fun toLogV2Simple(): Any? {
      return super<IUTSReactive>.toLogV2Simple()
  }
  @Suppress("UNCHECKED_CAST")
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HistoryStateReactiveObject {
      return HistoryStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var index: UTSArray<String>
    get() {
        return trackReactiveGet(__v_raw, "index", __v_raw.index, __v_isReadonly, __v_isShallow)
    }
    set(value) {
        // When __v_canSet refuses, the write is dropped silently and no change is triggered.
        if (!__v_canSet("index")) {
            return
        }
        // The old value is captured before the assignment so that triggerReactiveSet receives both
        // the old and the new array.
        val oldVal = __v_raw.index
        __v_raw.index = value
        triggerReactiveSet(__v_raw, "index", oldVal, value)
    }
  override var service: UTSArray<String>
    get() {
        return trackReactiveGet(__v_raw, "service", __v_raw.service, __v_isReadonly, __v_isShallow)
    }
    set(value) {
        if (!__v_canSet("service")) {
            return
        }
        val oldVal = __v_raw.service
        __v_raw.service = value
        triggerReactiveSet(__v_raw, "service", oldVal, value)
    }
  override var `case`: UTSArray<String>
    get() {
        return trackReactiveGet(__v_raw, "case", __v_raw.`case`, __v_isReadonly, __v_isShallow)
    }
    set(value) {
        if (!__v_canSet("case")) {
            return
        }
        val oldVal = __v_raw.`case`
        __v_raw.`case` = value
        triggerReactiveSet(__v_raw, "case", oldVal, value)
    }
  init{
    this.__v_raw = __v_raw_
    this.__v_skip = __v_skip
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
  }
}
