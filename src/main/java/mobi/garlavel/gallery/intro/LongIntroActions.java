/*
 * Integer codes naming the steps of a long intro walkthrough, from swipe hints through the
 * comment, summary, share, smile and menu demonstrations to the slogan screens.
 */
package mobi.garlavel.gallery.intro;

public class LongIntroActions {
    /**
     * Zero means no step is chosen. The codes run from 1 to 21 and then jump to 24, so 22 and 23
     * are unassigned and the set must not be treated as a dense range.
     */
    public static final int UNDEFINED = 0;
    public static final int SHOW_SWIPE_TO_NEXT_PAGE = 1;
    public static final int WAIT_FOR_SWIPE_TO_NEXT_PAGE = 2;
    public static final int SWIPE_TO_NEXT_PAGE = 3;
    public static final int SWIPE_TO_COMMENT = 4;
    public static final int CLOSE_COMMENTS = 5;
    public static final int SWIPE_TO_SUMMARY = 6;
    public static final int CLOSE_SUMMARY = 7;
    public static final int LONG_TAP_TO_SHARE = 8;
    public static final int CLOSE_SHARING_MENU = 9;
    public static final int DOUBLE_TAP_TO_SMILE = 10;
    public static final int SHOW_SMILE_ANIMATION = 11;
    public static final int SHOW_DESCRIPTIONS = 12;
    public static final int SHOW_BEST_MEMES_SLOGAN_SCREEN = 13;
    public static final int CLICK_ON_MENU_1 = 14;
    public static final int CLICK_ON_SUBSCRIPTIONS = 15;
    public static final int CLOSE_MENU_1 = 16;
    public static final int SHOW_SUBSCRIPTIONS_SLOGAN_SCREEN = 17;
    public static final int CLICK_ON_MENU_2 = 18;
    public static final int CLICK_ON_EXPLORE = 19;
    public static final int CLOSE_MENU_2 = 20;
    public static final int SHOW_EXPLORE_SLOGAN_SCREEN = 21;
    public static final int SHOW_TAP_TO_NEXT_SCREEN = 24;
}
