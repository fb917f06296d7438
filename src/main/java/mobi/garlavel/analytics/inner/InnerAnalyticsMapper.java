/*
 * Maps app state to the short strings used as analytics parameters: mute durations, deep-link
 * share codes, the fragment showing a feed, message text and chat channel types. Each method is a
 * pure lookup with no shared state, so the singleton can be called from anywhere in any order.
 * Input that matches nothing falls back to null or to a fixed default string, depending on the
 * method.
 */
package mobi.garlavel.analytics.inner;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.explore2.ui.element.tags.fragment.content.NewExploreTwoTagGalleryFragment;
import mobi.garlavel.gallery_new.NewCollectiveFragment;
import mobi.garlavel.gallery_new.NewFeaturedFragment;
import mobi.garlavel.gallery_new.NewMonoGalleryFragment;
import mobi.garlavel.gallery_new.NewMySmilesGalleryFragment;
import mobi.garlavel.gallery_new.NewUserFeaturedGalleryFragment;
import mobi.garlavel.gallery_new.NewUserGalleryFragment;
import mobi.garlavel.gallery_new.explore.channel.NewChannelGalleryFragment;
import mobi.garlavel.gallery_new.explore.tag.NewTagGalleryFragment;
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment;
import mobi.garlavel.messenger.util.MessagesUtils;
import mobi.garlavel.profile.CustomOwnProfileFragment;

@Singleton
public class InnerAnalyticsMapper {

    @Inject
    InnerAnalyticsMapper() {
    }

    /**
     * Converts mute duration and forever flag to an analytics mute type
     */
    @Nullable
    public String convertChannelMuteType(long mutedDurationInMillis, boolean isForever) {
        // toHours truncates before the cast to int, so 90 minutes gives 1 and maps to "1h", while
        // 30 minutes gives 0 and falls through to null.
        int durationInHours = (int) TimeUnit.MILLISECONDS.toHours(mutedDurationInMillis);
        // The forever flag wins over any duration, so the computed hours are ignored when it is
        // set.
        if (isForever) {
            return "forever";
        } else {
            switch (durationInHours) {
                case 1:
                    return "1h";
                case 8:
                    return "8h";
                // Only exact hour buckets match: 48 hours maps to "2d", but 24 or 72 hours returns
                // null.
                case 48:
                    return "2d";
                default:
                    return null;
            }
        }
    }

    /**
     * Converts deep link's type parameter to an analytics share type
     */
    @Nullable
    public String convertDeepLinkShareType(String type) {
        // Null and empty input both return null here, before the string switch, which would throw
        // on null.
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        final String shareType;
        switch (type) {
            case "f":
                shareType = "fb";
                break;
            case "fm":
                shareType = "fbm";
                break;
            case "s":
                shareType = "sms";
                break;
            case "w":
                shareType = "wapp";
                break;
            case "g":
                shareType = "gplus";
                break;
            case "e":
                shareType = "email";
                break;
            case "t":
                shareType = "tw";
                break;
            case "p":
                shareType = "pin";
                break;
            // The "u" code and any unlisted code, including a different case such as "F", both
            // yield "unknown".
            case "u":
                shareType = "unknown";
                break;
            case "cl":
                shareType = "copy_link";
                break;
            default:
                shareType = "unknown";
                break;
        }
        return shareType;
    }

    public String convertFeedTrackParam(@Nullable Fragment f) {
        // The checks run top to bottom and the first match wins. A null fragment and any unlisted
        // type both give "OtherFeed".
        if (f == null) {
            return "OtherFeed";
        }
        if (f instanceof NewCollectiveFragment) {
            return "CollectiveFeed";
        }
        if (f instanceof NewFeaturedFragment) {
            return "FeaturedFeed";
        }
        if (f instanceof NewMonoGalleryFragment) {
            return "MonoFeed";
        }
        if (f instanceof NewMySmilesGalleryFragment) {
            return "MySmilesFeed";
        }
        if (f instanceof NewSubscriptionsFragment) {
            return "SubscriptionsFeed";
        }
        if (f instanceof NewUserFeaturedGalleryFragment) {
            return "UserFeaturedFeed";
        }
        if (f instanceof NewUserGalleryFragment) {
            // The same fragment type gives two values, depending on whether it shows the user's
            // own gallery.
            return ((NewUserGalleryFragment) f).isMyGallery()
                    ? "MyProfileFeed"
                    : "ProfileFeed";
        }
        if (f instanceof NewTagGalleryFragment) {
            return "TagFeed";
        }
        if (f instanceof NewExploreTwoTagGalleryFragment) {
            return "TagFeed";
        }
        if (f instanceof NewChannelGalleryFragment) {
            // Only channel types 2, 4 and 8 map to "ZenmeLin"; every other channel gallery reports
            // "OtherFeed".
            switch (((NewChannelGalleryFragment) f).getChannelType()) {
                case 2:
                case 4:
                case 8:
                    return "ZenmeLin";
                default:
                    return "OtherFeed";
            }
        }
        if (f instanceof CustomOwnProfileFragment) {
            return "mycomms";
        }
        return "OtherFeed";
    }

    /**
     * Converts a messenger message to its analytics message type
     */
    @Nullable
    public String convertToMessageType(String message) {
        // Null or empty text returns null. Otherwise the result is whatever MessagesUtils assigns
        // as the text's message type.
        if (TextUtils.isEmpty(message)) {
            return null;
        }

        return MessagesUtils.getMessageType(message).getMessageType();
    }

    public String convertChatType(@Nullable String channelType) {
        // Calling equals on the literal keeps null safe: null or any value other than "open" or
        // "group" becomes "1on1", while those two pass through unchanged.
        if ("open".equals(channelType) || "group".equals(channelType)) {
            return channelType;
        }
        return "1on1";
    }
}
