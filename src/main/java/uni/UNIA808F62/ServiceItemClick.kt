/*
 * Binds a service link item to handleLinkTo so a no-argument click call forwards that item to it.
 */
package uni.UNIA808F62

class ServiceItemClick : Function0<Unit> {
    private var handleLinkTo: Function1<LinkItem, Unit>
    private var item: LinkItem
    constructor(handleLinkTo: Function1<LinkItem, Unit>, item: LinkItem) {
        this.handleLinkTo = handleLinkTo
        this.item = item
    }
    override fun invoke() {
            return this.handleLinkTo(this.item);
    }
}
