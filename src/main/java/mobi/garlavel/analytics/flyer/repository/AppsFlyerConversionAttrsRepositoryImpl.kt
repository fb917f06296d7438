/*
 * Stores the attribution values in Prefs under fixed string keys, one key per value, and reads
 * them back with null as the default. The bulk methods just call the seven single-value save or
 * get methods in turn, so bulk and single access always share the same keys.
 */
package mobi.garlavel.analytics.flyer.repository

import mobi.garlavel.analytics.flyer.data.AppsFlyerConversionAttrs
import mobi.garlavel.app.prefs.Prefs

import javax.inject.Inject

/**
 * Each save and get pair must use the same key string. If one side's key is renamed, the getter
 * reads the new key and returns null for values saved earlier under the old one.
 */
class AppsFlyerConversionAttrsRepositoryImpl @Inject constructor(
    private val prefs: Prefs
) : AppsFlyerConversionAttrsRepository {
    /**
     * A null argument is passed straight to Prefs.putString, and Prefs decides how null is
     * handled.
     */
    override fun saveAfStatus(afStatus: String?) {
        prefs.putString("mobi.garlavel.app.Prefs.STATUS", afStatus)
    }

    override fun saveAfMediaSource(afMediaSource: String?) {
        prefs.putString("mobi.garlavel.app.Prefs.MEDIA_SOURCE", afMediaSource)
    }

    override fun saveAfCampaign(afCampaign: String?) {
        prefs.putString("mobi.garlavel.app.Prefs.CAMPAIGN", afCampaign)
    }

    /**
     * The deeplink key carries a REFERRER_ prefix, unlike the status, media source and campaign
     * keys. Keep this in mind when matching keys.
     */
    override fun saveAfDeeplink(afDeeplink: String?) {
        prefs.putString("mobi.garlavel.app.Prefs.REFERRER_DEEPLINK", afDeeplink)
    }

    override fun saveAfReferrerName(afReferrerName: String?) {
        prefs.putString("mobi.garlavel.app.Prefs.REFERRER_NAME", afReferrerName)
    }

    override fun saveAfReferrerUid(afReferrerUid: String?) {
        prefs.putString("mobi.garlavel.app.Prefs.REFERRER_UID", afReferrerUid)
    }

    override fun saveAfReferrerImageUrl(afReferrerImageUrl: String?) {
        prefs.putString("mobi.garlavel.app.Prefs.IMAGE_URL", afReferrerImageUrl)
    }

    /**
     * Returns null when nothing has been stored under the key.
     */
    override fun getAfStatus(): String? =
        prefs.getString("mobi.garlavel.app.Prefs.STATUS", null)

    override fun getAfMediaSource(): String? =
        prefs.getString("mobi.garlavel.app.Prefs.MEDIA_SOURCE", null)

    override fun getAfCampaign(): String? =
        prefs.getString("mobi.garlavel.app.Prefs.CAMPAIGN", null)

    override fun getAfDeeplink(): String? =
        prefs.getString("mobi.garlavel.app.Prefs.REFERRER_DEEPLINK", null)

    override fun getAfReferrerName(): String? =
        prefs.getString("mobi.garlavel.app.Prefs.REFERRER_NAME", null)

    override fun getAfReferrerUid(): String? =
        prefs.getString("mobi.garlavel.app.Prefs.REFERRER_UID", null)

    override fun getAfReferrerImageUrl(): String? =
        prefs.getString("mobi.garlavel.app.Prefs.IMAGE_URL", null)

    /**
     * Every field is written one by one with separate putString calls, including fields that are
     * null.
     */
    override fun saveConversionAttrs(conversionAttrs: AppsFlyerConversionAttrs) {
        saveAfStatus(conversionAttrs.afStatus)
        saveAfMediaSource(conversionAttrs.afMediaSource)
        saveAfCampaign(conversionAttrs.afCampaign)
        saveAfDeeplink(conversionAttrs.afDeeplink)
        saveAfReferrerName(conversionAttrs.afReferrerName)
        saveAfReferrerUid(conversionAttrs.afReferrerUid)
        saveAfReferrerImageUrl(conversionAttrs.afReferrerImageUrl)
    }

    /**
     * Values are passed by position, so this order must match the AppsFlyerConversionAttrs
     * constructor: status, media source, campaign, deeplink, referrer name, uid, image url.
     */
    override fun getConversionAttrs(): AppsFlyerConversionAttrs =
        AppsFlyerConversionAttrs(
            getAfStatus(),
            getAfMediaSource(),
            getAfCampaign(),
            getAfDeeplink(),
            getAfReferrerName(),
            getAfReferrerUid(),
            getAfReferrerImageUrl()
        )
}
