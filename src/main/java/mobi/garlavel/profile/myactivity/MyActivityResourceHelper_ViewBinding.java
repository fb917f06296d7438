/*
 * Fills every resource field of a MyActivityResourceHelper in one pass, all against the given
 * context. Colors come through ContextCompat.getColor, drawables through ContextCompat.getDrawable
 * and strings through Resources.getString. The view constructor only takes that view's context and
 * delegates, so ButterKnife's reflective path and direct construction fill the same fields. No
 * view is referenced, so unbind has nothing to clear.
 */
package mobi.garlavel.profile.myactivity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import sg.bigo.ads.R;

public class MyActivityResourceHelper_ViewBinding implements Unbinder {

    /**
     * @deprecated Use {@link #MyActivityResourceHelper_ViewBinding(MyActivityResourceHelper, Context)} for direct creation.
     */
    @Deprecated
    @UiThread
    public MyActivityResourceHelper_ViewBinding(MyActivityResourceHelper target, View source) {
        // Only the view's context is used, so its theme and configuration decide which resource
        // values are loaded.
        this(target, source.getContext());
    }

    @UiThread
    public MyActivityResourceHelper_ViewBinding(MyActivityResourceHelper target, Context context) {
        // The assignments are independent, so their order does not matter. A missing resource
        // makes its call throw Resources.NotFoundException; fields assigned before it stay set and
        // the rest stay unset.
        Resources resources = context.getResources();
        // Colors are resolved against the context's theme at this moment, so a later theme change
        // shows only after a fresh bind.
        target.mWhite = ContextCompat.getColor(context, R.color.white);
        target.mWhiteAlpha85 = ContextCompat.getColor(context, com.americasbestpics.R.color.white_alpha85);
        target.mWhiteAlpha60 = ContextCompat.getColor(context, com.americasbestpics.R.color.white_alpha60);
        target.mWhiteAlpha40 = ContextCompat.getColor(context, com.americasbestpics.R.color.white_alpha40);
        target.mYellow = ContextCompat.getColor(context, com.americasbestpics.R.color.yellow);
        target.mYellow75 = ContextCompat.getColor(context, com.americasbestpics.R.color.yellow_75);
        target.mRed85 = ContextCompat.getColor(context, com.americasbestpics.R.color.red_85);
        target.mRed60 = ContextCompat.getColor(context, com.americasbestpics.R.color.red_60);

        // Each drawable is created once per bind and then shared by every getter call on the
        // helper.
        target.mActivityInAppDrawable = ContextCompat.getDrawable(context, com.americasbestpics.R.drawable.ic_activity_inapp);
        target.mActivityRepubDrawable = ContextCompat.getDrawable(context, com.americasbestpics.R.drawable.ic_activity_repub);
        target.mActivitySubDrawable = ContextCompat.getDrawable(context, com.americasbestpics.R.drawable.ic_activity_sub);
        target.mActivityCommentDrawable = ContextCompat.getDrawable(context, com.americasbestpics.R.drawable.ic_activity_comment);
        target.mActivityReplyDrawable = ContextCompat.getDrawable(context, com.americasbestpics.R.drawable.ic_activity_reply);
        target.mActivityFeaturedBorderDrawable = ContextCompat.getDrawable(context, com.americasbestpics.R.drawable.ic_featured_border);
        target.mActivityMentionDrawable = ContextCompat.getDrawable(context, com.americasbestpics.R.drawable.ic_activity_mention);

        target.mAnonAvatarDrawable = ContextCompat.getDrawable(context, com.americasbestpics.R.drawable.ic_anon_2);

        // Strings are read without format arguments, so any placeholders they contain are kept for
        // the helper's formatting methods to fill.
        target.mActivityFeaturedText = resources.getString(com.americasbestpics.R.string.activity_featured_text);
        target.mActivityBanText = resources.getString(com.americasbestpics.R.string.activity_ban_text);
        target.mActivityBanTitle = resources.getString(com.americasbestpics.R.string.activity_ban_title);
        target.mActivityUnbanText = resources.getString(com.americasbestpics.R.string.activity_unban_text);
        target.mActivityUnbanTitle = resources.getString(com.americasbestpics.R.string.activity_unban_title);
        target.mActivityUserDeletedText = resources.getString(com.americasbestpics.R.string.activity_user_deleted_text);
        target.mActivityUserDeletedTitle = resources.getString(com.americasbestpics.R.string.activity_user_deleted_title);
        target.mActivityUserUndeletedText = resources.getString(com.americasbestpics.R.string.activity_user_undeleted_text);
        target.mActivityUserUndeletedTitle = resources.getString(com.americasbestpics.R.string.activity_user_undeleted_title);
        target.mActivitySmileText = resources.getString(com.americasbestpics.R.string.activity_smile_text);
        target.mActivitySmileForCommentText = resources.getString(com.americasbestpics.R.string.activity_smile_for_comment_text_android);
        target.mActivitySmileForReplyText = resources.getString(com.americasbestpics.R.string.activity_smile_for_comment_text_android);
        target.mActivityRepubText = resources.getString(com.americasbestpics.R.string.activity_repub_text);
        target.mActivitySubscribeText = resources.getString(com.americasbestpics.R.string.activity_subscribe_text);

        target.mActivityGroupCounterText = resources.getString(com.americasbestpics.R.string.activity_group_counter);
        target.mActivityGroupCounterManyText = resources.getString(com.americasbestpics.R.string.activity_group_counter_many);

        target.mActivityCommentText = resources.getString(com.americasbestpics.R.string.activity_comment_text);
        target.mActivityCommentForRepubText = resources.getString(com.americasbestpics.R.string.activity_comment_text);
        target.mActivityReplyForCommentText = resources.getString(com.americasbestpics.R.string.activity_reply_for_comment_text);

        target.mAndDelimiterText = resources.getString(com.americasbestpics.R.string.activity_group_and);

        target.mActivityMentionContent = resources.getString(com.americasbestpics.R.string.activity_mention_content_text);
        target.mActivityMentionUserText = resources.getString(com.americasbestpics.R.string.activity_mention_user_text);


        // Three of these back the strike-count methods, which add plural text at call time;
        // mActivityStrike is returned as is by getStrike.
        target.mActivityStrike = resources.getString(com.americasbestpics.R.string.strike);
        target.mActivityStrikeText = resources.getString(com.americasbestpics.R.string.strike_activity_text);
        target.mActivityStrikeExpiredText = resources.getString(com.americasbestpics.R.string.strike_expired);
        target.mActivityHasNoStrikes = resources.getString(com.americasbestpics.R.string.plurals_active_strikes_zero);
        target.mActivityBoostContentTitle = resources.getString(com.americasbestpics.R.string.activity_boost_content_title);
        target.mActivityBoostContentText = resources.getString(com.americasbestpics.R.string.activity_boost_content_text);
        target.mActivityColoredNickTitle = resources.getString(com.americasbestpics.R.string.profile_username_color_title);
        target.mActivityPromoteAccount = resources.getString(com.americasbestpics.R.string.profile_account_promoted);
        // This value is used later as the format template for getColoredNickText.
        target.mActivityColoredNickText = resources.getString(com.americasbestpics.R.string.iap_subscription_active_until);
        target.mActivityAnonymous = resources.getString(com.americasbestpics.R.string.anonymous);

    }

    @CallSuper
    @Override
    public void unbind() {
    }

}
