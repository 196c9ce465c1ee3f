/*
 * Holds the service id and consult id for opening the docket page.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSJSONObject

open class ServiceDocketParams : UTSJSONObject {
    constructor(item: ServiceItem) : super() {
        this.serve_id = item.id
        this.consult_id = item.consult_id
    }
    var serve_id: Number;
    var consult_id: Number;
}
