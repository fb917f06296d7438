/*
 * Shows the confirmation page after a data-deletion request succeeds. The btnChangeEmail click is
 * an RxBinding stream kept in a CompositeDisposable, which is disposed in onDestroyView; the click
 * removes only this fragment. Back press removes this fragment together with any fragment tagged
 * "CreateDataDeletionRequestFragment", in one transaction.
 */
package mobi.garlavel.support.data_deletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.safeDispose
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_data_deletion_request_success.*
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState

class DeletionRequestSuccessFragment : NewToolbarFragment() {

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_data_deletion_request_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnChangeEmail.clicks()
            .subscribe(::onChangeEmailClick)
            .addToDisposable(disposables)
    }

    /**
     * Unlike back press, this removes only this page, so a request form still held by the fragment
     * manager stays in place.
     */
    private fun onChangeEmailClick(ignore: Unit) {
        removeFragment()
    }

    /**
     * The removal is committed asynchronously through the activity's support fragment manager.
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
     * Both removals are queued on one transaction and commit together. If no fragment has that
     * tag, only this page is removed. Returning true marks the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Also close the request form that led here
        fragmentManager.findFragmentByTag("CreateDataDeletionRequestFragment")
            ?.let(transaction::remove)
        // The tag is a literal string here, so it must match the tag the request fragment was
        // added under, or the form will stay behind.
        transaction.remove(this).commit()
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
         * Not referenced inside this class. instance() returns a fresh fragment with no arguments.
         */
        const val TAG = "DeletionRequestSuccessFragment"

        fun instance(): DeletionRequestSuccessFragment = DeletionRequestSuccessFragment()
    }
}
