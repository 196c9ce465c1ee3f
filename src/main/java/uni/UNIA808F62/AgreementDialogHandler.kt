/*
 * Shows the "agreement" dialog, passing a callback that resolves the caller's promise with true
 * when the dialog invokes it.
 */
package uni.UNIA808F62

internal object AgreementDialogHandler : ((Boolean) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (Boolean) -> Unit, _reject: (Any?) -> Unit) {
        val onSuccess = fun() {
            resolve(true)
        }
        dialog(DialogOptions("agreement", null, null, null, null, null, null, null, null, null, null, onSuccess))
    }
}
