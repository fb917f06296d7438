/*
 * Keeps the debug panel's ad choices in Prefs. It stores which named ad unit id is active for each
 * banner and native slot, the native ad type for two slots, and two on/off flags. Each ad-id
 * property reads through loadNamedId and writes through saveNamedId, so Prefs holds the entry's
 * resolved resource string, never the enum name or the resource int. The common id lists are fixed
 * here, while the network lists are left to subclasses, which build them from the protected
 * default lists. Every Prefs-backed property reads Prefs again on each access, so a value set
 * elsewhere shows on the next read.
 */
package mobi.garlavel.debugpanel.ads

import android.content.Context
import co.`milavia`.bricks.ads.util.init.lazy.FacebookNativeAdType
import mobi.garlavel.app.prefs.Prefs

/**
 * Subclass initializers run after this class's own, so bannerNetworks and nativeNetworks are still
 * unset while this constructor runs and must not be read from any initializer here.
 */
abstract class DebugMopubManager(
    private val context: Context,
    private val prefs: Prefs
) {

    // Falls back to the default when the stored id matches no known entry
    private fun loadNamedId(key: String, defId: MopubNamedId): MopubNamedId {
        // Resolving the default's resource string first lets it double as the Prefs fallback, so a
        // key never written maps back to defId through the same lookup below.
        val defMopubId = context.getString(defId.mopubId)
        val storedMopubId = prefs.getString(key, defMopubId)
        // The match is on resolved text, so a saved choice stays valid only while its resource
        // text is unchanged. Example: with nothing stored, currentBannerId passes PROD_BANNER, its
        // string comes back from prefs, and getByMopubId finds PROD_BANNER again, unless an entry
        // declared earlier resolves to the same text.
        val namedId = MopubNamedId.getByMopubId(context, storedMopubId!!)
        return namedId ?: defId
    }

    private fun saveNamedId(key: String, namedId: MopubNamedId) {
        // Saves the resolved string instead of the resource int, which is the form loadNamedId
        // compares against.
        val mopubId = context.getString(namedId.mopubId)
        prefs.putStringImmediately(key, mopubId)
    }

    /**
     * Stored as adType.value under its own key; a missing key reads as
     * FacebookNativeAdType.DEFAULT.value before getByType maps it back.
     */
    var facebookNativeAdType: FacebookNativeAdType
        get() {
            val storedAdType= prefs.getString("prefs.debug_panel.fb_native_ad_type", FacebookNativeAdType.DEFAULT.value)
            return  FacebookNativeAdType.getByType(storedAdType!!)
        }
        set(adType) = prefs.putStringImmediately("prefs.debug_panel.fb_native_ad_type", adType.value)


    /**
     * Same scheme as facebookNativeAdType but under a separate key, so the two slots can hold
     * different types.
     */
    var facebookNativeCommentsAdType: FacebookNativeAdType
        get() {
            val storedAdType= prefs.getString("prefs.debug_panel.fb_native_comments_ad_type", FacebookNativeAdType.DEFAULT.value)
            return  FacebookNativeAdType.getByType(storedAdType!!)
        }
        set(adType) = prefs.putStringImmediately("prefs.debug_panel.fb_native_comments_ad_type", adType.value)

    /**
     * Ids offered for banner slots, with PROD_BANNER first and then the dev and QA entries;
     * bannerCommonIdsNamed hands out this very list, typed as List so it shows no add method.
     */
    private val bannerCommonIds: List<MopubNamedId> = arrayListOf<MopubNamedId>().also {
        it.add(MopubNamedId.PROD_BANNER)
        it.add(MopubNamedId.DEV_BANNER_1)
        it.add(MopubNamedId.DEV_BANNER_2)
        it.add(MopubNamedId.DEV_BANNER_3)
        it.add(MopubNamedId.QA_BANNER_1)
        it.add(MopubNamedId.QA_BANNER_2)
        it.add(MopubNamedId.QA_BANNER_3)
    }

    /**
     * Protected so subclasses can reuse or extend it; base initializers run before a subclass's,
     * so this list is already filled when a subclass initializer reads it.
     */
    protected val defaultBannerNetworks: List<MopubNetworkWithUnits> = arrayListOf<MopubNetworkWithUnits>().also {
        it.add(MopubNetworkWithUnits.MOPUB_BANNER)
        it.add(MopubNetworkWithUnits.GOOGLE_BANNER)
        it.add(MopubNetworkWithUnits.INNERACTIVE_BANNER)
        it.add(MopubNetworkWithUnits.AMAZON_BANNER)
        it.add(MopubNetworkWithUnits.INMOBI_BANNER)
        it.add(MopubNetworkWithUnits.PREBID_BANNER)
        it.add(MopubNetworkWithUnits.VERIZON_BANNER)
        it.add(MopubNetworkWithUnits.SMAATO_BANNER)
    }

    /**
     * Native counterpart of bannerCommonIds, with PROD_NATIVE first and then the dev and QA
     * entries.
     */
    private val nativeCommonIds: List<MopubNamedId> = arrayListOf<MopubNamedId>().also {
        it.add(MopubNamedId.PROD_NATIVE)
        it.add(MopubNamedId.DEV_NATIVE_1)
        it.add(MopubNamedId.DEV_NATIVE_2)
        it.add(MopubNamedId.DEV_NATIVE_3)
        it.add(MopubNamedId.QA_NATIVE_1)
        it.add(MopubNamedId.QA_NATIVE_2)
        it.add(MopubNamedId.QA_NATIVE_3)
    }

    protected val defaultNativeNetworks: List<MopubNetworkWithUnits> = arrayListOf<MopubNetworkWithUnits>().also {
        it.add(MopubNetworkWithUnits.MOPUB_NATIVE)
        it.add(MopubNetworkWithUnits.FACEBOOK_NATIVE)
        it.add(MopubNetworkWithUnits.GOOGLE_NATIVE)
        it.add(MopubNetworkWithUnits.INNERACTIVE_NATIVE)
        it.add(MopubNetworkWithUnits.VAST_NATIVE)
        it.add(MopubNetworkWithUnits.AMAZON_NATIVE)
        it.add(MopubNetworkWithUnits.VERIZON_NATIVE)
        it.add(MopubNetworkWithUnits.PREBID_NATIVE)
        it.add(MopubNetworkWithUnits.SMAATO_NATIVE)
    }

    /**
     * Returns the stored list itself, not a copy, so every call yields the same instance.
     */
    val bannerCommonIdsNamed: List<MopubNamedId>
    get() {
        return bannerCommonIds
    }

    val nativeCommonIdsNamed: List<MopubNamedId>
        get() {
            return nativeCommonIds
        }

    /**
     * Supplied by each subclass; nothing in this class reads them, so they only need to be set
     * once the subclass is constructed.
     */
    abstract val bannerNetworks: List<MopubNetworkWithUnits>
    abstract val nativeNetworks: List<MopubNetworkWithUnits>

    /**
     * Each id property pairs its own Prefs key with a default: the custom slots default to
     * MOPUB_BANNER or MOPUB_STATIC_NATIVE, and all others default to PROD_BANNER or PROD_NATIVE.
     */
    var currentBannerId: MopubNamedId
        get() {
            return loadNamedId("prefs.debug_panel.banner_ad_id", MopubNamedId.PROD_BANNER)
        }
        set(namedId) {
            saveNamedId("prefs.debug_panel.banner_ad_id", namedId)
        }

    var currentBannerCustomId: MopubNamedId
        get() {
            return loadNamedId(
                "prefs.debug_panel.custom_banner_ad_id",
                MopubNamedId.MOPUB_BANNER
            )
        }
        set(namedId) {
            saveNamedId("prefs.debug_panel.custom_banner_ad_id", namedId)
        }

    var currentBannerCommonId: MopubNamedId
        get() {
            return loadNamedId(
                "prefs.debug_panel.common_banner_ad_id",
                MopubNamedId.PROD_BANNER
            )
        }
        set(namedId) {
            saveNamedId("prefs.debug_panel.common_banner_ad_id", namedId)
        }

    var currentNativeCommonId: MopubNamedId
        get() {
            return loadNamedId(
                "prefs.debug_panel.common_native_ad_id",
                MopubNamedId.PROD_NATIVE
            )
        }
        set(namedId) {
            saveNamedId("prefs.debug_panel.common_native_ad_id", namedId)
        }

    var currentNativeCustomId: MopubNamedId
        get() {
            return loadNamedId(
                "prefs.debug_panel.custom_native_ad_id",
                MopubNamedId.MOPUB_STATIC_NATIVE
            )
        }
        set(namedId) {
            saveNamedId("prefs.debug_panel.custom_native_ad_id", namedId)
        }

    /**
     * The comments slots use keys of their own, so choosing an id here leaves
     * currentNativeCommonId and currentNativeId untouched.
     */
    var currentNativeCommentsCommonId: MopubNamedId
        get() {
            return loadNamedId(
                "prefs.debug_panel.common_native_comments_ad_id",
                MopubNamedId.PROD_NATIVE
            )
        }
        set(namedId) {
            saveNamedId("prefs.debug_panel.common_native_comments_ad_id", namedId)
        }

    var currentNativeCommentsCustomId: MopubNamedId
        get() {
            return loadNamedId(
                "prefs.debug_panel.custom_native_comments_ad_id",
                MopubNamedId.MOPUB_STATIC_NATIVE
            )
        }
        set(namedId) {
            saveNamedId("prefs.debug_panel.custom_native_comments_ad_id", namedId)
        }

    var currentNativeId: MopubNamedId
        get() {
            return loadNamedId("prefs.debug_panel.native_ad_id", MopubNamedId.PROD_NATIVE)
        }
        set(namedId) {
            saveNamedId("prefs.debug_panel.native_ad_id", namedId)
        }

    var currentNativeCommentsId: MopubNamedId
        get() {
            return loadNamedId(
                "prefs.debug_panel.native_comments_ad_id",
                MopubNamedId.PROD_NATIVE
            )
        }
        set(namedId) {
            saveNamedId("prefs.debug_panel.native_comments_ad_id", namedId)
        }

    /**
     * Off until set; unlike the string settings above, both flags are written with putBoolean
     * rather than putStringImmediately.
     */
    var isAdIdsOverrideEnable: Boolean
        get() = prefs.getBoolean("prefs.debug_panel.ad_ids_override", false)
        set(state) = prefs.putBoolean("prefs.debug_panel.ad_ids_override", state)

    /**
     * Defaults to true, so the ads panel counts as disabled until something stores false.
     */
    var isAdsPanelDisabled: Boolean
        get() = prefs.getBoolean("prefs.debug_panel.debug_panel_ads_panel_disable", true)
        set(isDisabled) = prefs.putBoolean("prefs.debug_panel.debug_panel_ads_panel_disable", isDisabled)
}
