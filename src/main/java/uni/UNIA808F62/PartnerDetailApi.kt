/*
 * Posts to the literal path /api/index/partnerPage with no body and returns the pending promise.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

open class PartnerDetailApi : () -> UTSPromise<Any> {
  override fun invoke(): UTSPromise<Any> {
    return post("/api/index/partnerPage")
  }
}
