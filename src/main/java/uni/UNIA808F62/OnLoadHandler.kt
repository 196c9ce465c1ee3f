/*
 * Acts as a page load callback that ignores the load options, starts init and drops the returned
 * promise.
 */
package uni.UNIA808F62

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uts.UTSPromise

class OnLoadHandler : Function1<OnLoadOptions, Unit> {
    private var init: Function0<UTSPromise<Unit>>
    constructor(init: Function0<UTSPromise<Unit>>) {
        this.init = init
    }
    override fun invoke(options: OnLoadOptions) {
        this.init.invoke()
    }
}
