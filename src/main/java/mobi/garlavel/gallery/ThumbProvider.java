/*
 * Thumbnail data a gallery item exposes: content and proportional thumb sizes, a placeholder
 * colour, and URLs, with sizes and the proportional URL nullable.
 */
package mobi.garlavel.gallery;

import android.graphics.Point;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public interface ThumbProvider {
    @Nullable
    Point getContentSize();

    @Nullable
    Point getProportionalThumbSize();

    @Nullable
    String getProportionalThumbUrl();

    @ColorInt
    int getThumbPlaceholderColor();

    String getThumbUrl(boolean getActual);
}
