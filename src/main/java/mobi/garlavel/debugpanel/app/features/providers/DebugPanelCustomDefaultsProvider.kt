/*
 * Builds a fixed, in-memory settings snapshot of twelve bidding setting entries and serves it
 * through the SettingsSnapshotProvider interface. getSnapshot takes the list from
 * createCustomFeatures, wraps it in a RawAppSettingsSnapshot and emits it once through an
 * Observable. Each entry pairs a string key with a mutable map of parameters and a second map,
 * built by createEnabledMap, that holds only an is_enabled flag. Numeric parameters come from the
 * private Long constants in the companion object, while most text parameters are literal strings
 * written inline. No state is kept between calls, and every call creates its maps again.
 */
package mobi.garlavel.debugpanel.app.features.providers

import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The constructor takes no arguments, so the injector can build this provider without any other
 * bindings. The class has no fields, so separate instances return equal content.
 */
class DebugPanelCustomDefaultsProvider @Inject constructor() :
    SettingsSnapshotProvider {

    /**
     * forceUpdate is ignored. Any value, true or false, yields the same snapshot, because no cache
     * or remote source exists here that could be refreshed or bypassed.
     */
    override fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> {
        // Observable.just evaluates its argument right away, so the list and all its maps are
        // built when getSnapshot is called, not when a subscriber attaches. Each subscriber then
        // receives that one snapshot instance, followed by completion. No error path exists apart
        // from exceptions thrown during construction.
        return Observable.just(RawAppSettingsSnapshot(createCustomFeatures()))
    }

    /**
     * Returns a new list of twelve RawAppSetting entries on every call, in a fixed order. Nine
     * entries are created with is_enabled false and the last three with true. The list type is
     * read-only, but each entry's parameter map comes from mutableMapOf, so whoever holds a
     * returned entry can change that map. A later call is not affected by such changes, because it
     * builds fresh maps.
     */
    fun createCustomFeatures(): List<RawAppSetting> {

        val customParams = listOf(
            RawAppSetting(
                "bidding_banner_amazon_android",
                mutableParams = mutableMapOf(
                    "app_id" to "YOUR_AMAZON_APP_ID",
                    "slot_id" to "YOUR_AMAZON_BANNER_SLOT_ID",
                    "bid_lifetime" to BID_LIFETIME,
                    "mopub_load_id" to "YOUR_MOPUB_BANNER_AMAZON_LOAD_ID",
                    "price_mapping" to "{\"data\":[\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp1\",\"value\":\"0.1\"},{\"name\":\"m320x50Gp2\",\"value\":\"0.2\"},{\"name\":\"m320x50Gp3\",\"value\":\"0.3\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp4\",\"value\":\"0.4\"},{\"name\":\"m320x50Gp5\",\"value\":\"0.5\"},{\"name\":\"m320x50Gp6\",\"value\":\"0.6\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp7\",\"value\":\"0.7\"},{\"name\":\"m320x50Gp8\",\"value\":\"0.8\"},{\"name\":\"m320x50Gp9\",\"value\":\"0.9\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp10\",\"value\":\"1\"},{\"name\":\"m320x50Gp11\",\"value\":\"1.1\"},{\"name\":\"m320x50Gp12\",\"value\":\"1.2\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp13\",\"value\":\"1.3\"},{\"name\":\"m320x50Gp14\",\"value\":\"1.4\"},{\"name\":\"m320x50Gp15\",\"value\":\"1.5\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp16\",\"value\":\"1.6\"},{\"name\":\"m320x50Gp17\",\"value\":\"1.7\"},{\"name\":\"m320x50Gp18\",\"value\":\"1.8\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp19\",\"value\":\"1.9\"},{\"name\":\"m320x50Gp20\",\"value\":\"2\"},{\"name\":\"m320x50Gp21\",\"value\":\"2.2\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp22\",\"value\":\"2.4\"},{\"name\":\"m320x50Gp23\",\"value\":\"2.6\"},{\"name\":\"m320x50Gp24\",\"value\":\"2.8\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp25\",\"value\":\"3\"},{\"name\":\"m320x50Gp26\",\"value\":\"3.2\"},{\"name\":\"m320x50Gp27\",\"value\":\"3.4\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp28\",\"value\":\"3.6\"},{\"name\":\"m320x50Gp29\",\"value\":\"3.8\"},{\"name\":\"m320x50Gp30\",\"value\":\"4\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp31\",\"value\":\"4.2\"},{\"name\":\"m320x50Gp32\",\"value\":\"4.4\"},{\"name\":\"m320x50Gp33\",\"value\":\"4.6\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp34\",\"value\":\"4.8\"},{\"name\":\"m320x50Gp35\",\"value\":\"5\"},{\"name\":\"m320x50Gp36\",\"value\":\"5.2\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp37\",\"value\":\"5.4\"},{\"name\":\"m320x50Gp38\",\"value\":\"5.6\"},{\"name\":\"m320x50Gp39\",\"value\":\"5.8\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp40\",\"value\":\"6\"},{\"name\":\"m320x50Gp41\",\"value\":\"6.2\"},{\"name\":\"m320x50Gp42\",\"value\":\"6.4\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp43\",\"value\":\"6.6\"},{\"name\":\"m320x50Gp44\",\"value\":\"6.8\"},{\"name\":\"m320x50Gp45\",\"value\":\"7\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp46\",\"value\":\"7.2\"},{\"name\":\"m320x50Gp47\",\"value\":\"7.4\"},{\"name\":\"m320x50Gp48\",\"value\":\"7.6\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp49\",\"value\":\"7.8\"},{\"name\":\"m320x50Gp50\",\"value\":\"8\"},{\"name\":\"m320x50Gp51\",\"value\":\"8.2\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp52\",\"value\":\"8.4\"},{\"name\":\"m320x50Gp53\",\"value\":\"8.6\"},{\"name\":\"m320x50Gp54\",\"value\":\"8.8\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp55\",\"value\":\"9\"},{\"name\":\"m320x50Gp56\",\"value\":\"9.2\"},{\"name\":\"m320x50Gp57\",\"value\":\"9.4\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m320x50Gp58\",\"value\":\"9.6\"},{\"name\":\"m320x50Gp59\",\"value\":\"9.8\"},{\"name\":\"m320x50Gp60\",\"value\":\"10\"}\n" +
                            "\t\t\t\t\t]}"
                ),
                mutableInternalParams = createEnabledMap(false)
            ),
            RawAppSetting(
                "bidding_banner_verizon_android",
                mutableParams = mutableMapOf(
                    "site_id" to "YOUR_VERIZON_SITE_ID",
                    "placement_id" to "banner_sa_1",
                    "bid_lifetime" to "60000"
                ),
                mutableInternalParams = createEnabledMap(false)
            ),
            RawAppSetting(
                "bidding_banner_prebid_android",
                mutableParams = mutableMapOf(
                    "account_id" to "YOUR_PREBID_ACCOUNT_ID",
                    "config_id" to "YOUR_PREBID_BANNER_CONFIG_ID",
                    "bid_lifetime" to BID_LIFETIME,
                    "mopub_load_id" to "YOUR_MOPUB_BANNER_PREBID_LOAD_ID",
                    "max_key_length" to MAX_KEY_LENGTH
                ),
                mutableInternalParams = createEnabledMap(false)
            ),
            RawAppSetting(
                "bidding_native_facebook_android",
                mutableParams = mutableMapOf(
                    "app_id" to "YOUR_FACEBOOK_APP_ID",
                    "placement_id" to "YOUR_FACEBOOK_PLACEMENT_ID",
                    "bid_lifetime" to BID_LIFETIME
                ),
                mutableInternalParams = createEnabledMap(false)
            ),
            RawAppSetting(
                "bidding_native_mrec_amazon_android",
                mutableParams = mutableMapOf(
                    "app_id" to "YOUR_AMAZON_APP_ID",
                    "slot_id" to "YOUR_AMAZON_MREC_SLOT_ID",
                    "mopub_load_id" to "YOUR_MOPUB_MREC_AMAZON_LOAD_ID",
                    "bid_lifetime" to BID_LIFETIME,
                    "price_mapping" to "{\"data\":[\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp1\",\"value\":\"0.1\"},{\"name\":\"m300x250Gp2\",\"value\":\"0.2\"},{\"name\":\"m300x250Gp3\",\"value\":\"0.3\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp4\",\"value\":\"0.4\"},{\"name\":\"m300x250Gp5\",\"value\":\"0.5\"},{\"name\":\"m300x250Gp6\",\"value\":\"0.6\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp7\",\"value\":\"0.7\"},{\"name\":\"m300x250Gp8\",\"value\":\"0.8\"},{\"name\":\"m300x250Gp9\",\"value\":\"0.9\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp10\",\"value\":\"1\"},{\"name\":\"m300x250Gp11\",\"value\":\"1.1\"},{\"name\":\"m300x250Gp12\",\"value\":\"1.2\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp13\",\"value\":\"1.3\"},{\"name\":\"m300x250Gp14\",\"value\":\"1.4\"},{\"name\":\"m300x250Gp15\",\"value\":\"1.5\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp16\",\"value\":\"1.6\"},{\"name\":\"m300x250Gp17\",\"value\":\"1.7\"},{\"name\":\"m300x250Gp18\",\"value\":\"1.8\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp19\",\"value\":\"1.9\"},{\"name\":\"m300x250Gp20\",\"value\":\"2\"},{\"name\":\"m300x250Gp21\",\"value\":\"2.2\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp22\",\"value\":\"2.4\"},{\"name\":\"m300x250Gp23\",\"value\":\"2.6\"},{\"name\":\"m300x250Gp24\",\"value\":\"2.8\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp25\",\"value\":\"3\"},{\"name\":\"m300x250Gp26\",\"value\":\"3.2\"},{\"name\":\"m300x250Gp27\",\"value\":\"3.4\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp28\",\"value\":\"3.6\"},{\"name\":\"m300x250Gp29\",\"value\":\"3.8\"},{\"name\":\"m300x250Gp30\",\"value\":\"4\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp31\",\"value\":\"4.2\"},{\"name\":\"m300x250Gp32\",\"value\":\"4.4\"},{\"name\":\"m300x250Gp33\",\"value\":\"4.6\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp34\",\"value\":\"4.8\"},{\"name\":\"m300x250Gp35\",\"value\":\"5\"},{\"name\":\"m300x250Gp36\",\"value\":\"5.2\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp37\",\"value\":\"5.4\"},{\"name\":\"m300x250Gp38\",\"value\":\"5.6\"},{\"name\":\"m300x250Gp39\",\"value\":\"5.8\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp40\",\"value\":\"6\"},{\"name\":\"m300x250Gp41\",\"value\":\"6.2\"},{\"name\":\"m300x250Gp42\",\"value\":\"6.4\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp43\",\"value\":\"6.6\"},{\"name\":\"m300x250Gp44\",\"value\":\"6.8\"},{\"name\":\"m300x250Gp45\",\"value\":\"7\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp46\",\"value\":\"7.2\"},{\"name\":\"m300x250Gp47\",\"value\":\"7.4\"},{\"name\":\"m300x250Gp48\",\"value\":\"7.6\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp49\",\"value\":\"7.8\"},{\"name\":\"m300x250Gp50\",\"value\":\"8\"},{\"name\":\"m300x250Gp51\",\"value\":\"8.2\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp52\",\"value\":\"8.4\"},{\"name\":\"m300x250Gp53\",\"value\":\"8.6\"},{\"name\":\"m300x250Gp54\",\"value\":\"8.8\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp55\",\"value\":\"9\"},{\"name\":\"m300x250Gp56\",\"value\":\"9.2\"},{\"name\":\"m300x250Gp57\",\"value\":\"9.4\"},\n" +
                            "\t\t\t\t\t{\"name\":\"m300x250Gp58\",\"value\":\"9.6\"},{\"name\":\"m300x250Gp59\",\"value\":\"9.8\"},{\"name\":\"m300x250Gp60\",\"value\":\"10\"}]}"
                ),
                mutableInternalParams = createEnabledMap(false)
            ),
            RawAppSetting(
                "bidding_native_mrec_verizon_android",
                mutableParams = mutableMapOf(
                    "site_id" to "YOUR_VERIZON_SITE_ID",
                    "placement_id" to "mrec_sa_1",
                    "bid_lifetime" to BID_LIFETIME
                ),
                mutableInternalParams = createEnabledMap(false)
            ),
            RawAppSetting(
                "bidding_native_vast_amazon_android",
                mutableParams = mutableMapOf(
                    "app_id" to "YOUR_AMAZON_APP_ID",
                    "slot_id" to "YOUR_AMAZON_VAST_SLOT_ID",
                    "player_width" to DEFAULT_PLAYER_WIDTH,
                    "player_height" to DEFAULT_PLAYER_HEIGHT,
                    "mopub_load_id" to "YOUR_MOPUB_VAST_AMAZON_LOAD_ID",
                    "bid_lifetime" to BID_LIFETIME,
                    "vast_default_url" to "https://c.amazon-adsystem.com/%s/e/msdk/vast?b=%s&rnd=%s&ps=%s",
                    "vast_url_params" to "dc:,amzn_vid:,timestamp,amznslots:",
                    "price_mapping" to "{\"data\":[\n" +
                            "\t\t\t\t\t{\"name\":\"mVp1\",\"value\":\"0.3\"},{\"name\":\"mVp2\",\"value\":\"0.5\"},{\"name\":\"mVp3\",\"value\":\"0.75\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp4\",\"value\":\"1\"},{\"name\":\"mVp5\",\"value\":\"1.25\"},{\"name\":\"mVp6\",\"value\":\"1.5\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp7\",\"value\":\"1.75\"},{\"name\":\"mVp8\",\"value\":\"2\"},{\"name\":\"mVp9\",\"value\":\"2.25\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp10\",\"value\":\"2.5\"},{\"name\":\"mVp11\",\"value\":\"2.75\"},{\"name\":\"mVp12\",\"value\":\"3\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp13\",\"value\":\"3.25\"},{\"name\":\"mVp14\",\"value\":\"3.5\"},{\"name\":\"mVp15\",\"value\":\"3.75\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp16\",\"value\":\"4\"},{\"name\":\"mVp17\",\"value\":\"4.25\"},{\"name\":\"mVp18\",\"value\":\"4.5\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp19\",\"value\":\"4.75\"},{\"name\":\"mVp20\",\"value\":\"5\"},{\"name\":\"mVp21\",\"value\":\"5.5\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp22\",\"value\":\"6\"},{\"name\":\"mVp23\",\"value\":\"6.5\"},{\"name\":\"mVp24\",\"value\":\"7\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp25\",\"value\":\"7.5\"},{\"name\":\"mVp26\",\"value\":\"8\"},{\"name\":\"mVp27\",\"value\":\"8.5\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp28\",\"value\":\"9\"},{\"name\":\"mVp29\",\"value\":\"9.5\"},{\"name\":\"mVp30\",\"value\":\"10\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp31\",\"value\":\"11\"},{\"name\":\"mVp32\",\"value\":\"12\"},{\"name\":\"mVp33\",\"value\":\"13\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp34\",\"value\":\"14\"},{\"name\":\"mVp35\",\"value\":\"15\"},{\"name\":\"mVp36\",\"value\":\"16\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp37\",\"value\":\"17\"},{\"name\":\"mVp38\",\"value\":\"18\"},{\"name\":\"mVp39\",\"value\":\"19\"},\n" +
                            "\t\t\t\t\t{\"name\":\"mVp40\",\"value\":\"20\"}\n" +
                            "\t\t\t\t\t]}"
                ),
                mutableInternalParams = createEnabledMap(false)
            ),
            RawAppSetting(
                "bidding_native_mrec_prebid_android",
                mutableParams = mutableMapOf(
                    "account_id" to "YOUR_PREBID_ACCOUNT_ID",
                    "config_id" to "YOUR_PREBID_MREC_CONFIG_ID",
                    "mopub_load_id" to "YOUR_MOPUB_MREC_PREBID_LOAD_ID",
                    "bid_lifetime" to BID_LIFETIME,
                    "max_key_length" to MAX_KEY_LENGTH
                ),
                mutableInternalParams = createEnabledMap(false)
            ),
            RawAppSetting(
                "bidding_native_vast_prebid_android",
                mutableParams = mutableMapOf(
                    "account_id" to "YOUR_PREBID_ACCOUNT_ID",
                    "config_id" to "YOUR_PREBID_VAST_CONFIG_ID",
                    "bid_lifetime" to DEFAULT_BID_LIFETIME_IN_MS,
                    "player_height" to DEFAULT_PREBID_ADUNIT_HEIGHT,
                    "player_width" to DEFAULT_PREBID_ADUNIT_WIDTH,
                    "max_key_length" to MAX_KEY_LENGTH
                ),
                mutableInternalParams = createEnabledMap(false)
            ),
            RawAppSetting(
                "bidding_banner_smaato_android",
                mutableParams = mutableMapOf(
                    "publisher_id" to "YOUR_SMAATO_PUBLISHER_ID",
                    "adspace_id" to "YOUR_SMAATO_BANNER_ADSPACE_ID",
                    "bid_lifetime" to DEFAULT_BID_LIFETIME
                ),
                mutableInternalParams = createEnabledMap(true)
            ),
            RawAppSetting(
                "bidding_native_mrec_smaato_android",
                mutableParams = mutableMapOf(
                    "publisher_id" to "YOUR_SMAATO_PUBLISHER_ID",
                    "adspace_id" to "YOUR_SMAATO_MREC_ADSPACE_ID",
                    "bid_lifetime" to DEFAULT_BID_LIFETIME
                ),
                mutableInternalParams = createEnabledMap(true)
            ),
            RawAppSetting(
                "bidding_banner_inmobi_android",
                mutableParams = mutableMapOf(
                    "placement_id" to "YOUR_INMOBI_PLACEMENT_ID",
                    "account_id" to "YOUR_INMOBI_ACCOUNT_ID",
                    "bid_lifetime" to DEFAULT_BID_LIFETIME
                ),
                mutableInternalParams = createEnabledMap(true)
            )
        )

        // The list is returned exactly as built, with no filtering by the is_enabled flag. Callers
        // therefore receive disabled entries as well and must check the internal map themselves.
        return customParams
    }

    /**
     * Each call creates a new single-key map. If two entries shared one map, setting is_enabled on
     * one entry would also change it on the other. The value type is Any, so readers must cast
     * is_enabled back to Boolean. The map is mutable, so other keys can be added to an entry's
     * internal parameters after creation.
     */
    fun createEnabledMap(isEnabled: Boolean): MutableMap<String, Any> = mutableMapOf("is_enabled" to isEnabled)

    /**
     * Every constant is declared as Long with an L suffix, so numeric parameters enter the maps as
     * Long, not Int. A reader that casts these values to Int would fail on them.
     */
    companion object {
        // Used as bid_lifetime by most entries, with the value 60000. The second entry gives the
        // same digits as a String instead.
        private const val BID_LIFETIME = 60000L
        // Used only as bid_lifetime by the entry keyed bidding_native_vast_prebid_android. Its
        // value, 120000, is twice BID_LIFETIME.
        private const val DEFAULT_BID_LIFETIME_IN_MS = 120000L
        // Set to 0 and used as bid_lifetime by the three entries created with is_enabled true.
        private const val DEFAULT_BID_LIFETIME = 0L
        // The same value, 20, is passed as max_key_length to all three entries that carry that
        // key.
        private const val MAX_KEY_LENGTH = 20L
        // Passed as player_width for the entry keyed bidding_native_vast_prebid_android. Together
        // with the height below, it gives a 350 by 200 size.
        private const val DEFAULT_PREBID_ADUNIT_WIDTH = 350L
        // Passed as player_height for the same entry that uses DEFAULT_PREBID_ADUNIT_WIDTH.
        private const val DEFAULT_PREBID_ADUNIT_HEIGHT = 200L
        // Passed as player_width for the entry keyed bidding_native_vast_amazon_android. It is
        // separate from DEFAULT_PREBID_ADUNIT_WIDTH, so changing one size does not change the
        // other.
        private const val DEFAULT_PLAYER_WIDTH = 480L
        // Passed as player_height for the entry that uses DEFAULT_PLAYER_WIDTH. Together they give
        // a 480 by 320 size.
        private const val DEFAULT_PLAYER_HEIGHT = 320L
    }
}
