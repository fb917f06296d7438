/*
 * Provides the default-value set for each ad network and format as a read-only property. Each
 * getter builds a new anonymous object implementing the matching interface on every read, so two
 * reads never return the same instance. Because those objects have empty bodies, each of these
 * interfaces must give every one of its members a default. Overriding a property, as
 * ProjectBrareRoDefaultValuesImpl does with named objects, changes which instance is returned.
 */
package mobi.garlavel.config

interface ProjectBrareRoDefaultValues {

    //
    // Amazon
    //

    val amazonNativeMrecDefaultValues: AmazonNativeMrecDefaultValues
        get() = object : AmazonNativeMrecDefaultValues {}

    val amazonNativeVastDefaultValues: AmazonNativeVastDefaultValues
        get() = object : AmazonNativeVastDefaultValues {}

    /**
     * ProjectBrareRoDefaultValuesImpl does not override the comments placements, so it
     * serves these anonymous defaults.
     */
    val amazonNativeCommentsMrecDefaultValues: AmazonNativeCommentsMrecDefaultValues
        get() = object : AmazonNativeCommentsMrecDefaultValues {}

    /**
     * ProjectBrareRoDefaultValuesImpl also leaves this property on its default, so each read
     * yields a new instance.
     */
    val amazonNativeCommentsVastDefaultValues: AmazonNativeCommentsVastDefaultValues
        get() = object : AmazonNativeCommentsVastDefaultValues {}

    val amazonBannerDefaultValues: AmazonBannerDefaultValues
        get() = object : AmazonBannerDefaultValues {}

    //
    // Appodeal
    //

    val appodealNativeMrecDefaultValues: AppodealNativeMrecDefaultValues
        get() = object : AppodealNativeMrecDefaultValues {}

    val appodealNativeVastDefaultValues: AppodealNativeVastDefaultValues
        get() = object : AppodealNativeVastDefaultValues {}

    /**
     * ProjectBrareRoDefaultValuesImpl overrides neither Appodeal comments placement, so both keep
     * these anonymous defaults.
     */
    val appodealCommentsMrecDefaultValues: AppodealCommentsMrecDefaultValues
        get() = object : AppodealCommentsMrecDefaultValues {}

    val appodealCommentsVastDefaultValues: AppodealCommentsVastDefaultValues
        get() = object : AppodealCommentsVastDefaultValues {}

    val appodealBannerDefaultValues: AppodealBannerDefaultValues
        get() = object : AppodealBannerDefaultValues {}

    //
    // Prebid
    //

    val prebidNativeMrecDefaultValues: PrebidNativeMrecDefaultValues
        get() = object : PrebidNativeMrecDefaultValues {}

    val prebidNativeVastDefaultValues: PrebidNativeVastDefaultValues
        get() = object : PrebidNativeVastDefaultValues {}

    /**
     * All three Prebid comments properties stay on these defaults in
     * ProjectBrareRoDefaultValuesImpl.
     */
    val prebidNativeCommentsDefaultValues: PrebidNativeCommentsDefaultValues
        get() = object : PrebidNativeCommentsDefaultValues {}

    val prebidNativeCommentsMrecDefaultValues: PrebidNativeCommentsMrecDefaultValues
        get() = object : PrebidNativeCommentsMrecDefaultValues {}

    val prebidNativeCommentsVastDefaultValues: PrebidNativeCommentsVastDefaultValues
        get() = object : PrebidNativeCommentsVastDefaultValues {}

    val prebidBannerDefaultValues: PrebidBannerDefaultValues
        get() = object : PrebidBannerDefaultValues {}

    val prebidNativeDefaultValues: PrebidNativeDefaultValues
        get() = object : PrebidNativeDefaultValues {}

    //
    // Facebook
    //

    val facebookNativeDefaultValues: FacebookNativeDefaultValues
        get() = object : FacebookNativeDefaultValues {}

    //
    // Smaato
    //

    val smaatoNativeMrecDefaultValues: SmaatoNativeMrecDefaultValues
        get() = object : SmaatoNativeMrecDefaultValues {}

    /**
     * This is the only Smaato property here that ProjectBrareRoDefaultValuesImpl does not replace.
     */
    val smaatoNativeCommentsMrecDefaultValues: SmaatoNativeCommentsMrecDefaultValues
        get() = object : SmaatoNativeCommentsMrecDefaultValues {}

    val smaatoBannerDefaultValues: SmaatoBannerDefaultValues
        get() = object : SmaatoBannerDefaultValues {}
}
