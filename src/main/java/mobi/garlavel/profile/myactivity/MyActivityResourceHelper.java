/*
 * Holds the colors, drawables and texts used to render entries of the activity feed and builds a
 * few composed strings from them. The annotated fields stay 0 or null until bindViews runs, which
 * makes ButterKnife fill them from the activity's resources through the generated binding. The
 * plain getters hand those values back unchanged, so bindViews must come first. The strike and
 * colored-nick methods combine bound templates with plural or date formatting at call time.
 * getIconRes queries the smile resource provider on each call.
 */
package mobi.garlavel.profile.myactivity;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.americasbestpics.R;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.util.DateUtils;

public class MyActivityResourceHelper {

    /**
     * Color fields hold resolved ARGB ints, not resource ids, and each is 0 before bindViews.
     */
    @BindColor(sg.bigo.ads.R.color.white)
    protected int mWhite;
    @BindColor(R.color.white_alpha85)
    protected int mWhiteAlpha85;
    @BindColor(R.color.white_alpha60)
    protected int mWhiteAlpha60;
    @BindColor(R.color.white_alpha40)
    protected int mWhiteAlpha40;
    @BindColor(R.color.yellow)
    protected int mYellow;
    @BindColor(R.color.yellow_75)
    protected int mYellow75;
    @BindColor(R.color.red_85)
    protected int mRed85;
    @BindColor(R.color.red_60)
    protected int mRed60;

    /**
     * Drawables are null until bound. Each getter returns the same instance, so tinting or
     * mutating one changes it for every other caller.
     */
    @BindDrawable(R.drawable.ic_activity_inapp)
    protected Drawable mActivityInAppDrawable;
    @BindDrawable(R.drawable.ic_activity_repub)
    protected Drawable mActivityRepubDrawable;
    @BindDrawable(R.drawable.ic_activity_sub)
    protected Drawable mActivitySubDrawable;
    @BindDrawable(R.drawable.ic_activity_comment)
    protected Drawable mActivityCommentDrawable;
    @BindDrawable(R.drawable.ic_activity_reply)
    protected Drawable mActivityReplyDrawable;
    @BindDrawable(R.drawable.ic_featured_border)
    protected Drawable mActivityFeaturedBorderDrawable;
    @BindDrawable(R.drawable.ic_activity_mention)
    protected Drawable mActivityMentionDrawable;

    @BindDrawable(R.drawable.ic_anon_2)
    protected Drawable mAnonAvatarDrawable;

    /**
     * Texts and titles for ban, unban, deletion and feature entries are returned as stored, with
     * no formatting applied in this class.
     */
    @BindString(R.string.activity_featured_text)
    protected String mActivityFeaturedText;
    @BindString(R.string.activity_ban_text)
    protected String mActivityBanText;
    @BindString(R.string.activity_ban_title)
    protected String mActivityBanTitle;
    @BindString(R.string.activity_unban_text)
    protected String mActivityUnbanText;
    @BindString(R.string.activity_unban_title)
    protected String mActivityUnbanTitle;
    @BindString(R.string.activity_user_deleted_text)
    protected String mActivityUserDeletedText;
    @BindString(R.string.activity_user_deleted_title)
    protected String mActivityUserDeletedTitle;
    @BindString(R.string.activity_user_undeleted_text)
    protected String mActivityUserUndeletedText;
    @BindString(R.string.activity_user_undeleted_title)
    protected String mActivityUserUndeletedTitle;

    @BindString(R.string.activity_smile_text)
    protected String mActivitySmileText;
    @BindString(R.string.activity_smile_for_comment_text_android)
    protected String mActivitySmileForCommentText;
    @BindString(R.string.activity_smile_for_comment_text_android)
    protected String mActivitySmileForReplyText;
    @BindString(R.string.activity_repub_text)
    protected String mActivityRepubText;
    @BindString(R.string.activity_subscribe_text)
    protected String mActivitySubscribeText;

    /**
     * Both counter templates are kept, and callers choose between getGroupCounterText and
     * getGroupCounterManyText; this class makes no choice.
     */
    @BindString(R.string.activity_group_counter)
    protected String mActivityGroupCounterText;
    @BindString(R.string.activity_group_counter_many)
    protected String mActivityGroupCounterManyText;

    @BindString(R.string.activity_comment_text)
    protected String mActivityCommentText;
    @BindString(R.string.activity_comment_text)
    protected String mActivityCommentForRepubText;
    @BindString(R.string.activity_reply_for_comment_text)
    protected String mActivityReplyForCommentText;

    @BindString(R.string.activity_group_and)
    protected String mAndDelimiterText;

    @BindString(R.string.activity_mention_content_text)
    protected String mActivityMentionContent;
    @BindString(R.string.activity_mention_user_text)
    protected String mActivityMentionUserText;
    /**
     * mActivityStrikeText and mActivityStrikeExpiredText are prefixes for the two strike methods,
     * and mActivityHasNoStrikes replaces the plural text when the expired count is 0.
     */
    @BindString(R.string.strike_activity_text)
    protected String mActivityStrikeText;
    @BindString(R.string.strike_expired)
    protected String mActivityStrikeExpiredText;
    @BindString(R.string.plurals_active_strikes_zero)
    protected String mActivityHasNoStrikes;
    @BindString(R.string.strike)
    protected String mActivityStrike;

    @BindString(R.string.activity_boost_content_title)
    protected String mActivityBoostContentTitle;
    @BindString(R.string.activity_boost_content_text)
    protected String mActivityBoostContentText;

    @BindString(R.string.profile_username_color_title)
    protected String mActivityColoredNickTitle;
    @BindString(R.string.profile_account_promoted)
    protected String mActivityPromoteAccount;
    /**
     * Stored raw and used by getColoredNickText as a String.format template.
     */
    @BindString(R.string.iap_subscription_active_until)
    protected String mActivityColoredNickText;
    @BindString(R.string.anonymous)
    protected String mActivityAnonymous;

    /**
     * The activity is both the ButterKnife source and the Resources source for plural lookups.
     */
    private final Activity activity;
    private final SmileResourcesProvider smileResourcesProvider;

    /**
     * Construction stores references only and loads no resources, so bindViews has to be called
     * before any getter is used.
     */
    public MyActivityResourceHelper(Activity activity, SmileResourcesProvider smileResourcesProvider, RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion) {
        this.activity = activity;
        this.smileResourcesProvider = smileResourcesProvider;
    }

    public String getSmileText() {
        return mActivitySmileText;
    }

    public String getStrikeTextWithCount(int strikes) {
        // Joins the prefix and the plural text with one space. The count serves both as the
        // quantity that picks the plural form and as the text for its placeholder. For 3, the
        // result is the prefix, a space, and the form for 3 with "3" filled in. Every count, 0
        // included, goes through the plural lookup.
        return mActivityStrikeText + " " + activity.getResources().getQuantityString(R.plurals.plurals_active_strikes, strikes, String.valueOf(strikes));
    }

    public String getStrike() {
        return mActivityStrike;
    }

    public Drawable getSubDrawable() {
        return mActivitySubDrawable;
    }

    public String getSubscribeText() {
        return mActivitySubscribeText;
    }

    public String getUnbanText() {
        return mActivityUnbanText;
    }

    public String getUnbanTitle() {
        return mActivityUnbanTitle;
    }

    public String getUserDeletedText() {
        return mActivityUserDeletedText;
    }

    public String getUserDeletedTitle() {
        return mActivityUserDeletedTitle;
    }

    public String getUserUndeletedText() {
        return mActivityUserUndeletedText;
    }

    public String getUserUndeletedTitle() {
        return mActivityUserUndeletedTitle;
    }

    public String getAndDelimiterText() {
        return mAndDelimiterText;
    }

    public Drawable getAnonAvatarDrawable() {
        return mAnonAvatarDrawable;
    }

    public String getAnonymousText() {
        return mActivityAnonymous;
    }

    public int getRed60() {
        return mRed60;
    }

    public int getRed85() {
        return mRed85;
    }


    public String getStrikeExpiredTextWithCount(int strikes) {
        String strikesCount;
        // Zero skips the plural lookup and uses its own string, since quantity strings in many
        // locales, English among them, do not pick a zero form for 0. For 2, the count text is the
        // plural form for 2 with "2" filled in.
        if (strikes == 0) {
            strikesCount = mActivityHasNoStrikes;
        } else {
            strikesCount = activity.getResources().getQuantityString(R.plurals.plurals_active_strikes, strikes, String.valueOf(strikes));
        }
        // Produces the expired text, a period and a space, then the count text; with only %s
        // placeholders the locale does not change the result.
        return String.format("%s. %s", mActivityStrikeExpiredText, strikesCount);
    }

    public int getWhite() {
        return mWhite;
    }

    public int getWhiteAlpha40() {
        return mWhiteAlpha40;
    }

    public int getWhiteAlpha60() {
        return mWhiteAlpha60;
    }

    public int getWhiteAlpha85() {
        return mWhiteAlpha85;
    }

    public int getYellow() {
        return mYellow;
    }

    public int getYellow75() {
        return mYellow75;
    }

    public void bindViews() {
        // With an activity source, ButterKnife passes the window's decor view to the generated
        // MyActivityResourceHelper_ViewBinding, whose view constructor reads every resource
        // through that view's context. Each call overwrites all bound fields. The returned
        // Unbinder is not kept, and its unbind does nothing.
        ButterKnife.bind(this, activity);
    }

    public String getPromoteAccountText() {
        return mActivityPromoteAccount;
    }
    public String getBanText() {
        return mActivityBanText;
    }

    public String getBanTitle() {
        return mActivityBanTitle;
    }

    public String getBoostContentText() {
        return mActivityBoostContentText;
    }

    public String getBoostContentTitle() {
        return mActivityBoostContentTitle;
    }

    public String getColoredNickText(long days) {
        // Fills the template's placeholder with the text DateUtils.formatDateOnlyWithSlashes
        // builds from days.
        return String.format(mActivityColoredNickText, DateUtils.formatDateOnlyWithSlashes(days));
    }

    public String getColoredNickTitle() {
        return mActivityColoredNickTitle;
    }

    public Drawable getCommentDrawable() {
        return mActivityCommentDrawable;
    }

    public String getCommentForRepubText() {
        return mActivityCommentForRepubText;
    }

    public String getCommentText() {
        return mActivityCommentText;
    }

    public Drawable getFeaturedBorderDrawable() {
        return mActivityFeaturedBorderDrawable;
    }

    public String getFeaturedText() {
        return mActivityFeaturedText;
    }

    public String getGroupCounterManyText() {
        return mActivityGroupCounterManyText;
    }

    public String getGroupCounterText() {
        return mActivityGroupCounterText;
    }

    public Drawable getInAppDrawable() {
        return mActivityInAppDrawable;
    }

    public String getMentionContent() {
        return mActivityMentionContent;
    }

    public Drawable getMentionDrawable() {
        return mActivityMentionDrawable;
    }

    public String getMentionUserText() {
        return mActivityMentionUserText;
    }

    public Drawable getReplyDrawable() {
        return mActivityReplyDrawable;
    }

    public String getReplyForCommentText() {
        return mActivityReplyForCommentText;
    }

    public Drawable getRepubDrawable() {
        return mActivityRepubDrawable;
    }

    public String getRepubText() {
        return mActivityRepubText;
    }

    public @DrawableRes int getIconRes() {
        // Returns a resource id rather than a Drawable and asks the provider on every call, so a
        // change in its answer shows without rebinding.
        return smileResourcesProvider.activitySmileActiveDrawableRes();
    }

    public String getSmileForCommentText() {
        return mActivitySmileForCommentText;
    }

    public String getSmileForReplyText() {
        return mActivitySmileForReplyText;
    }

}
