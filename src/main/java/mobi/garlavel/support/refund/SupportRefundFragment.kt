/*
 * Shows refund-request text with a clickable HTML link under a toolbar that the base class obtains
 * through getFragmentToolbar and decorates with a back icon and title. The toolbar and text view
 * references live only between onViewCreated and onDestroyView. A back press removes this fragment
 * and reports it as handled.
 */
package mobi.garlavel.support.refund

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import co.ixnoro.utils.android.StringUtils
import com.americasbestpics.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import toolbar.NavigationIcon

class SupportRefundFragment : NewToolbarFragment() {

    private var toolbar: Toolbar? = null
    private var requestRefundTitle: AppCompatTextView? = null

    override fun getFragmentToolbar(): Toolbar? = this.toolbar

    /**
     * commit is asynchronous, so removal happens after this returns; returning true marks the
     * press as consumed.
     */
    override fun canHandleBackPress(): Boolean {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_support_refund, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the references stops the fragment from holding views after its view is
        // destroyed.
        toolbar = null
        requestRefundTitle = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getFragmentToolbar() returns this field, so it is set before super.onViewCreated, which may read
        // it.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        requestRefundTitle = view.findViewById(R.id.requestRefundTitle)
        // Without LinkMovementMethod, link spans would display but not respond to taps.
        requestRefundTitle?.movementMethod = LinkMovementMethod.getInstance()
        // The text resource is a format string whose placeholder receives the URL resource before
        // the HTML is turned into spans.
        requestRefundTitle?.text = StringUtils.htmlToSpannable(
            String.format(
                getString(R.string.request_refund_text_android),
                getString(R.string.request_refund_text_url_android)
            )
        )
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.request_a_refund_notice))
            .navIconRes(R.drawable.arrow_back)
    }

    companion object
}
