/*
 * Constant log tags for screen actions, current content, native ads and banner ads.
 */
package co.milavia.bricks.extras.log;

public class CommonLoggerTags {

    public static final String LOGGER_TAG_SCREEN_ACTION = "ScreenAction";

    public static final String LOGGER_TAG_CURRENT_CONTENT = "CurrentContent";

    public static final String LOGGER_TAG_NATIVE_AD = "NativeAdLogger";

    public static final String LOGGER_TAG_BANNER_AD = "BannerAdLogger";

}
