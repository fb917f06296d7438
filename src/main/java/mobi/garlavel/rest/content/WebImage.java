/*
 * Web image with its full size and a thumbnail set, exposed to the gallery through ThumbProvider.
 * The getters handle a missing size or thumb by returning null, except getThumbUrl, which falls
 * back to the image url. WebP URLs are preferred over plain ones wherever both exist.
 */
package mobi.garlavel.rest.content;

import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;

import mobi.garlavel.gallery.ThumbProvider;

public class WebImage implements ThumbProvider {
    public String url;
    public Size size;
    public Thumb thumb;

    @Override
    public Point getContentSize() {
        // Returns a new Point on every call, so callers may change it freely.
        return size == null ? null : new Point(size.w, size.h);
    }

    @Override
    public Point getProportionalThumbSize() {
        if (thumb == null || thumb.proportional_size == null) {
            return null;
        }
        return new Point(thumb.proportional_size.w, thumb.proportional_size.h);
    }

    @Override
    public String getProportionalThumbUrl() {
        if (thumb == null) {
            return null;
        }
        // Returns proportional_url only when the WebP variant is null or empty; otherwise the WebP
        // URL wins.
        return TextUtils.isEmpty(thumb.proportional_webp_url) ? thumb.proportional_url : thumb.proportional_webp_url;
    }

    @Override
    public int getThumbPlaceholderColor() {
        return Color.TRANSPARENT;
    }

    /**
     * With large set, the order is large WebP, then large, then WebP, then thumb.url; without it,
     * WebP then thumb.url. If a thumb exists but every URL in it is empty, the result is
     * thumb.url, not the image url.
     */
    @Override
    public String getThumbUrl(boolean large) {
        if (thumb == null) {
            return url;
        }
        if (large && !TextUtils.isEmpty(thumb.large_webp_url)) return thumb.large_webp_url;
        if (large && !TextUtils.isEmpty(thumb.large_url)) return thumb.large_url;
        return TextUtils.isEmpty(thumb.webp_url) ? thumb.url : thumb.webp_url;
    }
}
