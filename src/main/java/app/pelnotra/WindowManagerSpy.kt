/*
 * Three lazies resolve WindowManagerGlobal, its getInstance singleton and its mViews field, the
 * last two through the first; swapViews reads that list, passes it to the callback and stores
 * whatever list the callback returns.
 */
package app.pelnotra

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import java.lang.reflect.Field

// Gives access to the private view list of WindowManagerGlobal through reflection.
object WindowManagerSpy {

    /**
     * NONE mode takes no lock, so concurrent first access is unguarded; a missing class is logged
     * and cached as null, which makes every later step yield null.
     */
    private val globalClassLazy = lazy(LazyThreadSafetyMode.NONE) {
        try {
            Class.forName("android.view.WindowManagerGlobal")
        } catch (t: Throwable) {
            Log.w(
                "WindowManagerSpy",
                t
            )
            null
        }
    }

    private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) {
        globalClass
            ?.getMethod("getInstance")
            ?.invoke(null)
    }

    private val viewsFieldLazy = lazy(LazyThreadSafetyMode.NONE) {
        globalClass
            ?.getDeclaredField("mViews")
            ?.apply { isAccessible = true }
    }

    private val globalClass: Class<*>? get() = globalClassLazy.value
    private val viewsField: Field? get() = viewsFieldLazy.value
    private val globalInstance: Any? get() = instanceLazy.value

    @SuppressLint(
        "PrivateApi",
        "ObsoleteSdkInt",
        "DiscouragedPrivateApi"
    )
    fun swapViews(swap: (ArrayList<View>) -> ArrayList<View>) {
        try {
            // A null instance or field skips the callback; thrown reflection or cast errors are
            // logged, not rethrown.
            val global = globalInstance ?: return
            val views = viewsField ?: return
            @Suppress("UNCHECKED_CAST") val list: ArrayList<View> = views.get(global) as ArrayList<View>
            views.set(global, swap(list))
        } catch (t: Throwable) {
            Log.w("WindowManagerSpy", t)
        }
    }
}
