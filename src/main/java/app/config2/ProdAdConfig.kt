/*
 * Production values for the AdConfig2 settings, held in an internal singleton object. It overrides
 * all nine properties of the interface, so none of the interface's false, zero or empty defaults
 * reach callers. Every value is fixed when the object initializes. The timeout of 120000 matches
 * the banner, seller and video configs.
 */
package app.config2

internal object ProdAdConfig : AdConfig2 {
    /**
     * This private flag is the source of the isEnabled getter below. Because it is a val set to
     * true, isEnabled always reports true.
     */
    private val enabled = true

    override val isEnabled: Boolean
        get() = enabled
    override val timeoutMillis: Long = 120000L
    /**
     * This is a comma-separated list. Splitting it on ',' gives four keys: three end in ':' and
     * "timestamp" does not, so code that splits on ':' must allow for a key without a value part.
     */
    override val targetingKeys: String = "dc:,amzn_vid:,timestamp,amznslots:"
    override val cacheTtl: Long = 480L
    override val accountId: String = "YOUR_ACCOUNT_ID"
    /**
     * The format has four %s slots filled by position, so a caller that formats it must pass
     * exactly four arguments in order. Passing fewer makes String.format throw
     * MissingFormatArgumentException.
     */
    override val urlFormat: String = "https://c.amazon-adsystem.com/%s/e/msdk/vast?b=%s&rnd=%s&ps=%s"

    override val appId: String = "YOUR_APP_ID"
    override val bufferSize: Long = 320L
    /**
     * This is a JSON object whose "data" array holds 80 {name, value} pairs. The names mVp1 to
     * mVp40 carry a ladder of values from 0.3 to 20, rising in steps of 0.25 up to 5, then 0.5 up
     * to 10, then 1 up to 20. The 40 "v_" names carry the same ladder in the same order. The
     * values are strings, not JSON numbers, so a parser must convert them itself.
     */
    override val viewabilityParams: String = "{\"data\":[{\"name\":\"mVp1\",\"value\":\"0.3\"},{\"name\":\"mVp2\",\"value\":\"0.5\"},{\"name\":\"mVp3\",\"value\":\"0.75\"},{\"name\":\"mVp4\",\"value\":\"1\"},{\"name\":\"mVp5\",\"value\":\"1.25\"},{\"name\":\"mVp6\",\"value\":\"1.5\"},{\"name\":\"mVp7\",\"value\":\"1.75\"},{\"name\":\"mVp8\",\"value\":\"2\"},{\"name\":\"mVp9\",\"value\":\"2.25\"},{\"name\":\"mVp10\",\"value\":\"2.5\"},{\"name\":\"mVp11\",\"value\":\"2.75\"},{\"name\":\"mVp12\",\"value\":\"3\"},{\"name\":\"mVp13\",\"value\":\"3.25\"},{\"name\":\"mVp14\",\"value\":\"3.5\"},{\"name\":\"mVp15\",\"value\":\"3.75\"},{\"name\":\"mVp16\",\"value\":\"4\"},{\"name\":\"mVp17\",\"value\":\"4.25\"},{\"name\":\"mVp18\",\"value\":\"4.5\"},{\"name\":\"mVp19\",\"value\":\"4.75\"},{\"name\":\"mVp20\",\"value\":\"5\"},{\"name\":\"mVp21\",\"value\":\"5.5\"},{\"name\":\"mVp22\",\"value\":\"6\"},{\"name\":\"mVp23\",\"value\":\"6.5\"},{\"name\":\"mVp24\",\"value\":\"7\"},{\"name\":\"mVp25\",\"value\":\"7.5\"},{\"name\":\"mVp26\",\"value\":\"8\"},{\"name\":\"mVp27\",\"value\":\"8.5\"},{\"name\":\"mVp28\",\"value\":\"9\"},{\"name\":\"mVp29\",\"value\":\"9.5\"},{\"name\":\"mVp30\",\"value\":\"10\"},{\"name\":\"mVp31\",\"value\":\"11\"},{\"name\":\"mVp32\",\"value\":\"12\"},{\"name\":\"mVp33\",\"value\":\"13\"},{\"name\":\"mVp34\",\"value\":\"14\"},{\"name\":\"mVp35\",\"value\":\"15\"},{\"name\":\"mVp36\",\"value\":\"16\"},{\"name\":\"mVp37\",\"value\":\"17\"},{\"name\":\"mVp38\",\"value\":\"18\"},{\"name\":\"mVp39\",\"value\":\"19\"},{\"name\":\"mVp40\",\"value\":\"20\"},{\"name\":\"v_lnfx1c\",\"value\":\"0.3\"},{\"name\":\"v_xuy1vk\",\"value\":\"0.5\"},{\"name\":\"v_1r9r0g0\",\"value\":\"0.75\"},{\"name\":\"v_4g53b4\",\"value\":\"1\"},{\"name\":\"v_11qsd8g\",\"value\":\"1.25\"},{\"name\":\"v_qd90jk\",\"value\":\"1.5\"},{\"name\":\"v_1i44etc\",\"value\":\"1.75\"},{\"name\":\"v_a9wkcg\",\"value\":\"2\"},{\"name\":\"v_1d4bpxc\",\"value\":\"2.25\"},{\"name\":\"v_t54ydc\",\"value\":\"2.5\"},{\"name\":\"v_1ymg934\",\"value\":\"2.75\"},{\"name\":\"v_pakn4\",\"value\":\"3\"},{\"name\":\"v_157naio\",\"value\":\"3.25\"},{\"name\":\"v_l8giyo\",\"value\":\"3.5\"},{\"name\":\"v_1o2vojk\",\"value\":\"3.75\"},{\"name\":\"v_hmlszk\",\"value\":\"4\"},{\"name\":\"v_19dh79c\",\"value\":\"4.25\"},{\"name\":\"v_wlzvnk\",\"value\":\"4.5\"},{\"name\":\"v_1twn5kw\",\"value\":\"4.75\"},{\"name\":\"v_7318g0\",\"value\":\"5\"},{\"name\":\"v_mtw6ww\",\"value\":\"5.5\"},{\"name\":\"v_cabmdc\",\"value\":\"6\"},{\"name\":\"v_snnny8\",\"value\":\"6.5\"},{\"name\":\"v_34p0qo\",\"value\":\"7\"},{\"name\":\"v_i433eo\",\"value\":\"7.5\"},{\"name\":\"v_e38zcw\",\"value\":\"8\"},{\"name\":\"v_ymexog\",\"value\":\"8.5\"},{\"name\":\"v_6ljy0w\",\"value\":\"9\"},{\"name\":\"v_pgsc1s\",\"value\":\"9.5\"},{\"name\":\"v_9dfvuo\",\"value\":\"10\"},{\"name\":\"v_15iww0\",\"value\":\"11\"},{\"name\":\"v_gewkxs\",\"value\":\"12\"},{\"name\":\"v_8i85j4\",\"value\":\"13\"},{\"name\":\"v_ba43cw\",\"value\":\"14\"},{\"name\":\"v_3sf20w\",\"value\":\"15\"},{\"name\":\"v_ejhbls\",\"value\":\"16\"},{\"name\":\"v_5dupz4\",\"value\":\"17\"},{\"name\":\"v_asmsxs\",\"value\":\"18\"},{\"name\":\"v_928e8\",\"value\":\"19\"},{\"name\":\"v_h6dgqo\",\"value\":\"20\"}]}"
}
