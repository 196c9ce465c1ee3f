// Stand-in for the uni-app x runtime's media module: the options and result of chooseImage.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

class ChooseImageSuccess(val tempFilePaths: UTSArray<String>)

class ChooseImageOptions(val count: Number? = null, val success: ((ChooseImageSuccess) -> Unit)? = null)
