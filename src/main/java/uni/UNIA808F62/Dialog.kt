package uni.UNIA808F62

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions

/**
 * Keeps the options for the dialog page to read, then opens pages/dialog/<name> (index when no
 * name is given).
 */
fun dialog(options: DialogOptions) {
    dialogOptions = options
    openDialogPage(OpenDialogPageOptions(url = "/pages/dialog/" + (options.name ?: "index")))
}
