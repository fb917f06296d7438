/*
 * Loads a string resource by its id, parses it as HTML with a tag handler from the injected
 * provider, and shows it in the header TextView with tappable links. Unbinding clears that text.
 */
package mobi.garlavel.privacy.gdpr.binders

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.utils.SdkUtil
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.privacy.common.CustomTagHandler

class HtmlTextViewBinder @Inject constructor(
        private val customTagHandlerProvider: Provider<CustomTagHandler>
) : ViewBinder<NewBaseControllerViewHolder, Int> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: Int) {
        (viewHolder.containerView?.findViewById<View>(R.id.tvHeaderText) as TextView).run {
            // The bound data is a string resource id, resolved through the TextView's own context
            // before parsing.
            text = parseHtml(context.getString(data))
            // Without a LinkMovementMethod, spans made from HTML anchors would show but not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        (viewHolder.containerView?.findViewById<View>(R.id.tvHeaderText) as TextView).text = null
    }

    @Suppress("DEPRECATION")
    private fun parseHtml(html: String): CharSequence = if (SdkUtil.geNougat()) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, customTagHandlerProvider.get()).trimEnd()
    } else {
        Html.fromHtml(html, null, customTagHandlerProvider.get()).trimEnd()
    }
}
