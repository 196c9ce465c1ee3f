/*
 * Wraps one banner link item with a handler so a no-argument click call passes that item to it.
 */
package uni.UNIA808F62

class BannerItemClick : Function0<Unit> {
    private var handleLinkTo: Function1<LinkItem, Unit>
    private var item: LinkItem
    constructor(handleLinkTo: Function1<LinkItem, Unit>, item: LinkItem) {
        this.handleLinkTo = handleLinkTo
        this.item = item
    }
    override fun invoke() {
        this.handleLinkTo.invoke(this.item);
    }
}
