/*
 * Adds the meme summary and native ad report fragments to the gallery's top panel container, then
 * toggles which one is visible. attach must run first. It looks up each fragment by tag in the
 * gallery fragment's child manager, reusing one already there or adding a new one. It commits at
 * once, so both lateinit fields are set and the fragments exist. updateTopPanelFragment then hides
 * one fragment and shows the other in a single transaction.
 */
package mobi.garlavel.gallery.slidingpanels

import co.`milavia`.bricks.extras.fragment.BaseFragment

import com.americasbestpics.R

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.NativeAdReportFragment
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.summary.MemeSummaryFragment

@GalleryScope
class TopSlidingPanelFragmentsController @Inject constructor(
    private val galleryFragment: GalleryFragment,
    private val trackingValueProvider: TrackingValueProvider
) {

    companion object {
        const val SUMMARY_FRAGMENT_TAG = "SUMMARY_FRAGMENT_TAG"
        const val NATIVE_AD_REPORT_FRAGMENT_TAG = "NATIVE_AD_REPORT_FRAGMENT_TAG"
    }

    lateinit var contentSummaryFragment: MemeSummaryFragment
        private set
    lateinit var nativeAdReportFragment: NativeAdReportFragment
        private set

    /**
     * Both lookups and any adds share one transaction, and commitNow applies the adds before this
     * returns, so a following updateTopPanelFragment can hide or show them.
     */
    private fun initFragments() {
        with(galleryFragment.childFragmentManager) {
            with(beginTransaction()) {
                findFragmentByTag(SUMMARY_FRAGMENT_TAG).run {
                    if (this != null) {
                        contentSummaryFragment = this as MemeSummaryFragment
                    } else {
                        contentSummaryFragment = MemeSummaryFragment()
                        add(R.id.topPanelLayout, contentSummaryFragment, SUMMARY_FRAGMENT_TAG)
                    }
                    // Arguments are rebuilt on both paths, so a reused fragment also receives the
                    // current fromParam together with its earlier arguments.
                    contentSummaryFragment.arguments =
                        MemeSummaryFragment.createArguments(contentSummaryFragment.arguments, trackingValueProvider.fromParam)
                }
                findFragmentByTag(NATIVE_AD_REPORT_FRAGMENT_TAG).run {
                    if (this != null) {
                        nativeAdReportFragment = this as NativeAdReportFragment
                    } else {
                        nativeAdReportFragment = NativeAdReportFragment()
                        add(R.id.topPanelLayout, nativeAdReportFragment, NATIVE_AD_REPORT_FRAGMENT_TAG)
                    }
                }
                commitNow()
            }
        }
    }

    fun attach() {
        initFragments()
    }

    fun updateTopPanelFragment(type: String) {
        val fragmentShown: BaseFragment
        val fragmentHidden: BaseFragment
        // Example: "TYPE_AD" shows the ad report and hides the summary, and "TYPE_UNKNOWN" behaves
        // like "TYPE_CONTENT". Any other string leaves the panel unchanged. Calling this before
        // attach throws, because the lateinit fields are still unset.
        when (type) {
            "TYPE_CONTENT" -> {
                fragmentShown = contentSummaryFragment
                fragmentHidden = nativeAdReportFragment
            }
            "TYPE_AD" -> {
                fragmentShown = nativeAdReportFragment
                fragmentHidden = contentSummaryFragment
            }
            "TYPE_UNKNOWN" -> {
                fragmentShown = contentSummaryFragment
                fragmentHidden = nativeAdReportFragment
            }
            else -> return
        }
        with(galleryFragment.childFragmentManager) {
            with(beginTransaction()) {
                setReorderingAllowed(true)
                hide(fragmentHidden)
                show(fragmentShown)
                // Allowing state loss keeps the switch from throwing if it runs after state is
                // saved, though the change may not survive a restore.
                commitNowAllowingStateLoss()
            }
        }
    }
}
