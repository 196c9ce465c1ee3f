/*
 * Returns url unchanged when validate accepts it as URL or file, and otherwise prefixes
 * APP_BASE_URL.
 */
package uni.UNIA808F62

val getStaticUrl = fun(url:String):String {
    if (validate("URL", url) || validate("file", url)) {
        return url
    }
    return default.APP_BASE_URL + url
}
