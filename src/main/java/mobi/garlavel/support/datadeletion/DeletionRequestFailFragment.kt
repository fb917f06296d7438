/*
 * Shows the screen after a deletion request fails, with a try-again button and a button that opens
 * FeedbackActivity. The views are looked up in onViewCreated, and their click subscriptions go
 * into one CompositeDisposable. onDestroyView disposes that CompositeDisposable and clears the
 * view references. Try again runs the callback given to setOnRetry, if any, and then removes this
 * screen the same way a back press does.
 */
package mobi.garlavel.support.datadeletion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.americasbestpics.R
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.support.FeedbackActivity
import rx.ext.addTo
import rx.ext.disposeSafely
import com.jakewharton.rxbinding3.view.clicks
import toolbar.NavigationIcon
import java.util.Locale

class DeletionRequestFailFragment : NewToolbarFragment() {

    private val disposables = CompositeDisposable()

    /**
     * This may stay null; in that case try again only closes the screen.
     */
    private var onRetryCallback: (() -> Unit)? = null
    private var toolbar: Toolbar? = null
    private var tryAgainButton: View? = null
    private var supportButton: TextView? = null

    companion object Factory {
        fun instance() = DeletionRequestFailFragment()
    }

    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }

    /**
     * The views are looked up before super.onViewCreated, so getFragmentToolbar() already returns the
     * toolbar while the base class sets up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.toolbar)
        tryAgainButton = view.findViewById(R.id.btnTryAgain)
        supportButton = view.findViewById(R.id.btnSupport)

        super.onViewCreated(view, savedInstanceState)

        // capitalize(Locale.US) upper-cases only the first character and leaves the rest as it is.
        supportButton!!.text = getString(R.string.support_title).capitalize(Locale.US)

        tryAgainButton!!.clicks().subscribe {
            onRetryCallback?.invoke()
            dismissSelf()
        }.addTo(disposables)

        supportButton!!.clicks().subscribe {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }.addTo(disposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_data_deletion_request_fail, container, false)
    }

    override fun onDestroyView() {
        // Disposing first stops the click subscriptions before the views they watch are released.
        disposables.disposeSafely()
        toolbar = null
        tryAgainButton = null
        supportButton = null
        super.onDestroyView()
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.request_data_deletion_toolbar_title))
            .navIconRes(R.drawable.arrow_back)

    override fun canHandleBackPress(): Boolean {
        dismissSelf()
        return true
    }

    private fun dismissSelf() {
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
    }

    /**
     * The callback is read when the button is tapped, so setting it any time before the tap takes
     * effect.
     */
    fun setOnRetry(callback: (() -> Unit)?) {
        onRetryCallback = callback
    }
}
