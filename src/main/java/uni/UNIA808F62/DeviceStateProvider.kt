/*
 * Fills the shared defaultDeviceState from getSystemInfoSync on first use and returns that same
 * object. A statusBarHeight of 0 marks the state as not yet filled, so system info is read once
 * and later calls return the cached fields.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toLowerCase

open class DeviceStateProvider : () -> DeviceState {
  override fun invoke(): DeviceState {
    val statusBarHeight = defaultDeviceState.statusBarHeight
    // If the device reports a status bar height of 0, the check still passes next time, so system
    // info is read again on every call.
    if (numberEquals(statusBarHeight, 0)) {
      val result = getSystemInfoSync()
      val screenWidth = result.screenWidth
      val screenHeight = result.screenHeight
      val reportedStatusBarHeight = result.statusBarHeight
      val safeAreaInsets = result.safeAreaInsets
      val appId = result.appId
      val appName = result.appName
      val appVersion = result.appVersion
      val osName = result.osName
      val osVersion = result.osVersion
      val deviceBrand = result.deviceBrand
      defaultDeviceState.appId = appId
      defaultDeviceState.appName = appName
      defaultDeviceState.appVersion = appVersion
      defaultDeviceState.statusBarHeight = reportedStatusBarHeight
      defaultDeviceState.screenWidth = screenWidth
      defaultDeviceState.screenHeight = screenHeight
      defaultDeviceState.safeAreaTopHeight = safeAreaInsets.top
      // A zero bottom inset leaves the existing safeAreaBottomHeight unchanged instead of
      // overwriting it with 0.
      if (!numberEquals(safeAreaInsets.bottom, 0)) {
        defaultDeviceState.safeAreaBottomHeight = safeAreaInsets.bottom
      }
      defaultDeviceState.osName = osName
      defaultDeviceState.osVersion = osVersion
      // The brand is stored lower-cased, e.g. a reported "Xiaomi" becomes "xiaomi".
      defaultDeviceState.brand = deviceBrand.toLowerCase()
    }
    return defaultDeviceState
  }
}
