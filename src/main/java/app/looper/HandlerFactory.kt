package app.looper

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Factory for creating [Handler] instances.
 *
 * When async handlers are requested, uses `Handler.createAsync` on API 28+
 * and the asynchronous constructor on API 16+.
 */
object HandlerFactory {
    init {
        // Element for the main looper, or null when it cannot be created.
        val dispatcher: BaseElement? = runCatching {
            HandlerElement(createHandler(looper = Looper.getMainLooper(), async = true))
        }.getOrNull()
    }

    /**
     * Creates a [Handler] for the given [looper].
     *
     * - On API 28+, uses `Handler.createAsync` via reflection for async behavior.
     * - On API 16+, creates a handler with async message support (if [async] is true).
     * - On older devices, defaults to a basic handler.
     *
     * @param looper The looper to which the handler should be attached.
     * @param async Whether the handler should support async messages.
     * @return A [Handler] instance configured appropriately.
     */
    fun createHandler(
        looper: Looper,
        async: Boolean
    ): Handler {
        return when {
            // Without async, or below API 16, a plain synchronous Handler is returned.
            async && Build.VERSION.SDK_INT >= 16 -> {
                if (Build.VERSION.SDK_INT >= 28) {
                    // createAsync is static, so invoke takes a null receiver. Reflection errors
                    // here are not caught.
                    Handler::class.java
                        .getDeclaredMethod("createAsync", Looper::class.java)
                        .invoke(null, looper) as Handler
                } else {
                    // If the three-argument constructor is absent, the early return gives a plain
                    // synchronous Handler.
                    val constructor = try {
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    } catch (e: NoSuchMethodException) {
                        return Handler(looper)
                    }

                    constructor.newInstance(looper, null, true)
                }
            }

            else -> Handler(looper)
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
