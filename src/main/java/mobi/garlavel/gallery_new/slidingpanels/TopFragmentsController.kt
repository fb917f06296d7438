/*
 * Hosts the two top-panel fragments, the summary and the native-ad report, in the child fragment
 * manager and switches which one is shown. attach creates or reuses both fragments in one
 * synchronous transaction, wires the tag listener and marks both as not visible to the user.
 * detach unwires the listener but leaves the fragments in place. The fragment properties are set
 * only by attach, so reading them or calling setUserVisibleHint or updateTopPanelFragment earlier
 * throws UninitializedPropertyAccessException.
 */
package mobi.garlavel.gallery_new.slidingpanels

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import co.`milavia`.bricks.extras.fragment.BaseFragment

import javax.inject.Inject
import javax.inject.Named

import mobi.garlavel.R
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.NativeAdReportFragment
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.summary.MemeSummaryFragment
import mobi.garlavel.gallery.tag.GalleryTagListener

@GalleryScope
class TopFragmentsController @Inject constructor(
    @Named("CHILD_FRAGMENT_MANAGER") private val childFragmentManager: FragmentManager,
    private val trackingValueProvider: TrackingValueProvider,
    private val galleryTagListener: GalleryTagListener
) : Controller {
    /**
     * Set only in setupFragments; if the fragment manager already holds a fragment with the tag,
     * that instance is reused instead of a new one.
     */
    lateinit var contentSummaryFragment: MemeSummaryFragment
        private set
    lateinit var nativeAdReportFragment: NativeAdReportFragment
        private set

    private fun setupFragments() {
        // One transaction collects the additions of whichever fragments are missing; if both
        // already exist, it commits with nothing added.
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        contentSummaryFragment =
            childFragmentManager.findFragmentByTag(SUMMARY_FRAGMENT_TAG) as? MemeSummaryFragment
                ?: MemeSummaryFragment().also { newFragment ->
                    transaction.add(R.id.topPanelLayout, newFragment, SUMMARY_FRAGMENT_TAG)
                }
        // Arguments are rebuilt on every setup from the existing arguments plus the tracking
        // fromParam, so a reused fragment also gets the current value.
        contentSummaryFragment.arguments = MemeSummaryFragment.createArguments(
            contentSummaryFragment.arguments,
            trackingValueProvider.fromParam
        )
        nativeAdReportFragment =
            childFragmentManager.findFragmentByTag(NATIVE_AD_REPORT_FRAGMENT_TAG) as? NativeAdReportFragment
                ?: NativeAdReportFragment().also { newFragment ->
                    transaction.add(R.id.topPanelLayout, newFragment, NATIVE_AD_REPORT_FRAGMENT_TAG)
                }

        // commitNow runs synchronously, so newly added fragments are in the manager before attach
        // sets the listener and visibility hints.
        transaction.commitNow()
    }

    override fun attach() {
        super.attach()
        setupFragments()
        contentSummaryFragment.setTagsListener(galleryTagListener)
        // Both fragments start as not visible to the user until a caller changes the hint.
        setUserVisibleHint(false)
    }

    override fun detach() {
        // Only the listener is dropped; the fragments stay in the child fragment manager for the
        // next attach.
        contentSummaryFragment.setTagsListener(null)
        super.detach()
    }

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        contentSummaryFragment.userVisibleHint = isVisibleToUser
        nativeAdReportFragment.userVisibleHint = isVisibleToUser
    }

    fun updateTopPanelFragment(type: String) {
        val primaryFragment: BaseFragment
        val secondaryFragment: BaseFragment
        // TYPE_UNKNOWN is treated like TYPE_CONTENT; any other string leaves visibility unchanged.
        when (type) {
            "TYPE_CONTENT" -> {
                primaryFragment = contentSummaryFragment
                secondaryFragment = nativeAdReportFragment
            }
            "TYPE_AD" -> {
                primaryFragment = nativeAdReportFragment
                secondaryFragment = contentSummaryFragment
            }
            "TYPE_UNKNOWN" -> {
                primaryFragment = contentSummaryFragment
                secondaryFragment = nativeAdReportFragment
            }
            else -> return
        }
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // Hide and show run in one reordering-allowed transaction that commits immediately and is
        // allowed after state has been saved.
        transaction.setReorderingAllowed(true)
        transaction.hide(secondaryFragment)
        transaction.show(primaryFragment)
        transaction.commitNowAllowingStateLoss()
    }

    companion object {
        /**
         * These tags are used both to add the fragments and to look them up, so reuse across
         * recreation depends on them staying the same.
         */
        const val SUMMARY_FRAGMENT_TAG = "SUMMARY_FRAGMENT_TAG"
        const val NATIVE_AD_REPORT_FRAGMENT_TAG = "NATIVE_AD_REPORT_FRAGMENT_TAG"
    }
}
