/*
 * Manages a summary fragment and a native ad fragment in the child FragmentManager's
 * topPanelLayout, switching which one is shown and forwarding content and smiles settings to the
 * summary. onStart drops both references and detaches the tag listener. onStop looks them up again
 * by tag and, unless the vertical feed criterion is satisfied, adds them if either is missing,
 * then marks both as not visible to the user. Every forwarding method does nothing while its
 * reference is null.
 */
package summary

import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import app.feed.criteria.VerticalFeedCriterion
import app.gallery2.KeyValueItem
import lifecycle.listener.LifecycleListener
import mobi.garlavel.gallery.NativeAdReportFragment
import mobi.garlavel.gallery.summary.MemeSummaryFragment
import mobi.garlavel.gallery.tag.TagClickListener
import mobi.garlavel.rest.content.GarlaVel

class SummaryAdController(
    private val childFragmentManager: FragmentManager,
    private val trackingValueProvider: KeyValueItem,
    private val galleryTagListener: TagClickListener,
    private val verticalFeedCriterion: VerticalFeedCriterion
) : LifecycleListener {
    private var summaryFragment: MemeSummaryFragment? = null
    private var nativeAdFragment: NativeAdReportFragment? = null

    override fun onStart() {
        summaryFragment?.setTagsListener(null)
        summaryFragment = null
        nativeAdFragment = null
    }

    private fun restoreFragments() {
        // Lookup by the tags given in addFragments returns fragments still held by the
        // FragmentManager; a missing or differently typed one becomes null.
        summaryFragment = childFragmentManager.findFragmentByTag(SUMMARY_FRAGMENT_TAG) as? MemeSummaryFragment
        nativeAdFragment = childFragmentManager.findFragmentByTag(NATIVE_AD_REPORT_FRAGMENT_TAG) as? NativeAdReportFragment
    }

    override fun onStop() {
        restoreFragments()
        if (verticalFeedCriterion.isSatisfied()) {
            summaryFragment?.setTagsListener(galleryTagListener)
        } else {
            addFragments()
        }
        setFragmentsUserVisible(false)
    }

    fun addFragments() {
        // If either reference is null, both fragments are created and added in one transaction,
        // even when one of them was found.
        if (summaryFragment == null || nativeAdFragment == null) {
            childFragmentManager.beginTransaction().also {
                summaryFragment = MemeSummaryFragment().apply {
                    it.add(R.id.topPanelLayout, this, SUMMARY_FRAGMENT_TAG)
                    // Setting arguments after add works because nothing runs until commitNow;
                    // inside apply, arguments is the new fragment's own bundle.
                    arguments = MemeSummaryFragment.createArguments(arguments, trackingValueProvider.getKey())
                }
                nativeAdFragment = NativeAdReportFragment().apply {
                    it.add(R.id.topPanelLayout, this, NATIVE_AD_REPORT_FRAGMENT_TAG)
                }
                // commitNow runs the transaction synchronously, so both fragments are added before
                // the listener is set.
                it.commitNow()
                summaryFragment?.setTagsListener(galleryTagListener)
            }
        } else {
            summaryFragment?.setTagsListener(galleryTagListener)
        }
    }

    fun setContent(content: GarlaVel?) {
        summaryFragment?.setContent(content)
    }

    fun setSmilesHidden(isSmilesHidden: Boolean) {
        summaryFragment?.setSmilesHidden(isSmilesHidden)
    }

    fun setFragmentsUserVisible(isVisibleToUser: Boolean) {
        summaryFragment?.setUserVisibleHint(isVisibleToUser)
        nativeAdFragment?.setUserVisibleHint(isVisibleToUser)
    }

    fun updateSmilesHidden(isSmilesHidden: Boolean) {
        summaryFragment?.updateSmiles(isSmilesHidden)
    }

    fun showFragmentsForType(type: String) {
        // TYPE_CONTENT and TYPE_UNKNOWN both show the summary and hide the ad, TYPE_AD does the
        // reverse, and any other string changes nothing.
        val from: BaseFragment?
        val to: BaseFragment?
        when (type) {
            "TYPE_CONTENT" -> {
                from = nativeAdFragment
                to = summaryFragment
            }
            "TYPE_AD" -> {
                from = summaryFragment
                to = nativeAdFragment
            }
            "TYPE_UNKNOWN" -> {
                from = nativeAdFragment
                to = summaryFragment
            }
            else -> return
        }
        if (from != null && to != null) {
            childFragmentManager.beginTransaction().also {
                it.setReorderingAllowed(true)
                it.hide(from)
                it.show(to)
                // Allowing state loss lets the switch run even after state is saved, at the cost
                // that this hide and show may not be restored.
                it.commitNowAllowingStateLoss()
            }
        }
    }

    private companion object {
        private const val SUMMARY_FRAGMENT_TAG: String = "SUMMARY_FRAGMENT_TAG"
        private const val NATIVE_AD_REPORT_FRAGMENT_TAG: String = "NATIVE_AD_REPORT_FRAGMENT_TAG"
    }
}
