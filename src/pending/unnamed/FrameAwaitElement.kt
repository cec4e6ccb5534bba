package unnamed

import android.view.Choreographer

import java.util.ArrayList
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaitElement : ContextElement {
    @JvmField
    val tag: Int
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

    override val key: ContextKey
        get() = FrameClock.Key

    override fun fold(operation: BinaryCallback, initial: Any?): Any? = operation.invoke(initial, this)

    override fun get(key: ContextKey): ContextElement? = ContextOps.getElement(this, key)

    override fun minusKey(key: ContextKey): ContextSet = ContextOps.removeKey(this, key)

    override fun plus(context: ContextSet): ContextSet = ContextOps.plusContext(this, context)

    suspend fun awaitFrame(onFrame: UnaryCallback): Any? {
        when (tag) {
            0 -> {
                val dispatcher = second as FrameDispatcher
                return suspendCancellableCoroutine<Any?> { continuation ->
                    val callback = FrameResumeCallback(continuation, this, onFrame)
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
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(latch.lock) { (latch.awaiters as ArrayList<Any?>).add(continuation) }
                        continuation.invokeOnCancellation(CancelLambda(latch, 5, continuation))
                    }
                }
                return (source as FrameAwaitElement).awaitFrame(onFrame)
            }
        }
    }
}
