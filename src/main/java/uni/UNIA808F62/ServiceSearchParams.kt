/*
 * Holds the search type and the placeholder text for opening the search page.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSJSONObject

open class ServiceSearchParams : UTSJSONObject {
    constructor(placeholder: String) : super() {
        this.placeholder = placeholder
    }
    var type: String = "service";
    var placeholder: String;
}
