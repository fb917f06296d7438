/*
 * Turns app state into short string labels for analytics events: mute durations, share-type codes,
 * the feed a fragment shows, and MIME-like content types. Each method is a stateless lookup that
 * returns a fixed label, so one instance can serve any caller. The methods that take nullable
 * strings return null for null or empty input.
 */
package app.analytics

import android.text.TextUtils
import androidx.fragment.app.Fragment
import java.util.concurrent.TimeUnit
import mobi.garlavel.explore2.ui.element.tags.fragment.content.NewExploreTwoTagGalleryFragment
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.gallery_new.NewMySmilesGalleryFragment
import mobi.garlavel.gallery_new.NewUserFeaturedGalleryFragment
import mobi.garlavel.gallery_new.NewUserGalleryFragment
import mobi.garlavel.gallery_new.explore.tag.NewTagGalleryFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment
import mobi.garlavel.profile.OwnProfileFragment

class AnalyticsFormatter {

    /**
     * isForever wins over muteTime. Otherwise the millisecond value is truncated to whole hours,
     * so 5,400,000 ms (90 minutes) gives 1 and maps to "1h". Any hour count other than 1, 8 or 48
     * returns null.
     */
    fun formatMuteDuration(muteTime: Long, isForever: Boolean): String? {
        if (isForever) {
            return "forever"
        }

        when (TimeUnit.MILLISECONDS.toHours(muteTime)) {
            1L -> {
                return "1h"
            }
            8L -> {
                return "8h"
            }
            48L -> {
                return "2d"
            }
        }

        return null
    }

    /**
     * Null or empty input gives null. Every other code not in the table, including a known code in
     * a different letter case, gives "unknown".
     */
    fun mapShareType(shareType: String?): String? {
        if (TextUtils.isEmpty(shareType)) return null

        when (shareType) {
            "w" -> return "wapp"
            "f" -> return "fb"
            "t" -> return "tw"
            "g" -> return "gplus"
            "e" -> return "email"
            "s" -> return "sms"
            "cl" -> return "copy_link"
            "p" -> return "pin"
            "fm" -> return "fbm"
            else -> return "unknown"
        }
    }

    /**
     * Branches are tested in order and the first match wins. Null or any unlisted fragment type
     * keeps the default "OtherFeed".
     */
    fun feedNameOf(feedFragment: Fragment?): String {
        var feedName = "OtherFeed"
        when {
            feedFragment is NewCollectiveFragment -> {
                feedName = "CollectiveFeed"
            }
            feedFragment is NewFeaturedFragment -> {
                feedName = "FeaturedFeed"
            }
            feedFragment is NewMonoGalleryFragment -> {
                feedName = "MonoFeed"
            }
            feedFragment is NewMySmilesGalleryFragment -> {
                feedName = "MySmilesFeed"
            }
            feedFragment is NewSubscriptionsFragment -> {
                feedName = "SubscriptionsFeed"
            }
            feedFragment is NewUserFeaturedGalleryFragment -> {
                feedName = "UserFeaturedFeed"
            }
            feedFragment is NewUserGalleryFragment -> {
                feedName = if (feedFragment.isOwnProfile()) "MyProfileFeed" else "ProfileFeed"
            }
            feedFragment is NewTagGalleryFragment
                    || feedFragment is NewExploreTwoTagGalleryFragment -> {
                feedName = "TagFeed"
            }
            feedFragment is OwnProfileFragment -> {
                feedName = "mycomms"
            }
        }
        return feedName
    }

    fun mapContentType(contentType: String?): String? {
        if (TextUtils.isEmpty(contentType)) return null

        // Matching is by substring, so order matters. "image/gif" also contains "image", so the
        // gif branch must come first, and "image/png" falls through to "img". A type with none of
        // the substrings, such as "application/json", gives null.
        val result: String? = when {
            contentType?.contains("image/gif") == true -> {
                "gif"
            }
            contentType?.contains("video") == true -> {
                "video"
            }
            contentType?.contains("image") == true -> {
                "img"
            }
            contentType?.contains("text") == true -> {
                "text"
            }
            else -> {
                null
            }
        }

        return result
    }
}
