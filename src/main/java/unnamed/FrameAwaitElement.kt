/*
 * Supplies a coroutine context element stored under MonotonicFrameClock.Key whose awaitFrame
 * suspends the caller until a frame. The constructor used sets the tag, and the tag picks the
 * strategy. Tag 0 posts to an Android Choreographer and batches through a FrameDispatcher when
 * both share one choreographer. Tag 1 registers an awaiter with a FrameScheduler. Tag 2 waits on a
 * Latch and then forwards to the wrapped element. Each path installs a cancellation handler built
 * from what it registered.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock

import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaitElement : CoroutineContext.Element {
    @JvmField
    val tag: Int
    /**
     * source and second are typed Any, and their real types depend on tag: Choreographer and
     * FrameDispatcher, FrameScheduler and FrameAwaiters, or the inner element and a Latch.
     */
    @JvmField
    val source: Any
    @JvmField
    val second: Any

    constructor(choreographer: Choreographer, dispatcher: FrameDispatcher) {
        tag = 0
        source = choreographer
        second = dispatcher
    }

    constructor(scheduler: FrameScheduler) {
        tag = 1
        source = scheduler
        second = FrameAwaiters(0)
    }

    constructor(inner: FrameAwaitElement) {
        tag = 2
        source = inner
        second = Latch()
    }

    /**
     * Because the key is the frame-clock key, adding this element to a context replaces any other
     * MonotonicFrameClock element instead of adding a second one.
     */
    override val key: CoroutineContext.Key<*>
        get() = MonotonicFrameClock.Key

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation.invoke(initial, this)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = super.get(key)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = super.minusKey(key)

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

    suspend fun awaitFrame(onFrame: UnaryCallback): Any? {
        when (tag) {
            0 -> {
                val dispatcher = second as FrameDispatcher
                return suspendCancellableCoroutine<Any?> { continuation ->
                    val callback = FrameResumeCallback(continuation, this, onFrame)
                    // This compares by reference. When the dispatcher runs on this same
                    // choreographer, the callback joins the dispatcher's list, and
                    // dispatchCallback is posted at most once until frameScheduled is cleared; the
                    // flag is read and set under dispatcher.lock, so two concurrent waiters cannot
                    // both post.
                    if (dispatcher.choreographer == source as Choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        continuation.invokeOnCancellation(CallbackLambda(dispatcher, 5, callback))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        // On the other branch the callback goes straight to this element's
                        // choreographer, and the cancellation handler is built on this element
                        // instead of the dispatcher.
                        continuation.invokeOnCancellation(CallbackLambda(this, 6, callback))
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine<Any?> { continuation ->
                    val awaiters = second as FrameAwaiters
                    val awaiter = FrameAwaiter()
                    awaiter.continuation = continuation
                    awaiter.onFrame = onFrame
                    val registration = awaiters.register(awaiter, source as FrameScheduler)
                    continuation.invokeOnCancellation(DisposeHandler(0, registration))
                }
            }
            else -> {
                // wait until the latch opens, then defer to the wrapped clock
                val latch = second as Latch
                // The open flag is read under latch.lock; if the latch is already open, no
                // suspension happens and the call goes straight to the inner element.
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) { (latch.awaiters as ArrayList<Any?>).add(continuation) }
                        continuation.invokeOnCancellation(CancelLambda(latch, 5, continuation))
                    }
                }
                // Once the latch is open, the frame is awaited on the wrapped element, whose own
                // tag picks its strategy; onFrame is passed through unchanged.
                return (source as FrameAwaitElement).awaitFrame(onFrame)
            }
        }
    }
}
