// Stand-in for the uni-app x script library (io.dcloud.uts): promises, async blocks and timers, all
// settled on the app's single loop thread.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import stubs.host.Loop
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/** A rejection reason that is not a Throwable, carried through `await`. */
class UTSError(val reason: Any?) : Exception(reason?.let { toJsString(it) } ?: "rejected")

private fun callback(fn: Function<*>, value: Any?): Any? = when (fn) {
    is Function0<*> -> fn.invoke()
    is Function1<*, *> -> @Suppress("UNCHECKED_CAST") (fn as Function1<Any?, Any?>).invoke(value)
    else -> throw IllegalArgumentException("callback $fn")
}

open class UTSPromise<T>(executor: (resolve: (T?) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var value: Any? = null
    private var handled = false
    private val reactions = ArrayList<() -> Unit>()

    init {
        try {
            executor({ settle(1, it) }, { settle(2, it) })
        } catch (e: Throwable) {
            settle(2, e)
        }
    }

    private fun settle(to: Int, v: Any?) {
        if (state != 0) return
        if (to == 1 && v is UTSPromise<*>) {
            v.subscribe({ settle(1, it) }, { settle(2, it) })
            return
        }
        state = to
        value = v
        reactions.forEach { Loop.queueMicrotask(it) }
        reactions.clear()
        if (to == 2) Loop.queueMicrotask { if (!handled) System.err.println("Uncaught (in promise) " + toJsString(if (v is Throwable) v.toString() else JSON.stringify(v))) }
    }

    private fun subscribe(onOk: (Any?) -> Unit, onErr: (Any?) -> Unit) {
        handled = true
        val reaction = { if (state == 1) onOk(value) else onErr(value) }
        if (state == 0) reactions.add(reaction) else Loop.queueMicrotask(reaction)
    }

    private fun chain(onOk: Function<*>?, onErr: Function<*>?): UTSPromise<Any?> = UTSPromise { resolve, reject ->
        subscribe(
            { v -> if (onOk == null) resolve(v) else try { resolve(callback(onOk, v)) } catch (e: Throwable) { reject(e) } },
            { e -> if (onErr == null) reject(e) else try { resolve(callback(onErr, e)) } catch (x: Throwable) { reject(x) } },
        )
    }

    fun then(onFulfilled: Function<*>?, onRejected: Function<*>? = null): UTSPromise<Any?> = chain(onFulfilled, onRejected)

    fun catch(onRejected: Function<*>): UTSPromise<Any?> = chain(null, onRejected)

    @Suppress("UNCHECKED_CAST")
    suspend fun await(): T = suspendCoroutine { cont ->
        subscribe({ cont.resume(it as T) }, { cont.resumeWithException(if (it is Throwable) it else UTSError(it)) })
    }
}

suspend fun <T> await(promise: UTSPromise<T>): T = promise.await()

/**
 * Runs an async block: synchronously until its first suspension, then on the loop. The promise's
 * type comes from where it is used; the blocks the app writes give no result (they end in a
 * statement or a bare return), so the promise resolves with no value.
 */
fun <T, R> wrapUTSPromise(block: suspend () -> R): UTSPromise<T> = UTSPromise { resolve, reject ->
    CoroutineScope(Loop.Dispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
        try {
            block()
            resolve(null)
        } catch (e: Throwable) {
            reject(e)
        }
    }
}

fun setTimeout(callback: () -> Unit, ms: Number? = null): Number = Loop.setTimer((ms ?: 0).toLong(), callback)

fun clearTimeout(id: Number?) {
    if (id != null) Loop.clearTimer(id.toInt())
}
