// Stand-in for the uni-app x runtime's phone-call module: the options of makePhoneCall.
package uts.sdk.modules.DCloudUniMakePhoneCall

class MakePhoneCallOptions(val phoneNumber: String, val success: ((Any) -> Unit)? = null, val fail: ((Any) -> Unit)? = null, val complete: ((Any) -> Unit)? = null)
