package uni.UNIA808F62

import io.dcloud.uts.gson.reflect.TypeToken

// 缓存首页数据类型
class CacheHomeDataType : TypeToken<CacheHomeData>()
