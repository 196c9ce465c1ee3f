/*
 * Subclassing TypeToken keeps CheckVersionResponse's full type at runtime for JSON
 * deserialization.
 */
package uni.UNIA808F62

import io.dcloud.uts.gson.reflect.TypeToken

class CheckVersionResponseType: TypeToken<CheckVersionResponse>()
