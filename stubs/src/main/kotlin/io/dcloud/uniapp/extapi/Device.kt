// Plain stand-ins for the phone's devices behind the uni-app x runtime (io.dcloud.uniapp.extapi):
// phone call, apk install, system share and image preview print one line saying what the device
// would do, then answer as a phone does once it has handed over. chooseImage hands back the first
// image in the folder named by the setting `app.images`, else a plain placeholder PNG.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import stubs.host.Loop
import stubs.host.setting
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniMakePhoneCall.MakePhoneCallOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.uniRegisterRequestPermissionTips.requestPermission
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

private fun ok(api: String) = UTSJSONObject(mapOf("errMsg" to "$api:ok"))

/** After the hand-over, on the loop: success then complete. */
private fun handedOver(api: String, success: ((Any) -> Unit)?, complete: ((Any) -> Unit)?) {
    Loop.post { ok(api).let { success?.invoke(it); complete?.invoke(it) } }
}

fun makePhoneCall(options: MakePhoneCallOptions) {
    requestPermission("android.permission.CALL_PHONE")
    println("[device] call ${options.phoneNumber}")
    handedOver("makePhoneCall", options.success, options.complete)
}

fun installApk(options: InstallApkOptions) {
    requestPermission("android.permission.REQUEST_INSTALL_PACKAGES")
    println("[device] install ${options.filePath}")
    handedOver("installApk", options.success, options.complete)
}

fun shareWithSystem(options: ShareWithSystemOptions) {
    println("[device] share ${options.type ?: "text"}: ${options.href.orEmpty()}")
    handedOver("shareWithSystem", options.success, options.complete)
}

fun previewImage(options: PreviewImageOptions) { println("[device] preview " + options.urls.joinToString(" ")) }

private val imageTypes = setOf("png", "jpg", "jpeg", "gif", "webp", "bmp")

/** The placeholder PNG shipped in the resources, copied to a file so that it has a real path. */
private val placeholder: File by lazy {
    Files.createTempFile("choose-image-", ".png").toFile().apply {
        deleteOnExit()
        Loop::class.java.getResourceAsStream("/choose-image.png")!!.use { Files.copy(it, toPath(), StandardCopyOption.REPLACE_EXISTING) }
    }
}

fun chooseImage(options: ChooseImageOptions) {
    requestPermission("android.permission.CAMERA")
    requestPermission("android.permission.READ_EXTERNAL_STORAGE")
    val image = setting("app.images")?.let { File(it).listFiles() }.orEmpty().sortedBy { it.name }
        .firstOrNull { it.isFile && it.extension.lowercase() in imageTypes } ?: placeholder
    Loop.post { options.success?.invoke(ChooseImageSuccess(UTSArray(listOf(image.absolutePath)))) }
}
