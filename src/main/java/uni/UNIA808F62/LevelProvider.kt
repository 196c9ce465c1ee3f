/*
 * Maps userState.level to a label: 1 gives VIP, 2 gives VVIP, and any other value gives 普通用户.
 */
package uni.UNIA808F62

import io.dcloud.uts.numberEquals

open class LevelProvider : () -> String {
  override fun invoke(): String {
    val level = userState.level
    if (numberEquals(level, 1)) {
      return "VIP"
    } else if (numberEquals(level, 2)) {
      return "VVIP"
    }
    return "普通用户"
  }
}
