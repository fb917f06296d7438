/*
 * Replaces the per-read anonymous defaults for the main native, VAST and banner placements with
 * named singleton objects, so those properties return one shared instance on every read. The
 * comments placements are not overridden and still fall back to the interface getters. Each
 * singleton declares no members of its own and inherits every default from its interface.
 */
package mobi.garlavel.config

/**
 * Results can be compared by identity only for the overridden properties; the comments properties
 * still hand out a new object on each read.
 */
object ProjectBrareRoDefaultValuesImpl : ProjectBrareRoDefaultValues {
    //
    // Amazon
    //

    override val amazonNativeMrecDefaultValues: AmazonNativeMrecDefaultValues
        get() = AmazonNativeMrecDefaultValuesObject

    override val amazonNativeVastDefaultValues: AmazonNativeVastDefaultValues
        get() = AmazonNativeVastDefaultValuesObject

    override val amazonBannerDefaultValues: AmazonBannerDefaultValues
        get() = AmazonBannerDefaultValuesObject

    //
    // Appodeal
    //

    override val appodealNativeMrecDefaultValues: AppodealNativeMrecDefaultValues
        get() = AppodealNativeMrecDefaultValuesObject

    override val appodealNativeVastDefaultValues: AppodealNativeVastDefaultValues
        get() = AppodealNativeVastDefaultValuesObject

    override val appodealBannerDefaultValues: AppodealBannerDefaultValues
        get() = AppodealBannerDefaultValuesObject

    //
    // Prebid
    //

    override val prebidNativeMrecDefaultValues: PrebidNativeMrecDefaultValues
        get() = PrebidNativeMrecDefaultValuesObject

    override val prebidNativeVastDefaultValues: PrebidNativeVastDefaultValues
        get() = PrebidNativeVastDefaultValuesObject

    override val prebidBannerDefaultValues: PrebidBannerDefaultValues
        get() = PrebidBannerDefaultValuesObject

    override val prebidNativeDefaultValues: PrebidNativeDefaultValues
        get() = PrebidNativeDefaultValuesObject

    //
    // Facebook
    //

    override val facebookNativeDefaultValues: FacebookNativeDefaultValues
        get() = FacebookNativeDefaultValuesObject

    //
    // Smaato
    //

    override val smaatoNativeMrecDefaultValues: SmaatoNativeMrecDefaultValues
        get() = SmaatoNativeMrecDefaultValuesObject

    override val smaatoBannerDefaultValues: SmaatoBannerDefaultValues
        get() = SmaatoBannerDefaultValuesObject
}

/**
 * Each singleton is created once, on first access. The empty bodies compile only because each
 * interface gives all of its members defaults, so any abstract member later added to one of those
 * interfaces must also be implemented here.
 */
object AmazonNativeMrecDefaultValuesObject : AmazonNativeMrecDefaultValues
object AmazonNativeVastDefaultValuesObject : AmazonNativeVastDefaultValues
object AmazonBannerDefaultValuesObject : AmazonBannerDefaultValues
object AppodealNativeMrecDefaultValuesObject : AppodealNativeMrecDefaultValues
object AppodealNativeVastDefaultValuesObject : AppodealNativeVastDefaultValues
object AppodealBannerDefaultValuesObject : AppodealBannerDefaultValues
object PrebidNativeMrecDefaultValuesObject : PrebidNativeMrecDefaultValues
object PrebidNativeVastDefaultValuesObject : PrebidNativeVastDefaultValues
object PrebidBannerDefaultValuesObject : PrebidBannerDefaultValues
object PrebidNativeDefaultValuesObject : PrebidNativeDefaultValues
object FacebookNativeDefaultValuesObject : FacebookNativeDefaultValues
object SmaatoNativeMrecDefaultValuesObject : SmaatoNativeMrecDefaultValues
object SmaatoBannerDefaultValuesObject : SmaatoBannerDefaultValues
