/*
 * Picks the search endpoint by request type: "service" and "case" each get their own path, and any
 * other type gets the general index search.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSPromise

val searchApi = object : Function1<SearchRequest, UTSPromise<Any>> {
    override fun invoke(data: SearchRequest): UTSPromise<Any> {
        val type = data.type
        when(type) {
            "service" -> 
                return post("/api/serve/serveList", data)
            "case" -> 
                return post("/api/business/casusSearch", data)
            else -> 
                return post("/api/index/search", data)
        }
    }
}
