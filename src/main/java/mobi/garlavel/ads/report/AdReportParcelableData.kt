/*
 * Parcelable record for one ad report: type and status, plus optional id, tier and screenshot.
 */
package mobi.garlavel.ads.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdReportParcelableData(
    val adType: String,
    val adStatus: String,
    val adId: String?,
    val adTier: String?,
    val adScreenshot: String?
) : Parcelable
