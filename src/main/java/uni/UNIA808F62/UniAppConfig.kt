/*
 * Overrides the framework's app configuration with fixed name, app id, version and compiler
 * version strings.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig (
) : AppConfig() {
    override var name = "示例应用"
    override var appid = "__UNI__APPID_PLACEHOLDER"
    override var versionName = "1.1.4"
    override var versionCode = "114"
    override var uniCompilerVersion = "4.63"
}
