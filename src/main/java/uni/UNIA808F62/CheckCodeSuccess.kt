package uni.UNIA808F62

/**
 * Runs only after the bind request resolves, to confirm the binding; the user is read again, so
 * the bound inviter shows.
 */
internal object CheckCodeSuccess : () -> Unit {
  override fun invoke() {
    toast("绑定邀请码成功")
    getUserInfo()
  }
}
