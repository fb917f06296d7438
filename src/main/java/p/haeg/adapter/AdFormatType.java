/*
 * Lists ad format kinds, each tagged with a fixed integer typeId that does not follow declaration
 * order.
 */
package p.haeg.adapter;

public enum AdFormatType {

    UNIFIED_NATIVE_AD(1),
    UNIFIED_NATIVE_AD_WITH_VIDEO(2),
    NATIVE_CUSTOM_TEMPLATE_AD(3),
    /**
     * Declared fourth (ordinal 3) but carries id 7, so ordinal() must not be used in place of
     * typeId.
     */
    NATIVE_CUSTOM_TEMPLATE_AD_WITH_VIDEO(7),
    NATIVE_AD(4),
    NATIVE_BANNER_AD(5),
    INTERSTITIAL_AD_JSON(6),
    REWARDED_AD_HTML(8),
    REWARDED_AD_MRAID(9),
    REWARDED_AD_VAST(10),
    REWARDED_AD_JSON(11),
    INTERSTITIAL_VAST(12),
    NATIVE_VAST(13),
    REWARDED_INTERSTITIAL_AD_HTML(14);

    public final int typeId;

    AdFormatType(int id) {
        this.typeId = id;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Builds a new array on each call holding all fourteen constants in declaration order.
     */
    public static AdFormatType[] all() {
        return new AdFormatType[] {UNIFIED_NATIVE_AD, UNIFIED_NATIVE_AD_WITH_VIDEO, NATIVE_CUSTOM_TEMPLATE_AD, NATIVE_CUSTOM_TEMPLATE_AD_WITH_VIDEO, NATIVE_AD, NATIVE_BANNER_AD, INTERSTITIAL_AD_JSON, REWARDED_AD_HTML, REWARDED_AD_MRAID, REWARDED_AD_VAST, REWARDED_AD_JSON, INTERSTITIAL_VAST, NATIVE_VAST, REWARDED_INTERSTITIAL_AD_HTML};
    }

}
