/*
 * Describes a user record whose identity, contact and account fields, such as username, email,
 * mobile, vip_sign and jointime, are all required. Only referrer_code, score, coin_ratio and
 * coin_max are nullable and default to null, so readers must null-check those four.
 */
package uni.UNIA808F62

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetUserInfoResponse(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var username: String,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var promo_code: String,
    open var referrer_code: String? = null,
    @JsonNotNull
    open var email: String,
    @JsonNotNull
    open var vip_sign: Number,
    @JsonNotNull
    open var jointime: Number,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var gender: Number,
    @JsonNotNull
    open var mobile: String,
    open var score: Number? = null,
    open var coin_ratio: Number? = null,
    open var coin_max: Number? = null
) : UTSObject()
