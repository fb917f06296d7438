/*
 * Holds one ad report entry: type, status, id, tier and screenshot file.
 */
package ads.banner.report

import app.util6.toFile
import java.io.File
import mobi.garlavel.ads.report.AdReportParcelableData

data class AdReportSendData(
        val adType: String,
        val adStatus: String,
        val adId: String?,
        val adTier: String?,
        val adScreenshot: File?
) {
    /**
     * Builds the entry from its parcelable form, converting the stored screenshot path into a File
     * with toFile.
     */
    constructor(data: AdReportParcelableData):
            this(data.adType,
                    data.adStatus,
                    data.adId,
                    data.adTier,
                    toFile(data.adScreenshot))
}
