/*
 * Syncs userState with the server. With no token it resets each profile field to defaultUserState,
 * and otherwise it copies the fetched profile into userState. The result goes to the "user" cache
 * in both cases, including after a failed request, but not after an unparseable reply.
 */
package uni.UNIA808F62

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

val getUserInfo = fun():UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // An empty token means logged out, so profile data left from an earlier session is
        // overwritten.
        if (userState.token.length == 0) {
            userState.id = defaultUserState.id
            userState.nickname = defaultUserState.nickname
            userState.mobile = defaultUserState.mobile
            userState.gender = defaultUserState.gender
            userState.avatar = defaultUserState.avatar
            userState.email = defaultUserState.email
            userState.level = defaultUserState.level
            userState.code = defaultUserState.code
            userState.inviter = defaultUserState.inviter
            userState.wealth = defaultUserState.wealth
            userState.wealthRatio = defaultUserState.wealthRatio
            userState.wealthMax = defaultUserState.wealthMax
            setCache("user", userState)
        } else {
            try {
                var user: Any? = await(getUserInfoApi())
                // Round-tripping through JSON turns the untyped reply into GetUserInfoResponse,
                // and a null result returns before the cache write.
                val res = JSON.parse<GetUserInfoResponse>(JSON.stringify(user))
                if (res == null) {
                    return@w
                }
                userState.id = res.id
                userState.nickname = res.nickname
                userState.mobile = res.mobile
                userState.gender = res.gender
                userState.avatar = res.avatar
                userState.email = res.email
                // Server names differ here: vip_sign maps to level, promo_code to code,
                // referrer_code to inviter and score to wealth.
                userState.level = res.vip_sign
                userState.code = res.promo_code
                // These optional fields fall back to defaultUserState when the response gives
                // null.
                userState.inviter = res.referrer_code ?: defaultUserState.inviter
                userState.wealth = res.score ?: defaultUserState.wealth
                userState.wealthRatio = res.coin_ratio ?: defaultUserState.wealthRatio
                userState.wealthMax = res.coin_max ?: defaultUserState.wealthMax
            }
            catch (e: Throwable) {
                // A failed request keeps the current state
            }
            setCache("user", userState)
        }
    })
}
