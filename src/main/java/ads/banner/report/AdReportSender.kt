/*
 * Collects report entries for recently shown and loaded native and banner ads, then opens the
 * feedback screen with them. sendReport decides which format gets the screenshot and the ON_SCREEN
 * status. It fills one list with native entries first and banner entries after, then sends the
 * list as a parcelable extra. An entry is dropped when the tracker or holder has no identity info
 * for it. onActivityResult2 passes results for the same request code on to gallery fragments.
 */
package ads.banner.report

import android.content.Intent
import ads.banner.report.AdFormat2
import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.ads.report.AdReportParcelableData
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.support.FeedbackActivity

class AdReportSender (
    private val activity: AppCompatActivity,
    private val bannerAdReportWatcher: BannerInfoTracker,
    private val nativeAdReportInfoHolder: NativeAdReportInfoHolder
) {

    /**
     * Adds an entry only when identityInfo is non-null. Type and status are stored as their
     * toString text, so the list stays parcelable.
     */
    private fun addReportInfo(infoList: MutableList<AdReportParcelableData>,
                              identityInfo: AdIdentityInfo?,
                              adType: AdFormat2,
                              adStatus: AdScreenState,
                              adScreenshotPath: String?)
    {
        if(identityInfo != null) {
            val data = AdReportParcelableData(
                    adType.toString(),
                    adStatus.toString(),
                    identityInfo.id,
                    identityInfo.tier,
                    adScreenshotPath
            )
            infoList.add(data)
        }
    }

    /**
     * Started for a result, so the feedback screen's reply returns with ADS_ISSUE_REQUEST_CODE.
     */
    private fun launchFeedback(reportInfo: ArrayList<AdReportParcelableData>) {
        val feedbackIntent = Intent(activity, FeedbackActivity::class.java).apply {
            action = ADS_ISSUE_ACTION
            putParcelableArrayListExtra(ADS_REPORT_DATA_KEY, reportInfo)
        }
        activity.startActivityForResult(feedbackIntent, ADS_ISSUE_REQUEST_CODE)
    }




    /**
     * Adds up to three banner entries. The last shown banner gets the given status and screenshot,
     * and the last loaded one gets neither. The previous banner is added only when a banner was
     * reported. For a NATIVE report, the last shown banner is tagged PREV_ON_SCREEN with no
     * screenshot.
     */
    private fun addBannerReports(
        type: AdFormat2,
        reportInfoList: ArrayList<AdReportParcelableData>,
        lastShownBannerStatus: AdScreenState,
        bannerScreenshotPath: String?
    ) {
        addReportInfo(reportInfoList,
                bannerAdReportWatcher.getLastShownBannerInfo(),
                AdFormat2.BANNER,
                lastShownBannerStatus,
                bannerScreenshotPath
        )
        addReportInfo(reportInfoList,
                bannerAdReportWatcher.getLastLoadedBannerInfo(),
                AdFormat2.BANNER,
                AdScreenState.LAST_LOADED,
                null
        )

        // Here the last shown banner is tagged ON_SCREEN, so the one before it is added as
        // PREV_ON_SCREEN.
        if(type == AdFormat2.BANNER) {
            addReportInfo(reportInfoList,
                    bannerAdReportWatcher.getPrevShownBannerInfo(),
                    AdFormat2.BANNER,
                    AdScreenState.PREV_ON_SCREEN,
                    null
            )
        }
    }

    /**
     * Adds up to two native entries: the on-screen one with the given status and screenshot, and
     * the last loaded one without a screenshot.
     */
    private fun addNativeReports(
        reportInfoList: ArrayList<AdReportParcelableData>,
        lastShownNativeStatus: AdScreenState,
        nativeScreenshotPath: String?
    ) {
        addReportInfo(reportInfoList,
                nativeAdReportInfoHolder.onScreenReport,
                AdFormat2.NATIVE,
                lastShownNativeStatus,
                nativeScreenshotPath
        )

        addReportInfo(reportInfoList,
                nativeAdReportInfoHolder.lastLoadedReport,
                AdFormat2.NATIVE,
                AdScreenState.LAST_LOADED,
                null)
    }

    // Forwards the feedback screen result to the gallery fragments
    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored.
        if(requestCode == ADS_ISSUE_REQUEST_CODE) {
            // Only fragments attached directly to the activity's fragment manager are checked, not
            // child fragments.
            activity.supportFragmentManager.fragments.forEach { fragment ->
                if(fragment is NewGalleryFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    fun sendReport(screenshotPath: String?, type: AdFormat2) {
        val reportInfoList = ArrayList<AdReportParcelableData>()
        // Only the reported format gets the screenshot and ON_SCREEN. For BANNER, the banner gets
        // the path and native gets null plus PREV_ON_SCREEN. Any other type gives both formats
        // null and PREV_ON_SCREEN.
        val nativeScreenshot = if(type == AdFormat2.NATIVE) screenshotPath else null
        val nativeStatus = if(type == AdFormat2.NATIVE) AdScreenState.ON_SCREEN else AdScreenState.PREV_ON_SCREEN
        val bannerScreenshot = if(type == AdFormat2.BANNER) screenshotPath else null
        val bannerStatus = if(type == AdFormat2.BANNER) AdScreenState.ON_SCREEN else AdScreenState.PREV_ON_SCREEN

        addNativeReports(
                reportInfoList = reportInfoList,
                lastShownNativeStatus = nativeStatus,
                nativeScreenshotPath = nativeScreenshot)

        addBannerReports(
                type = type,
                reportInfoList = reportInfoList,
                lastShownBannerStatus = bannerStatus,
                bannerScreenshotPath = bannerScreenshot
        )
        // The feedback screen opens even when no entries were collected.
        launchFeedback(reportInfoList)
    }

    companion object {
        private const val ADS_ISSUE_ACTION = "ads_issue"
        private const val ADS_REPORT_DATA_KEY = "ADS_REPORT_DATA"
        private const val ADS_ISSUE_REQUEST_CODE = 4144
    }

}
