/*
 * Tests str against the regs entry named key, cast to UTSRegExp.
 */
package uni.UNIA808F62

import io.dcloud.uts.UTSRegExp

internal val validate = validate@{ key: String, str: String ->
    return@validate (regs[key] as UTSRegExp).test(str)
}
