/*
 * Holds a category item and a routing handler so that a click, which takes no arguments, calls the
 * handler with that item.
 */
package uni.UNIA808F62

class CategoryItemClick : Function0<Unit> {
    private var handleRouterToView: Function1<CategoryItem, Unit>
    private var item: CategoryItem
    constructor(handleRouterToView: Function1<CategoryItem, Unit>, item: CategoryItem) {
        this.handleRouterToView = handleRouterToView
        this.item = item
    }
    override fun invoke() {
        this.handleRouterToView.invoke(this.item);
    }
}
