// Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework.extapi): option classes of the
// navigation and app lifecycle calls.
package io.dcloud.uniapp.framework.extapi

class NavigateToOptions(val url: String)
class NavigateBackOptions(val delta: Number? = null)
class ReLaunchOptions(val url: String)
class SwitchTabOptions(val url: String)
class OpenDialogPageOptions(val url: String)
class CloseDialogPageOptions(val dialogPage: Any? = null, val animationType: String? = null, val animationDuration: Number? = null)
class OnLaunchOptions(val path: String = "")
class OnShowOptions(val path: String = "")
