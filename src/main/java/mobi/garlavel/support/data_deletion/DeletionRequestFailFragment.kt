/*
 * Shows a failure page after a data-deletion request fails, with a retry button and a way to reach
 * the feedback screen. Button clicks are RxBinding streams held in one CompositeDisposable, which
 * is disposed in onDestroyView. Retry runs the caller's onRetryRunnable and then removes this
 * fragment from the activity's support fragment manager. Back press removes the fragment the same
 * way.
 */
package mobi.garlavel.support.data_deletion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.safeDispose
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_data_deletion_request_fail.*
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.support.FeedbackActivity

class DeletionRequestFailFragment : NewToolbarFragment() {

    private val disposables = CompositeDisposable()
    /**
     * Set by whoever shows this page. It runs before the fragment removes itself, and if it is
     * null, retry only closes the page.
     */
    var onRetryRunnable: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_data_deletion_request_fail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With Locale.US, capitalize changes only the first character of the support title and
        // keeps the rest of the resource text as it is.
        btnSupport.text = getString(R.string.support_title).capitalize(Locale.US)

        // Each subscription goes into disposables, so the click listeners don't outlive the view.
        btnTryAgain.clicks().subscribe(::onRetryClick).addToDisposable(disposables)

        btnSupport.clicks()
            .subscribe(::onSupportClick)
            .addToDisposable(disposables)
    }

    /**
     * The Unit argument is the click event from clicks(). The callback runs first, while the
     * fragment is still attached.
     */
    private fun onRetryClick(ignore: Unit) {
        onRetryRunnable?.invoke()
        removeFragment()
    }

    private fun onSupportClick(ignore: Unit) {
        startActivity(Intent(requireContext(), FeedbackActivity::class.java))
    }

    /**
     * commit() schedules the removal rather than running it at once, so code after this call still
     * sees the fragment attached.
     */
    private fun removeFragment() {
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    override fun onDestroyView() {
        disposables.safeDispose()
        super.onDestroyView()
    }

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    override fun getFragmentToolbar(): Toolbar? {
        return view?.findViewById(R.id.toolbar)
    }

    /**
     * Removes the page and returns true, which marks the back press as consumed here.
     */
    override fun onBackPressed(): Boolean {
        removeFragment()
        return true
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title(getString(R.string.request_data_deletion_toolbar_title))
            .navIconRes(R.drawable.arrow_back)
    }

    companion object {
        /**
         * Not referenced inside this class.
         */
        const val TAG = "DeletionRequestFailFragment"

        fun instance(): DeletionRequestFailFragment = DeletionRequestFailFragment()
    }
}
