/*
 * Subclassing TypeToken keeps ResponseData's full type at runtime for JSON deserialization.
 */
package uni.UNIA808F62

import io.dcloud.uts.gson.reflect.TypeToken

class ResponseDataType: TypeToken<ResponseData>()
