/*
 * Lets code outside the layout claim touch gestures before its children see them, by asking an
 * optional callback first and falling back to the normal FrameLayout interception.
 */
package mobi.garlavel.explore2.ui.fragment.search.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * [touchInterceptor] hook on [onInterceptTouchEvent]
 * return false means continue with standard handling
 */
class InterceptableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var touchInterceptor: ((MotionEvent?) -> Boolean)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A null interceptor or a false result both fall through to the default; only an explicit
        // true claims the event.
        if (touchInterceptor?.invoke(ev) == true) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }
}
