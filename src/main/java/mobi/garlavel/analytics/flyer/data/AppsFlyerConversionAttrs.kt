/*
 * Holds AppsFlyer conversion attributes as nullable strings, built from a raw key-value map by
 * init.
 */
package mobi.garlavel.analytics.flyer.data

data class AppsFlyerConversionAttrs(
    val afStatus: String?,
    val afMediaSource: String?,
    val afCampaign: String?,
    val afDeeplink: String?,
    val afReferrerName: String?,
    val afReferrerUid: String?,
    val afReferrerImageUrl: String?
) {
    companion object {
        @JvmStatic
        fun init(values: Map<String, *>): AppsFlyerConversionAttrs = AppsFlyerConversionAttrs(
            values["af_status"]?.toString(),
            values["media_source"]?.toString(),
            values["campaign"]?.toString(),
            values["af_dp"]?.toString(),
            values["af_referrer_name"]?.toString(),
            values["af_referrer_uid"]?.toString(),
            values["af_referrer_image_url"]?.toString()
        )
    }
}
