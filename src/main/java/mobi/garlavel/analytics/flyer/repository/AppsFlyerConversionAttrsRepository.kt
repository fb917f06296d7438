/*
 * Declares storage for seven attribution values. Each value has its own nullable save and get
 * pair, and the last two methods save or read all seven together as one AppsFlyerConversionAttrs
 * object.
 */
package mobi.garlavel.analytics.flyer.repository

import mobi.garlavel.analytics.flyer.data.AppsFlyerConversionAttrs

interface AppsFlyerConversionAttrsRepository {
    fun saveAfStatus(afStatus: String?)
    fun saveAfMediaSource(afMediaSource: String?)
    fun saveAfCampaign(afCampaign: String?)
    fun saveAfDeeplink(afDeeplink: String?)
    fun saveAfReferrerName(afReferrerName: String?)
    fun saveAfReferrerUid(afReferrerUid: String?)
    fun saveAfReferrerImageUrl(afReferrerImageUrl: String?)

    fun getAfStatus(): String?
    fun getAfMediaSource(): String?
    fun getAfCampaign(): String?
    fun getAfDeeplink(): String?
    fun getAfReferrerName(): String?
    fun getAfReferrerUid(): String?
    fun getAfReferrerImageUrl(): String?

    fun saveConversionAttrs(conversionAttrs: AppsFlyerConversionAttrs)
    fun getConversionAttrs(): AppsFlyerConversionAttrs
}
