/*
 * Pulls avatar URLs and a background color out of a UserPhoto that may be null; each accessor
 * returns null when the photo or its thumb is missing. getAvatarUrl picks the best available URL
 * by trying the large, medium and small thumb URLs in turn, then falling back to the photo's own
 * url.
 */
package app.util6;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.AvatarThumb;
import mobi.garlavel.rest.content.UserPhoto;

public class AvatarUrls {

    @Nullable
    public static String getBackgroundColor(@Nullable UserPhoto photo) {
        return photo == null ? null : photo.bg_color;
    }

    @Nullable
    public static String getAvatarUrl(@Nullable UserPhoto photo) {
        String url;

        url = getLargeAvatarUrl(photo);
        // TextUtils.isEmpty treats both null and "" as missing, so an empty large URL still falls
        // through to the medium one.
        if (!TextUtils.isEmpty(url)) {
            return url;
        }

        url = getMediumAvatarUrl(photo);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }

        url = getSmallAvatarUrl(photo);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }

        // The last fallback is returned as is, so the result may still be null or empty.
        return getPhotoUrl(photo);
    }

    @Nullable
    public static String getLargeAvatarUrl(@Nullable UserPhoto photo) {
        if (photo != null) {
            AvatarThumb thumb = photo.thumb;
            if (thumb != null) {
                return thumb.large_url;
            }
        }
        return null;
    }

    @Nullable
    public static String getMediumAvatarUrl(@Nullable UserPhoto photo) {
        if (photo != null) {
            AvatarThumb thumb = photo.thumb;
            if (thumb != null) {
                return thumb.medium_url;
            }
        }
        return null;
    }

    @Nullable
    public static String getSmallAvatarUrl(@Nullable UserPhoto photo) {
        if (photo != null) {
            AvatarThumb thumb = photo.thumb;
            if (thumb != null) {
                return thumb.small_url;
            }
        }
        return null;
    }

    @Nullable
    public static String getPhotoUrl(@Nullable UserPhoto photo) {
        return photo == null ? null : photo.url;
    }
}
