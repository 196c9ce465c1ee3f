package uni.UNIA808F62

import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.split
import uts.sdk.modules.waClipboard.getClipboardData
import uts.sdk.modules.waClipboard.setClipboardData

// Binds an invite code found in the clipboard, then clears the clipboard
val CheckCode = fun() {
  // Returns before the clipboard is cleared, so a copied code is still there after login.
  if (!isLogin()) {
    return
  }
  // Read or parse errors are ignored, and the clipboard is still cleared.
  try {
    val clipboardStr = getClipboardData()
    if (UTSRegExp("打開示例應用識別邀請碼：").test(clipboardStr)) {
      // Keeps the text between the first and second marker.
      val res = clipboardStr.split("打開示例應用識別邀請碼：")[1]
      if (res.length > 0) {
        bindInviteCodeApi(BindInviteCodeRequest(res)).then(CheckCodeSuccess)
      }
    }
  } catch (e: Throwable) {}
  // Cleared whether or not a code was found, so one code is bound once.
  setClipboardData("")
}
