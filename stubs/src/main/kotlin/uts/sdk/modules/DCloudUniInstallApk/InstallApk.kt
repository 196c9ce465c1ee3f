// Stand-in for the uni-app x runtime's install-apk module: the options of installApk.
package uts.sdk.modules.DCloudUniInstallApk

class InstallApkFail(val errCode: Number, val errMsg: String)

class InstallApkOptions(
    val filePath: String,
    val success: ((Any) -> Unit)? = null,
    val fail: ((InstallApkFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)
