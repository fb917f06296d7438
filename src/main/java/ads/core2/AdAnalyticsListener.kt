/*
 * Callbacks for each stage of an ad's life, each taking an AdAnalyticData; every method has an
 * empty default body, so an implementer overrides only the events it needs.
 */
package ads.core2

interface AdAnalyticsListener {
    fun onStart(adAnalyticData: AdAnalyticData) {}

    fun onAdInfo(adAnalyticData: AdAnalyticData) {}

    fun onSuccess(adAnalyticData: AdAnalyticData) {}

    fun onIdle(adAnalyticData: AdAnalyticData) {}

    fun onShown(adAnalyticData: AdAnalyticData) {}

    fun onFail(adAnalyticData: AdAnalyticData) {}

    fun onAdError(adAnalyticData: AdAnalyticData) {}

    fun onFailShow(adAnalyticData: AdAnalyticData) {}

    fun onAdExpired(adAnalyticData: AdAnalyticData) {}

    fun onAdDismissed(adAnalyticData: AdAnalyticData) {}

    fun onAdClicked(adAnalyticData: AdAnalyticData) {}

}
