/*
 * Picks the base URL for the protective media pixel service. The choice depends on whether the
 * signed-pixel experiment is on: the SDK host when it is, the data host otherwise.
 */
package mobi.garlavel.rest.otherside

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

private const val PROTECTIVE_ADS_DATA_URL = "https://data.ad-score.com/"
private const val PROTECTIVE_ADS_SDK_URL = "https://sdk.ad-score.com/"

class ProtectiveMediaConfiguration @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {
    /**
     * The URL is computed once, on first access. If the experiment flag changes later, this
     * instance keeps the URL it already chose.
     */
    val protectiveBaseUrl: String by lazy { initBaseUrl() }

    private fun initBaseUrl(): String =
        if (appExperimentsHelper.protectiveMediaExperiment.isSignedPixelEnabled) {
            PROTECTIVE_ADS_SDK_URL
        } else {
            PROTECTIVE_ADS_DATA_URL
        }
}
