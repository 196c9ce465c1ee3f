package uts.sdk.modules.lVibrate

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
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

/**
 * One short vibration of options.duration ms, as strong as options.style says. Does nothing where
 * there is no Android context.
 */
val lVibrate: (options: lVibrateOptions) -> Unit = fun(options: lVibrateOptions) {
    val context = UTSAndroid.getAppContext() ?: return
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
    val amplitude = when (options.style) {
        "light" -> 64
        "medium" -> 128
        "heavy" -> 255
        else -> VibrationEffect.DEFAULT_AMPLITUDE
    }
    vibrator.vibrate(VibrationEffect.createOneShot(options.duration.toLong(), amplitude))
}
