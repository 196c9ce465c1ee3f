/*
 * Maps userState.gender to a form of address: 1 gives 先生, 2 gives 女士, and any other value gives an
 * empty string.
 */
package uni.UNIA808F62

import io.dcloud.uts.numberEquals

open class GenderProvider : () -> String {
  override fun invoke(): String {
    val gender = userState.gender
    if (numberEquals(gender, 1)) {
      return "先生"
    } else if (numberEquals(gender, 2)) {
      return "女士"
    }
    return ""
  }
}
