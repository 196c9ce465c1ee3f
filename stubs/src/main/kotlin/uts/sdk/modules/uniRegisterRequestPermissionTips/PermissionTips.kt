// Plain stand-in for the permission-tips plugin (uniRegisterRequestPermissionTips): keeps the tips
// the app sets and its listener; the other device stand-ins call requestPermission when they use a
// permission, which prints the tip the phone would show. The stand-in user always grants it.
package uts.sdk.modules.uniRegisterRequestPermissionTips

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

class RequestPermissionTipsListener(val fail: ((UTSJSONObject) -> Unit)? = null)

private var kept = UTSJSONObject()
private var listener: RequestPermissionTipsListener? = null

fun setRequestPermissionTips(tips: UTSJSONObject) { kept = tips }

fun registerRequestPermissionTipsListener(l: RequestPermissionTipsListener?) { listener = l }

fun unregisterRequestPermissionTipsListener(l: RequestPermissionTipsListener?) { if (l == null || l === listener) listener = null }

/** A device stand-in asks for [permission] (e.g. "android.permission.CALL_PHONE"): prints the kept tip for it. */
fun requestPermission(permission: String) {
    val tip = kept[permission]?.let { it as? String ?: JSON.stringify(it) }
    println("[permission] $permission" + (tip?.let { ": $it" } ?: ""))
}
