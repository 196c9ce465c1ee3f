// Stand-in for the uni-app x runtime's storage module: what getStorageInfoSync answers.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uts.UTSArray

/** [currentSize] in KB. */
class GetStorageInfoSuccess(val keys: UTSArray<String>, val currentSize: Number)
