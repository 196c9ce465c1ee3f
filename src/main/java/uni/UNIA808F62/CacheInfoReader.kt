/*
 * Returns the current storage usage snapshot by calling the platform's synchronous storage-info
 * query.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.extapi.getStorageInfoSync
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess

open class CacheInfoReader : () -> GetStorageInfoSuccess {
  override fun invoke(): GetStorageInfoSuccess {
    return getStorageInfoSync()
  }
}
