// Stand-in for the uni-app x runtime's preview-image module: the options of previewImage.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

class PreviewImageOptions(val urls: UTSArray<String>)
