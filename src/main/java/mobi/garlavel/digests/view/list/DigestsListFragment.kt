/*
 * Shows the digests list screen by inflating its layout and handing the view to
 * DigestsListPresenter. The presenter is attached in onViewCreated and detached in onDestroyView.
 * FragmentViewStatesHolderImpl receives the create and save-state bundles.
 */
package mobi.garlavel.digests.view.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.extras.fragment.BaseFragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl

class DigestsListFragment : BaseFragment() {

    @Inject
    lateinit var digestsListPresenter: DigestsListPresenter

    @Inject
    lateinit var mFragmentViewStatesHolderImpl: FragmentViewStatesHolderImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder must already be injected at this point, or the lateinit access throws.
        mFragmentViewStatesHolderImpl.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.view_digests_list, container, false)

    override fun onDestroyView() {
        // The presenter is detached before the base teardown runs.
        digestsListPresenter.detach()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mFragmentViewStatesHolderImpl.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.applyFitWindowAndInsets(view)
        // Missing arguments are replaced with Bundle.EMPTY, so the presenter never receives null.
        digestsListPresenter.attach(view, arguments ?: Bundle.EMPTY)
    }

    companion object {
        const val FRAGMENT_TAG = "DigestsListFragment"
    }
}
