/*
 * Maps a native ad type string to one of the known Facebook native ad types.
 */
package co.`milavia`.bricks.ads.util.init.lazy

enum class FacebookNativeAdType(val value: String) {
    DEFAULT("DEFAULT"),
    VID_HD_16_9_46S_APP_INSTALL("VID_HD_16_9_46S_APP_INSTALL"),
    VID_HD_16_9_46S_LINK("VID_HD_16_9_46S_LINK"),
    VID_HD_16_9_15S_APP_INSTALL("VID_HD_16_9_15S_APP_INSTALL"),
    VID_HD_16_9_15S_LINK("VID_HD_16_9_15S_LINK"),
    VID_HD_9_16_39S_APP_INSTALL("VID_HD_9_16_39S_APP_INSTALL"),
    VID_HD_9_16_39S_LINK("VID_HD_9_16_39S_LINK"),
    IMG_16_9_APP_INSTALL("IMG_16_9_APP_INSTALL"),
    IMG_16_9_LINK("IMG_16_9_LINK"),
    CAROUSEL_IMG_SQUARE_APP_INSTALL("CAROUSEL_IMG_SQUARE_APP_INSTALL"),
    CAROUSEL_IMG_SQUARE_LINK("CAROUSEL_IMG_SQUARE_LINK");

    companion object {
        /**
         * Compares the string exactly and case-sensitively with each value; an unknown string such
         * as "img_16_9_link" falls back to DEFAULT rather than throwing.
         */
        fun getByType(type: String): FacebookNativeAdType {
            return FacebookNativeAdType.values().find {
                it.value == type
            } ?: DEFAULT
        }
    }
}
