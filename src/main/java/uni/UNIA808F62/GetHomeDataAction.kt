package uni.UNIA808F62

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.globalError
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise

// 先序列化再按类型反序列化；失败时把异常记到当前线程的 globalError 并返回 null
private inline fun <reified T> parse(data: Any?): T? {
    val text = JSON.stringify(data)
    // Clear this thread's slot first so a failure left by an earlier parse is not read as this
    // one's.
    globalError[Thread.currentThread().name] = null
    return try {
        JSON.getCacheParseGson().fromJson<T>(text, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        globalError[Thread.currentThread().name] = e
        null
    }
}

internal class GetHomeDataAction(
    private val showUpgradeModal: Ref<Boolean>,
    private val categoryList: Ref<UTSArray<CategoryItem>>,
    private val bannerList: Ref<UTSArray<LinkItem>>,
    private val productList: Ref<UTSArray<LinkItem>>,
    private val caseList: Ref<UTSArray<CaseItem>>,
    private val noticeList: Ref<UTSArray<NoticeItem>>,
    private val showSkeleton: Ref<Boolean>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = wrapUTSPromise {
        // 显示升级弹窗
        showUpgradeModal.value = true
        
        // If a request or a parse below fails, the action rejects with its error: the upgrade
        // modal stays shown, the skeleton stays visible and nothing is cached.
        val homeData = await(getHomeDataApi())
        
        // `!!` turns a failed parse into an exception, so the action rejects before the notice
        // request.
        val homeResponse = parse<GetHomeDataResponse>(homeData)!!
        categoryList.value = homeResponse.classify
        bannerList.value = homeResponse.banner
        productList.value = homeResponse.hot_product_img
        caseList.value = homeResponse.hot_casus
        // Notices are requested only after the home lists are assigned; if this fails, those
        // lists stay but the skeleton remains.
        val noticeData = await(getNoticeApi())
        
        val noticeResponse = parse<GetNoticeDataResponse>(noticeData)!!
        noticeList.value = noticeResponse.list
        showSkeleton.value = false
        
        // 缓存数据
        setCache("home", CacheHomeData(noticeList.value, categoryList.value, bannerList.value, productList.value, caseList.value))
        
        // Runs only after a full, successful load and cache write.
        checkVersion()
    }
}
