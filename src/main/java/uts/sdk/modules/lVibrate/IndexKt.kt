package uts.sdk.modules.lVibrate

import io.dcloud.uts.Map
import io.dcloud.uts.utsArrayOf

val UniErrorSubject: String = "uts-api"
/**
 * Maps each numeric error code to its message; keys must stay unique.
 */
val MyAPIErrors: Map<Number, String> = Map<Number, String>(
    /* 自定义错误码与错误信息 */
    utsArrayOf(
        utsArrayOf(9010001, "custom error mseeage1"),
        utsArrayOf(9010002, "custom error mseeage2")
    )
)

val lVibrate: (options: lVibrateOptions) -> Unit = fun(options: lVibrateOptions) {
}
