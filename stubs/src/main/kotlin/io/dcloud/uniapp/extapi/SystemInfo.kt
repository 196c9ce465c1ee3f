// Stand-in for the uni-app x runtime's system and window info (io.dcloud.uniapp.extapi): a plain
// phone-sized screen (375 x 812, as UniElement lays out), and the app's identity from its own
// UniAppConfig, which the runtime instantiates as on a phone.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.num

/** The app's manifest data: `uni.UNIA808F62.UniAppConfig` when the app is on the class path. */
internal val appConfig: AppConfig by lazy {
    try { Class.forName("uni.UNIA808F62.UniAppConfig").getDeclaredConstructor().newInstance() as AppConfig } catch (e: ReflectiveOperationException) { AppConfig() }
}

private const val STATUS_BAR_HEIGHT = 20

class SafeAreaInsets(val top: Number, val bottom: Number, val left: Number, val right: Number)

class GetSystemInfoResult(
    val screenWidth: Number, val screenHeight: Number, val statusBarHeight: Number, val safeAreaInsets: SafeAreaInsets,
    val appId: String, val appName: String, val appVersion: String, val osName: String, val osVersion: String, val deviceBrand: String,
)

class GetWindowInfoResult(val windowWidth: Number, val windowHeight: Number, val statusBarHeight: Number, val screenWidth: Number, val screenHeight: Number)

fun getSystemInfoSync(): GetSystemInfoResult = GetSystemInfoResult(
    UniElement.WINDOW_WIDTH, UniElement.WINDOW_HEIGHT, STATUS_BAR_HEIGHT, SafeAreaInsets(STATUS_BAR_HEIGHT, 0, 0, 0),
    appConfig.appid, appConfig.name, appConfig.versionName, "android", "14", "generic",
)

fun getWindowInfo(): GetWindowInfoResult =
    GetWindowInfoResult(UniElement.WINDOW_WIDTH, UniElement.WINDOW_HEIGHT, STATUS_BAR_HEIGHT, UniElement.WINDOW_WIDTH, UniElement.WINDOW_HEIGHT)

/** rpx of a 750-wide design to px of this window. */
fun rpx2px(rpx: Number): Number = num(rpx.toDouble() * UniElement.WINDOW_WIDTH / 750)
