/*
 * Plain record of screen and bar measurements, safe-area heights, app identity and OS and brand
 * details, built as a UTSObject.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class DeviceState(
    @JsonNotNull
    var statusBarHeight: Number,
    @JsonNotNull
    var navigationBarHeight: Number,
    @JsonNotNull
    var screenWidth: Number,
    @JsonNotNull
    var screenHeight: Number,
    @JsonNotNull
    var safeAreaTopHeight: Number,
    @JsonNotNull
    var safeAreaBottomHeight: Number,
    @JsonNotNull
    var appId: String,
    @JsonNotNull
    var appName: String,
    @JsonNotNull
    var appVersion: String,
    @JsonNotNull
    var osName: String,
    @JsonNotNull
    var osVersion: String,
    @JsonNotNull
    var brand: String
) : UTSObject()
