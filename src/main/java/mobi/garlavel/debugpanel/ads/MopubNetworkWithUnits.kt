/*
 * Groups ad unit ids into named entries, one per ad network and ad format, so an ad unit can be
 * traced back to the network that serves it. Each entry pairs a display network name with the
 * collection of MopubNamedId values it owns. The same network name is shared by its banner and
 * native entries, so the name alone does not identify an entry. Lookup from an ad unit to its
 * entry goes through the companion function, which scans the entries in declaration order.
 */
package mobi.garlavel.debugpanel.ads

/**
 * adUnits is typed as Collection so entries can be built with either setOf or listOf; the code
 * only tests membership in it, so order and duplicates inside an entry do not change any lookup
 * result.
 */
enum class MopubNetworkWithUnits(val networkName: String, val adUnits: Collection<MopubNamedId>) {
    GOOGLE_BANNER("Google", setOf(
        MopubNamedId.GOOGLE_ADMOB_PROD_BANNER,
        MopubNamedId.GOOGLE_ADMOB_LOW_PRICE_BANNER,
        MopubNamedId.GOOGLE_ADMOB_TEST_BANNER,
        MopubNamedId.GOOGLE_ADX_LOW_PRICE_BANNER
    )),
    GOOGLE_NATIVE("Google", setOf(
        MopubNamedId.GOOGLE_PROD_NATIVE,
        MopubNamedId.GOOGLE_STATIC_TEST_NATIVE,
        MopubNamedId.GOOGLE_VIDEO_TEST_NATIVE
    )),
    INNERACTIVE_BANNER("Inneractive", setOf(
        MopubNamedId.INNERACTIVE_PROD_BANNER,
        MopubNamedId.INNERACTIVE_LOW_PRICE_BANNER,
        MopubNamedId.INNERACTIVE_TEST_BANNER
    )),
    /**
     * Native entries are not limited to native ids: this one and several below hold MREC or VAST
     * unit ids, and the lookup treats them the same as any other member.
     */
    INNERACTIVE_NATIVE("Inneractive", setOf(
        MopubNamedId.INNERACTIVE_PROD_MREC,
        MopubNamedId.INNERACTIVE_STATIC_TEST_MREC,
        MopubNamedId.INNERACTIVE_VIDEO_TEST_MREC
    )),
    MOPUB_BANNER("Mopub", setOf(MopubNamedId.MOPUB_BANNER)),
    MOPUB_NATIVE("Mopub", setOf(
        MopubNamedId.MOPUB_STATIC_NATIVE,
        MopubNamedId.MOPUB_VIDEO_NATIVE
    )),
    SMAATO_BANNER("Smaato", setOf(
        MopubNamedId.SMAATO_PROD_BANNER,
        MopubNamedId.SMAATO_LOW_PRICE_BANNER,
        MopubNamedId.SMAATO_TEST_BANNER
    )),
    SMAATO_NATIVE("Smaato", setOf(
        MopubNamedId.SMAATO_PROD_MREC,
        MopubNamedId.SMAATO_TEST_MREC
    )),
    VERIZON_BANNER("Verizon", setOf(
        MopubNamedId.VERIZON_PROD_BANNER,
        MopubNamedId.VERIZON_TEST_BANNER,
        MopubNamedId.VERIZON_BIDDING_BANNER
    )),
    VERIZON_NATIVE("Verizon", setOf(MopubNamedId.VERIZON_BIDDING_MREC)),
    AMAZON_BANNER("Amazon", setOf(MopubNamedId.AMAZON_BIDDING_BANNER)),
    AMAZON_NATIVE("Amazon", setOf(
        MopubNamedId.AMAZON_BIDDING_MREC,
        MopubNamedId.AMAZON_BIDDING_VAST
    )),
    FACEBOOK_NATIVE("Facebook", setOf(
        MopubNamedId.FACEBOOK_NATIVE,
        MopubNamedId.FACEBOOK_BIDDING_NATIVE
    )),
    PREBID_BANNER("Prebid", setOf(MopubNamedId.PREBID_BIDDING_BANNER)),
    PREBID_NATIVE("Prebid", setOf(
        MopubNamedId.PREBID_BIDDING_MREC,
        MopubNamedId.PREBID_BIDDING_VAST
    )),
    INMOBI_BANNER("Inmobi", setOf(
        MopubNamedId.INMOBI_PROD_BANNER,
        MopubNamedId.INMOBI_LOW_PRICE_BANNER,
        MopubNamedId.INMOBI_TEST_BANNER
    )),
    /**
     * From here the myTarget and Yandex entries use lists instead of sets; contains then walks the
     * list, which is harmless at these sizes.
     */
    MYTARGET_BANNER(
        "myTarget", listOf(
            MopubNamedId.MYTARGET_PROD_BANNER,
            MopubNamedId.MYTARGET_LOW_PRICE_BANNER
        )
    ),
    MYTARGET_NATIVE(
        "myTarget", listOf(
            MopubNamedId.MYTARGET_PROD_NATIVE,
            MopubNamedId.MYTARGET_LOW_PRICE_NATIVE,
            MopubNamedId.MYTARGET_PROD_MREC,
            MopubNamedId.MYTARGET_LOW_PRICE_MREC
        )
    ),
    YANDEX_BANNER(
        "Yandex", listOf(
            MopubNamedId.YANDEX_PROD_BANNER,
            MopubNamedId.YANDEX_LOW_PRICE_BANNER,
            MopubNamedId.YANDEX_TEST_BANNER,
            MopubNamedId.YANDEX_TEST_APPINSTALL_BANNER
        )
    ),
    YANDEX_NATIVE(
        "Yandex", listOf(
            MopubNamedId.YANDEX_PROD_NATIVE,
            MopubNamedId.YANDEX_LOW_PRICE_NATIVE,
            MopubNamedId.YANDEX_TEST1_NATIVE,
            MopubNamedId.YANDEX_TEST2_NATIVE,
            MopubNamedId.YANDEX_TEST3_NATIVE
        )
    ),
    /**
     * VAST is modelled as its own network name rather than being attached to an ad network.
     */
    VAST_NATIVE("VAST", setOf(
        MopubNamedId.VAST_WITH_BUTTON,
        MopubNamedId.VAST_WITHOUT_BUTTON
    ));

    companion object {
        /**
         * Returns the first entry, in declaration order, whose adUnits contains unitId, so if an
         * id were listed under two entries the earlier one would win; an id listed under no entry
         * makes firstOrNull return null and the !! throws a NullPointerException.
         */
        fun getNetworkByAdUnitId(unitId: MopubNamedId): MopubNetworkWithUnits =
            values().firstOrNull { it.adUnits.contains(unitId) }!!
    }
}
