/*
 * Report entry ready for sending, with the screenshot held as a File; the secondary constructor
 * copies a parcelable entry field by field, turning its screenshot path into a File through
 * getScreenshot.
 */
package mobi.garlavel.ads.report

import java.io.File
import mobi.garlavel.util.getScreenshot

data class AdReportSendData(
    val adType: String,
    val adStatus: String,
    val adId: String?,
    val adTier: String?,
    val adScreenshot: File?
) {

    constructor(data: AdReportParcelableData) : this(
        adType = data.adType,
        adStatus = data.adStatus,
        adId = data.adId,
        adTier = data.adTier,
        adScreenshot = getScreenshot(data.adScreenshot)
    )
}
