// Host stand-in: the single UI thread of the uni-app x runtime. All app code (setup, render,
// handlers, timers, promise continuations, coroutines) runs on it; HTTP runs on workers and posts
// its result back.
package stubs.host

import java.util.PriorityQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

object Loop {
    /** Timers due within this time after the last command or result are waited for (animations, debounces). */
    const val SETTLE_MS = 700L

    private class Task(val id: Int, val due: Long, val seq: Long, val activity: Boolean, val run: () -> Unit)

    private val lock = ReentrantLock()
    private val changed = lock.newCondition()
    private val queue = PriorityQueue<Task>(compareBy<Task>({ it.due }, { it.seq }))
    private val micro = ArrayDeque<() -> Unit>()
    private val ids = AtomicInteger()
    private var seq = 0L
    private var busy = false
    private var stopped = false
    private var lastActivity = 0L
    private val inFlight = AtomicInteger()

    /** Runs after every task: the renderer's flush (watchers, re-render, nextTick callbacks). */
    @Volatile var afterTask: () -> Unit = {}

    /** Reports an exception thrown by app code; the app keeps running, as on a phone. */
    @Volatile var onError: (Throwable) -> Unit = { it.printStackTrace() }

    private val thread = Thread(::run, "uni-loop").apply { isDaemon = true; start() }

    fun isLoopThread() = Thread.currentThread() === thread

    fun post(task: () -> Unit): Int = schedule(0, true, task)

    fun setTimer(ms: Long, task: () -> Unit): Int = schedule(ms.coerceAtLeast(0), false, task)

    fun clearTimer(id: Int) = lock.withLock { queue.removeIf { it.id == id }; changed.signalAll() }

    /** Runs before the next task (promise continuations); only from the loop thread. */
    fun queueMicrotask(task: () -> Unit) {
        if (isLoopThread()) micro.addLast(task) else post(task)
    }

    /** Marks work running off the loop (an HTTP request): the loop is not idle until [endWork]. */
    fun beginWork() { inFlight.incrementAndGet() }

    fun endWork(result: () -> Unit) {
        lock.withLock {
            queue.add(Task(ids.incrementAndGet(), System.currentTimeMillis(), seq++, true, result))
            inFlight.decrementAndGet()
            changed.signalAll()
        }
    }

    private fun schedule(ms: Long, activity: Boolean, task: () -> Unit): Int = lock.withLock {
        val id = ids.incrementAndGet()
        queue.add(Task(id, System.currentTimeMillis() + ms, seq++, activity, task))
        changed.signalAll()
        id
    }

    private fun next(): Task? = lock.withLock {
        while (!stopped) {
            val head = queue.peek()
            val now = System.currentTimeMillis()
            if (head != null && head.due <= now) {
                queue.poll()
                busy = true
                if (head.activity) lastActivity = now
                return head
            }
            changed.signalAll()
            if (head == null) changed.await() else changed.awaitNanos((head.due - now) * 1_000_000)
        }
        null
    }

    /** The app is closed: pending timers are dropped and the loop thread ends. */
    fun stop() = lock.withLock {
        stopped = true
        queue.clear()
        changed.signalAll()
    }

    private fun run() {
        while (true) {
            val task = next() ?: return
            guard(task.run)
            drainMicrotasks()
            guard(afterTask)
            drainMicrotasks()
            lock.withLock { busy = false; changed.signalAll() }
        }
    }

    private fun drainMicrotasks() {
        while (micro.isNotEmpty()) guard(micro.removeFirst())
    }

    private fun guard(block: () -> Unit) {
        try { block() } catch (e: Throwable) { onError(e) }
    }

    private fun idle(now: Long): Boolean {
        if (busy || inFlight.get() > 0) return false
        val head = queue.peek() ?: return true
        return head.due > maxOf(now, lastActivity + SETTLE_MS)
    }

    /** Waits until nothing is runnable, no request is in flight and no short timer is pending. */
    fun awaitIdle(timeoutMs: Long = 30_000) {
        check(!isLoopThread())
        val end = System.currentTimeMillis() + timeoutMs
        lock.withLock {
            while (!idle(System.currentTimeMillis())) {
                val left = end - System.currentTimeMillis()
                if (left <= 0) return
                changed.awaitNanos(minOf(left, 20) * 1_000_000)
            }
        }
    }

    /** Runs [block] on the loop and returns its result (from another thread). */
    fun <T> call(block: () -> T): T {
        if (isLoopThread()) return block()
        val box = java.util.concurrent.CompletableFuture<T>()
        post { try { box.complete(block()) } catch (e: Throwable) { box.completeExceptionally(e) } }
        return try { box.get() } catch (e: java.util.concurrent.ExecutionException) { throw e.cause ?: e }
    }

    /** Coroutines of `wrapUTSPromise` resume on the loop. */
    object Dispatcher : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) { queueMicrotask { block.run() } }
    }
}
