/*
 * Gathers identity data of recently shown and loaded native and banner ads into parcelable report
 * entries and opens the feedback screen with them, awaiting a result. report() always adds native
 * entries first and banner entries after, and addReportInfo drops any entry whose identity info is
 * null. Only the reported ad type gets ON_SCREEN status and the screenshot path; the other type is
 * tagged PREV_ON_SCREEN without one. The hosting activity must pass results into onActivityResult,
 * which hands those with code AD_REPORT to any NewGalleryFragment.
 */
package mobi.garlavel.ads.report

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.support.FeedbackActivity

@ActivityScope
class AdReportManager @Inject constructor(
    private val activity: AppCompatActivity,
    private val bannerAdReportWatcher: BannerAdReportWatcher,
    private val nativeAdReportInfoHolder: NativeAdReportInfoHolder
) {

    /**
     * Type and status are stored as their toString() text; the identity's id and tier are copied
     * through unchanged, including nulls.
     */
    private fun addReportInfo(
        infoList: ArrayList<AdReportParcelableData>,
        identityInfo: AdIdentityInfo?,
        adType: ReportAdType,
        adStatus: ReportAdStatus,
        screenshotPath: String?
    ) {
        // A missing record, for instance no banner shown yet, adds no entry at all, so the list
        // can be empty.
        if (identityInfo != null) {
            infoList.add(
                AdReportParcelableData(
                    adType = adType.toString(),
                    adStatus = adStatus.toString(),
                    adId = identityInfo.id,
                    adTier = identityInfo.tier,
                    adScreenshot = screenshotPath
                )
            )
        }
    }

    private fun startFeedbackActivity(reportInfo: ArrayList<AdReportParcelableData>) {
        val intent = Intent(activity, FeedbackActivity::class.java)
        intent.action = "ads_issue"
        intent.putParcelableArrayListExtra("ADS_REPORT_DATA", reportInfo)
        // Using AD_REPORT as the request code is what lets onActivityResult recognise the answer
        // from this screen.
        activity.startActivityForResult(intent, AD_REPORT)
    }

    /**
     * With type BANNER this adds up to three entries: last shown with the given status and
     * screenshot, last loaded, and previously shown. For any other type it adds at most the first
     * two.
     */
    private fun addBannerReportInfo(
        type: ReportAdType,
        reportInfoList: ArrayList<AdReportParcelableData>,
        lastShownBannerStatus: ReportAdStatus,
        bannerScreenshotPath: String?
    ) {
        addReportInfo(
            reportInfoList,
            bannerAdReportWatcher.lastShownBannerInfo,
            ReportAdType.BANNER,
            lastShownBannerStatus,
            bannerScreenshotPath
        )
        addReportInfo(
            reportInfoList,
            bannerAdReportWatcher.lastLoadedBannerInfo,
            ReportAdType.BANNER,
            ReportAdStatus.LAST_LOADED,
            screenshotPath = null
        )
        if (type == ReportAdType.BANNER) {
            addReportInfo(
                reportInfoList,
                bannerAdReportWatcher.prevShownBannerInfo,
                ReportAdType.BANNER,
                ReportAdStatus.PREV_ON_SCREEN,
                screenshotPath = null
            )
        }
    }

    /**
     * Adds at most two native entries; unlike the banner path there is no previous-on-screen
     * native entry.
     */
    private fun addNativeReportInfo(
        reportInfoList: ArrayList<AdReportParcelableData>,
        lastShownNativeStatus: ReportAdStatus,
        nativeScreenshotPath: String?
    ) {
        addReportInfo(
            reportInfoList,
            nativeAdReportInfoHolder.lastShownNativeInfo,
            ReportAdType.NATIVE,
            lastShownNativeStatus,
            nativeScreenshotPath
        )
        addReportInfo(
            reportInfoList,
            nativeAdReportInfoHolder.lastLoadedNativeInfo,
            ReportAdType.NATIVE,
            ReportAdStatus.LAST_LOADED,
            screenshotPath = null
        )
    }

    /**
     * Only fragments held directly by the activity's supportFragmentManager are checked, and every
     * NewGalleryFragment among them gets the result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AD_REPORT) {
            activity.supportFragmentManager.fragments.forEach {
                if (it is NewGalleryFragment) {
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * For report(path, NATIVE) the list holds, when present: native last shown as ON_SCREEN with
     * path, native last loaded, banner last shown as PREV_ON_SCREEN without screenshot, and banner
     * last loaded. For a type that is neither NATIVE nor BANNER, both shown entries get
     * PREV_ON_SCREEN and no screenshot.
     */
    fun report(screenshotPath: String?, type: ReportAdType) {
        val reportInfo = ArrayList<AdReportParcelableData>()
        addNativeReportInfo(
            reportInfo,
            if (type == ReportAdType.NATIVE) ReportAdStatus.ON_SCREEN else ReportAdStatus.PREV_ON_SCREEN,
            if (type == ReportAdType.NATIVE) screenshotPath else null
        )
        addBannerReportInfo(
            type,
            reportInfo,
            if (type == ReportAdType.BANNER) ReportAdStatus.ON_SCREEN else ReportAdStatus.PREV_ON_SCREEN,
            if (type == ReportAdType.BANNER) screenshotPath else null
        )
        startFeedbackActivity(reportInfo)
    }

    companion object {
        /**
         * Request code shared by startFeedbackActivity and onActivityResult; both must use the
         * same value.
         */
        const val AD_REPORT = 4144
    }
}
