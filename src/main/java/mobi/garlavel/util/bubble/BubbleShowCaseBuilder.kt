/*
 * Collects bubble options through chained setters that each return the builder. show() then
 * constructs a BubbleShowCase that reads these fields and displays it at once. The activity is the
 * only required value; every other option starts as null.
 */
package mobi.garlavel.util.bubble

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes

class BubbleShowCaseBuilder(internal val activity: Activity) {

    internal var targetView: View? = null
    @ColorRes
    internal var backgroundColorRes: Int? = null
    @ColorRes
    internal var dimColorRes: Int? = null
    internal var title: String? = null
    internal var dismissAfterMillis: Long? = null
    internal var dismissListener: (() -> Unit)? = null
    /**
     * Shared-preferences key: when set, the bubble appears at most once per key.
     */
    internal var showOnceKey: String? = null
    internal var listener: BubbleShowCaseListener? = null

    fun targetView(view: View): BubbleShowCaseBuilder = apply { targetView = view }

    fun backgroundColorResourceId(@ColorRes colorRes: Int): BubbleShowCaseBuilder = apply { backgroundColorRes = colorRes }

    fun dimColor(@ColorRes colorRes: Int): BubbleShowCaseBuilder = apply { dimColorRes = colorRes }

    fun title(title: String): BubbleShowCaseBuilder = apply { this.title = title }

    fun dismissAfterDuration(millis: Long): BubbleShowCaseBuilder = apply { dismissAfterMillis = millis }

    fun dismissListener(listener: () -> Unit): BubbleShowCaseBuilder = apply { dismissListener = listener }

    fun showOnce(key: String): BubbleShowCaseBuilder = apply { showOnceKey = key }

    fun listener(listener: BubbleShowCaseListener): BubbleShowCaseBuilder = apply { this.listener = listener }

    /**
     * Returns the showcase even when its show-once key suppressed it; calling dismiss on that
     * instance does nothing.
     */
    fun show(): BubbleShowCase = BubbleShowCase(this).also { it.show() }
}
