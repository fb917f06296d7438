/*
 * Fills one row of the user's own activity feed from a News item, choosing avatar, event icon,
 * thumbnail, texts and colors by news.type. bind first asks bindNews whether the item changed; for
 * an unchanged item it only redraws the avatar for that type and returns. For a new item, an
 * if-chain first sets the avatar, thumbnail and icons. A switch then picks the event text, title,
 * colors and alpha, and the last two calls write them into the row. bindUser is overridden so rows
 * without a user fall back to the signed-in account or to the placeholder.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;

import butterknife.BindString;

import com.americasbestpics.R;

import java.util.concurrent.TimeUnit;

import app.auth2.SessionStore;
import app.util6.FormatUtils;

import mobi.garlavel.comments.binders.base.BaseThumbBinder;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.profile.myactivity.MyActivityOnHolderClickListener;
import mobi.garlavel.profile.myactivity.MyActivityResourceHelper;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.News;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.social.auth.AuthSessionManager;

public class ProfileActivityHolder extends CommonActivityHolder {

    /**
     * Title shown in the nickname view for featured rows.
     */
    @BindString(R.string.activity_featured_title)
    protected String featuredEventString;

    public ProfileActivityHolder(
            View rootView,
            Fragment fragment,
            BaseThumbBinder repostHelper,
            MyActivityOnHolderClickListener clickHandler,
            MyActivityResourceHelper resourceHelper,
            AvatarUrlProvider urlBuilder) {
        super(rootView, fragment, repostHelper, clickHandler, resourceHelper, urlBuilder);
    }

    /**
     * Formats the ban end time, stored in seconds, as day and month; for example, a date_until of
     * 86400 becomes 86,400,000 ms before formatting. A banTypeMessage sent with the news is used
     * as the format pattern when present, otherwise the helper's ban text is used; either way the
     * time is the only argument.
     */
    private String formatBanMessage(News news) {
        String time = FormatUtils.formatDayMonth(TimeUnit.SECONDS.toMillis(news.date_until));
        if (news.banTypeMessage != null) {
            return String.format(news.banTypeMessage, time);
        } else {
            return String.format(resourceHelper.getBanText(), time);
        }
    }

    /**
     * Writes the final title, color and alpha together; the text is the title chosen in bind
     * rather than the user's own nick.
     */
    private void applyNickNameStyle(String eventText, @ColorInt int textColor, float localAlpha) {
        mNickNameTextView.setAlpha(localAlpha);
        mNickNameTextView.setTextColor(textColor);
        mNickNameTextView.setText(eventText);
    }

    @Override
    public void bind(AdapterItem payload, int pos) {
        final Context context = itemView.getContext();
        // For an unchanged item the rest of the row keeps what the earlier bind drew, and only the
        // avatar is set again; for rows with a user, this restarts the avatar load.
        if (!bindNews(payload)) {
            switch (news.type) {
                // Featured and purchase rows show the featured border in place of a user avatar.
                case "featured":
                case "purchase_onetime":
                case "purchase_subscription":
                    avatar.setImageDrawable(resourceHelper.getFeaturedBorderDrawable());
                    avatar.setVisibility(View.VISIBLE);
                    break;
                // Rejected geo-friend rows get the anonymous avatar; its visibility is left as it
                // was.
                case "geo_friend_rejected":
                    avatar.setImageDrawable(resourceHelper.getAnonAvatarDrawable());
                    break;
                default:
                    bindUser(context, news.user);
                    break;
            }
            return;
        }

        String nickNameText = null;
        String eventText = null;
        // eventTime comes from news.date in seconds, converted to milliseconds for the relative
        // time text.
        String eventTime = null;
        // Defaults for types the switch does not recolor: 75% yellow at alpha 0.85. The unban,
        // unban_action, user_undeleted and geo_friend_rejected rows keep the 0.85 alpha.
        @ColorInt int nickNameTextColor = resourceHelper.getYellow75();
        @ColorInt int eventTextColor = resourceHelper.getYellow75();
        float localAlpha = 0.85f;
        // format event time
        eventTime = FormatUtils.formatTimingNow(TimeUnit.SECONDS.toMillis(news.date), context);

        //check if news featured to show explicitly content
        if (TextUtils.equals(news.type, "featured")) {
            eventText = resourceHelper.getFeaturedText();
            nickNameText = featuredEventString;
            // Featured rows show the repub icon only when their content was republished.
            mRepubIconView.setVisibility(news.content.isRepublished() ? View.VISIBLE : View.GONE);
        }

        // This chain sets the avatar, thumbnail and event icon; the switch below then sets the
        // avatar and icon again for purchase rows.
        if (TextUtils.equals(news.type, "featured") || TextUtils.equals(news.type, "purchase_onetime")) {
            bindThumb(news.content);
            avatar.setImageDrawable(resourceHelper.getFeaturedBorderDrawable());
            avatar.setVisibility(View.VISIBLE);
            mEventIconImageView.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(news.type, "geo_friend_rejected")) {
            avatar.setVisibility(View.VISIBLE);
            mEventIconImageView.setVisibility(View.GONE);
            mRepubIconView.setVisibility(View.GONE);

        } else {
            mEventIconImageView.setVisibility(View.GONE);
            bindUser(context, news.user);
            mRepubIconView.setVisibility(View.GONE);
            bindThumb(null);
        }
        // Picks texts, colors and alpha by type; a type not listed here keeps the values set
        // above.
        switch (news.type) {
            case "strike_action":
                // Strike text includes the active strike count; red colors are drawn at full
                // alpha.
                eventText = resourceHelper.getStrikeTextWithCount(news.countActiveStrike);
                eventTextColor = resourceHelper.getRed85();
                nickNameTextColor = resourceHelper.getRed60();
                nickNameText = resourceHelper.getStrike();
                localAlpha = 1f;
                break;
            case "ban_action":
                eventText = formatBanMessage(news);
                eventTextColor = resourceHelper.getRed85();
                nickNameTextColor = resourceHelper.getRed60();
                nickNameText = resourceHelper.getBanTitle();
                localAlpha = 1f;
                break;
            case "ban":
                eventText = resourceHelper.getBanText();
                eventTextColor = resourceHelper.getRed85();
                nickNameTextColor = resourceHelper.getRed60();
                nickNameText = resourceHelper.getBanTitle();
                localAlpha = 1f;
                break;
            case "unban":
            case "unban_action":
                eventText = resourceHelper.getUnbanText();
                eventTextColor = resourceHelper.getWhiteAlpha85();
                nickNameTextColor = resourceHelper.getWhiteAlpha60();
                nickNameText = resourceHelper.getUnbanTitle();
                break;
            case "expire_strike":
                eventText = resourceHelper.getStrikeExpiredTextWithCount(news.countActiveStrike);
                eventTextColor = resourceHelper.getWhiteAlpha85();
                nickNameTextColor = resourceHelper.getWhiteAlpha60();
                nickNameText = resourceHelper.getStrike();
                localAlpha = 1f;
                break;
            // Runs after the first chain has called bindUser. It then puts the featured border on
            // the avatar and the in-app icon on the event icon. expiredAt is in seconds and is
            // converted to milliseconds for the text.
            case "purchase_subscription":
                avatar.setImageDrawable(resourceHelper.getFeaturedBorderDrawable());
                avatar.setVisibility(View.VISIBLE);
                mEventIconImageView.setVisibility(View.VISIBLE);
                mEventIconImageView.setImageDrawable(resourceHelper.getInAppDrawable());
                nickNameText = resourceHelper.getColoredNickTitle();
                eventText = resourceHelper.getColoredNickText(TimeUnit.SECONDS.toMillis(news.expiredAt));
                eventTextColor = resourceHelper.getYellow();
                nickNameTextColor = resourceHelper.getYellow();
                localAlpha = 1f;
                break;
            case "purchase_onetime":
                localAlpha = 1f;
                // content_boost gets a title and event text; promote_account gets a title and an
                // empty event text.
                if (TextUtils.equals(news.purchaseType, "content_boost")) {
                    nickNameText = resourceHelper.getBoostContentTitle();
                    eventText = resourceHelper.getBoostContentText();
                } else if (TextUtils.equals(news.purchaseType, "promote_account")) {
                    nickNameText = resourceHelper.getPromoteAccountText();
                    // Empty event text still goes through setColoredEventText, so the line shows
                    // only the spacer and the time, for example "   5m".
                    eventText = "";
                }
                avatar.setImageDrawable(resourceHelper.getFeaturedBorderDrawable());
                mEventIconImageView.setImageDrawable(resourceHelper.getInAppDrawable());
                eventTextColor = resourceHelper.getYellow();
                nickNameTextColor = resourceHelper.getYellow();
                break;
            case "user_deleted":
                eventText = resourceHelper.getUserDeletedText();
                eventTextColor = resourceHelper.getRed85();
                nickNameTextColor = resourceHelper.getRed60();
                nickNameText = resourceHelper.getUserDeletedTitle();
                localAlpha = 1f;
                break;
            case "user_undeleted":
                eventText = resourceHelper.getUserUndeletedText();
                eventTextColor = resourceHelper.getWhiteAlpha85();
                nickNameTextColor = resourceHelper.getWhiteAlpha60();
                nickNameText = resourceHelper.getUserUndeletedTitle();
                break;
            // The event text comes from the news item itself rather than from the helper.
            case "geo_friend_rejected":
                avatar.setImageDrawable(resourceHelper.getAnonAvatarDrawable());
                avatar.setVisibility(View.VISIBLE);
                nickNameText = resourceHelper.getAnonymousText();

                eventText = news.text;
                eventTextColor = resourceHelper.getWhiteAlpha85();
                nickNameTextColor = resourceHelper.getWhiteAlpha60();
                break;
            // Other types, featured included, keep the texts set above and the yellow default
            // colors, at full alpha.
            default:
                localAlpha = 1f;
                break;
        }
        // The time part is colored with nickNameTextColor, and the event text with eventTextColor.
        setColoredEventText(eventText, eventTextColor, eventTime, nickNameTextColor);
        // The nickname is drawn in the nickname color at localAlpha.
        applyNickNameStyle(nickNameText, nickNameTextColor, localAlpha);
    }

    /**
     * A present user goes through the parent. Without one, a valid session's photo URL and
     * background color are loaded, and the session's banned-or-deleted state drives the badge.
     * With no valid session, the placeholder shows and the badge depends only on the news type.
     */
    @Override
    protected void bindUser(Context context, User user) {
        if (user != null) {
            super.bindUser(context, user);
        } else {
            SessionStore instance;
            // without a user, show the signed-in account's avatar if there is one
            instance = AuthSessionManager.getSession();
            if (instance != null && instance.isSessionValid()) {
                loadAvatar(instance.getPhotoUrl(), instance.getUserInfo().getBgColor());
                userIsBlocked.setVisibility(instance.isBannedOrDeleted() ? View.VISIBLE : View.GONE);
            } else {
                showPlaceholder();
                // Reads news, which bindNews has already stored by the time bind reaches this
                // method; ban and user_deleted rows show the badge.
                boolean isPromotedBannedUser = TextUtils.equals(news.type, "ban");
                boolean isPromotedDeletedUser = TextUtils.equals(news.type, "user_deleted");
                userIsBlocked.setVisibility(isPromotedBannedUser || isPromotedDeletedUser ? View.VISIBLE : View.GONE);
            }
        }
    }

}
