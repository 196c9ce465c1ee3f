/*
 * Checks under Robolectric that a light vibration of 50 ms leaves the vibrator service vibrating
 * for exactly 50 ms.
 */
package uts.sdk.modules.lVibrate

import android.content.Context
import android.os.Vibrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LVibrateTest {
    @Test
    fun lightVibrationRunsForItsDuration() {
        lVibrate(lVibrateOptions("light", 50))
        val context = RuntimeEnvironment.getApplication()
        // The vibrator is read through Robolectric's shadow, which records the last vibration's
        // state and length.
        val vibrator = shadowOf(context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        assertTrue(vibrator.isVibrating)
        assertEquals(50L, vibrator.milliseconds)
    }
}
