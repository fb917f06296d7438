/*
 * Produces a fixed settings snapshot built entirely in code, as an implementation of
 * SettingsSnapshotProvider, so any consumer of that interface can receive it like any other
 * provider. Control runs one way: getSnapshot calls buildTestSettings, which assembles twenty
 * RawAppSetting entries keyed by AdsFeatureNames constants. Each entry has a params map, and
 * eighteen of them also get an internal params map from createIsEnabledMap. The list is wrapped in
 * a RawAppSettingsSnapshot and emitted through an RxJava Observable. The class holds no fields and
 * shares no state between calls, so its methods need no call order and each call builds new
 * objects.
 */
package mobi.garlavel.debugpanel.app.settings.providers

import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.SettingsSnapshotProvider
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.ads.AdsFeatureNames

class DebugPanelTestValuesProvider @Inject constructor() : SettingsSnapshotProvider {

    /**
     * Returns the same values whatever forceUpdate is, because the flag is never read. The
     * returned Observable emits one RawAppSettingsSnapshot and then completes, so a subscriber
     * sees a single onNext followed by onComplete.
     */
    override fun getSnapshot(forceUpdate: Boolean): Observable<RawAppSettingsSnapshot> {
        // Observable.just takes a value that is already built, so buildTestSettings runs here,
        // when getSnapshot is called, and not when someone subscribes. Every subscriber to this
        // one Observable receives the same snapshot object and the same mutable maps, so a change
        // one subscriber makes to a map is seen by the others. Calling getSnapshot again builds a
        // fresh set.
        val results = Observable.just(RawAppSettingsSnapshot(buildTestSettings()))
        return results
    }

    /**
     * Builds twenty entries in a fixed order, one for each AdsFeatureNames constant used, with no
     * name repeated. Numbers carry the L suffix, so the maps hold Long values, such as a
     * bid_lifetime of 60000L, 120000L or 0L. Each price_mapping is a JSON string whose tabs and
     * newlines fall only between tokens, and whose prices are strings: m320x50Gp21 maps to "2.2"
     * and mVp40 to "20". Each vast_default_url has as many %s slots as its vast_url_params has
     * comma-separated names: four in the Amazon entries and three in the Prebid ones. Only the
     * Prebid VAST entry has vast_url_enabled, and only the Prebid native entry has
     * fb_server_bidding_enabled. In every other entry those keys are absent, not false.
     */
    private fun buildTestSettings(): List<RawAppSetting> {
        // Two Appodeal entries pass no internal params argument, so they get the RawAppSetting
        // constructor's default rather than an is_enabled entry. The two Appodeal comments entries
        // set "activated" to true in params but is_enabled to false in internal params. These are two
        // separate flags in two separate maps, and this snapshot sets them independently.
        val settings = listOf(
            RawAppSetting(
                name = AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "app_id" to "YOUR_AMAZON_APP_ID",
                    "slot_id" to "YOUR_AMAZON_BANNER_SLOT_ID",
                    "bid_lifetime" to 60000L,
                    "price_mapping" to "{\"data\":[\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp1\",\"value\":\"0.1\"},{\"name\":\"m320x50Gp2\",\"value\":\"0.2\"},{\"name\":\"m320x50Gp3\",\"value\":\"0.3\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp4\",\"value\":\"0.4\"},{\"name\":\"m320x50Gp5\",\"value\":\"0.5\"},{\"name\":\"m320x50Gp6\",\"value\":\"0.6\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp7\",\"value\":\"0.7\"},{\"name\":\"m320x50Gp8\",\"value\":\"0.8\"},{\"name\":\"m320x50Gp9\",\"value\":\"0.9\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp10\",\"value\":\"1\"},{\"name\":\"m320x50Gp11\",\"value\":\"1.1\"},{\"name\":\"m320x50Gp12\",\"value\":\"1.2\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp13\",\"value\":\"1.3\"},{\"name\":\"m320x50Gp14\",\"value\":\"1.4\"},{\"name\":\"m320x50Gp15\",\"value\":\"1.5\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp16\",\"value\":\"1.6\"},{\"name\":\"m320x50Gp17\",\"value\":\"1.7\"},{\"name\":\"m320x50Gp18\",\"value\":\"1.8\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp19\",\"value\":\"1.9\"},{\"name\":\"m320x50Gp20\",\"value\":\"2\"},{\"name\":\"m320x50Gp21\",\"value\":\"2.2\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp22\",\"value\":\"2.4\"},{\"name\":\"m320x50Gp23\",\"value\":\"2.6\"},{\"name\":\"m320x50Gp24\",\"value\":\"2.8\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp25\",\"value\":\"3\"},{\"name\":\"m320x50Gp26\",\"value\":\"3.2\"},{\"name\":\"m320x50Gp27\",\"value\":\"3.4\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp28\",\"value\":\"3.6\"},{\"name\":\"m320x50Gp29\",\"value\":\"3.8\"},{\"name\":\"m320x50Gp30\",\"value\":\"4\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp31\",\"value\":\"4.2\"},{\"name\":\"m320x50Gp32\",\"value\":\"4.4\"},{\"name\":\"m320x50Gp33\",\"value\":\"4.6\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp34\",\"value\":\"4.8\"},{\"name\":\"m320x50Gp35\",\"value\":\"5\"},{\"name\":\"m320x50Gp36\",\"value\":\"5.2\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp37\",\"value\":\"5.4\"},{\"name\":\"m320x50Gp38\",\"value\":\"5.6\"},{\"name\":\"m320x50Gp39\",\"value\":\"5.8\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp40\",\"value\":\"6\"},{\"name\":\"m320x50Gp41\",\"value\":\"6.2\"},{\"name\":\"m320x50Gp42\",\"value\":\"6.4\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp43\",\"value\":\"6.6\"},{\"name\":\"m320x50Gp44\",\"value\":\"6.8\"},{\"name\":\"m320x50Gp45\",\"value\":\"7\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp46\",\"value\":\"7.2\"},{\"name\":\"m320x50Gp47\",\"value\":\"7.4\"},{\"name\":\"m320x50Gp48\",\"value\":\"7.6\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp49\",\"value\":\"7.8\"},{\"name\":\"m320x50Gp50\",\"value\":\"8\"},{\"name\":\"m320x50Gp51\",\"value\":\"8.2\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp52\",\"value\":\"8.4\"},{\"name\":\"m320x50Gp53\",\"value\":\"8.6\"},{\"name\":\"m320x50Gp54\",\"value\":\"8.8\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp55\",\"value\":\"9\"},{\"name\":\"m320x50Gp56\",\"value\":\"9.2\"},{\"name\":\"m320x50Gp57\",\"value\":\"9.4\"},\n" +
                            "\t\t\t\t\t\t\t{\"name\":\"m320x50Gp58\",\"value\":\"9.6\"},{\"name\":\"m320x50Gp59\",\"value\":\"9.8\"},{\"name\":\"m320x50Gp60\",\"value\":\"10\"}\n" +
                            "\t\t\t\t\t\t\t]}",
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.PREBID_BANNER_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "fc_config_id" to "YOUR_PREBID_BANNER_CONFIG_ID",
                    "bid_lifetime" to 60000L,
                    "max_key_length" to 20L
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.SMAATO_BANNER_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "publisher_id" to "YOUR_SMAATO_PUBLISHER_ID",
                    "adspace_id" to "YOUR_SMAATO_ADSPACE_ID",
                    "bid_lifetime" to 0L
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.AMAZON_NATIVE_MREC_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "app_id" to "YOUR_AMAZON_APP_ID",
                    "slot_id" to "YOUR_AMAZON_MREC_SLOT_ID",
                    "bid_lifetime" to 60000L,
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
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.AMAZON_VAST_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "app_id" to "YOUR_AMAZON_APP_ID",
                    "slot_id" to "YOUR_AMAZON_VAST_SLOT_ID",
                    "player_width" to 480L,
                    "player_height" to 320L,
                    "bid_lifetime" to 60000L,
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
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.AMAZON_VAST_COMMENTS_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "app_id" to "YOUR_AMAZON_APP_ID",
                    "slot_id" to "YOUR_AMAZON_VAST_SLOT_ID",
                    "player_width" to 480L,
                    "player_height" to 320L,
                    "bid_lifetime" to 60000L,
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
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.PREBID_NATIVE_MREC_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "fc_config_id" to "YOUR_PREBID_MREC_CONFIG_ID",
                    "bid_lifetime" to 60000L,
                    "max_key_length" to 20L
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.PREBID_NATIVE_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "fb_server_bidding_enabled" to false,
                    "fc_config_id" to "YOUR_PREBID_NATIVE_CONFIG_ID",
                    "bid_lifetime" to 60000L,
                    "max_key_length" to 20L
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.PREBID_NATIVE_COMMENTS_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "fc_config_id" to "YOUR_PREBID_NATIVE_COMMENTS_CONFIG_ID",
                    "bid_lifetime" to 60000L,
                    "max_key_length" to 20L
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.PREBID_VAST_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "fc_config_id" to "YOUR_PREBID_VAST_CONFIG_ID",
                    "bid_lifetime" to 120000L,
                    "player_height" to 480L,
                    "player_width" to 320L,
                    "max_key_length" to 20L,
                    "vast_url_enabled" to true,
                    "vast_default_url" to "https://%s%s?uuid=%s",
                    "vast_url_params" to "hb_cache_host:,hb_cache_path:,hb_cache_id:"
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.PREBID_VAST_COMMENTS_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "fc_config_id" to "YOUR_PREBID_VAST_CONFIG_ID",
                    "bid_lifetime" to 120000L,
                    "player_height" to 480L,
                    "player_width" to 320L,
                    "max_key_length" to 20L,
                    "vast_default_url" to "https://%s%s?uuid=%s",
                    "vast_url_params" to "hb_cache_host:,hb_cache_path:,hb_cache_id:"
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.SMAATO_NATIVE_MREC_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "publisher_id" to "YOUR_SMAATO_PUBLISHER_ID",
                    "adspace_id" to "YOUR_SMAATO_ADSPACE_ID",
                    "bid_lifetime" to 0L
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.AMAZON_NATIVE_COMMENTS_MREC_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "app_id" to "YOUR_AMAZON_APP_ID",
                    "slot_id" to "YOUR_AMAZON_MREC_SLOT_ID",
                    "bid_lifetime" to 60000L,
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
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.PREBID_NATIVE_COMMENTS_MREC_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "fc_config_id" to "YOUR_PREBID_MREC_CONFIG_ID",
                    "bid_lifetime" to 60000L,
                    "max_key_length" to 20L
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.SMAATO_NATIVE_COMMENTS_MREC_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "publisher_id" to "YOUR_SMAATO_PUBLISHER_ID",
                    "adspace_id" to "YOUR_SMAATO_ADSPACE_ID",
                    "bid_lifetime" to 0L
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.APPODEAL_BANNER_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "seller_id" to "YOUR_APPODEAL_SELLER_ID",
                    "bid_lifetime" to 120000L
                ),
                mutableInternalParams = createIsEnabledMap(true)
            ),
            RawAppSetting(
                name = AdsFeatureNames.APPODEAL_NATIVE_MREC_HEADER_BIDDING,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "seller_id" to "YOUR_APPODEAL_SELLER_ID",
                    "bid_lifetime" to 120000L
                )
            ),
            RawAppSetting(
                name = AdsFeatureNames.APPODEAL_NATIVE_VAST,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "seller_id" to "YOUR_APPODEAL_SELLER_ID",
                    "bid_lifetime" to 120000L
                )
            ),
            RawAppSetting(
                name = AdsFeatureNames.APPODEAL_COMMENTS_NATIVE_MREC,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "seller_id" to "YOUR_APPODEAL_SELLER_ID",
                    "bid_lifetime" to 120000L
                ),
                mutableInternalParams = createIsEnabledMap(false)
            ),
            RawAppSetting(
                name = AdsFeatureNames.APPODEAL_COMMENTS_NATIVE_VAST,
                mutableParams = mutableMapOf(
                    "activated" to true,
                    "seller_id" to "YOUR_APPODEAL_SELLER_ID",
                    "bid_lifetime" to 120000L
                ),
                mutableInternalParams = createIsEnabledMap(false)
            )
        )
        // listOf gives a read-only list, but the params and internal params maps inside each
        // RawAppSetting are mutable and are handed to the caller as they are.
        return settings
    }

    /**
     * Returns a new map on every call, so no two settings share an internal params map, and
     * changing is_enabled on one entry leaves the others unchanged. Called with true, it yields a
     * map with the single pair is_enabled=true.
     */
    private fun createIsEnabledMap(isEnabled: Boolean): MutableMap<String, Any> {
        // The declared MutableMap<String, Any> return type steers type inference here. On its own,
        // mutableMapOf with a Boolean value would infer MutableMap<String, Boolean>. Because
        // MutableMap is invariant in its value type, that map could not be returned as a
        // MutableMap<String, Any>.
        return mutableMapOf(
            "is_enabled" to isEnabled
        )
    }

}
