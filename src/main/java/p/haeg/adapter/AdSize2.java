/*
 * Holds an ad's width and height. They start from per-format defaults in the adapter config cache,
 * and positive explicit values can override them. The defaults follow the current screen
 * orientation and fall back to 0 by 0 when the SDK has no context.
 */
package p.haeg.adapter;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.MibeFen;
import com.rentatia.sdk.engine.adformat.AdFormat;

public class AdSize2 {

    /**
     * The AdSize's width.
     */
    public int width;

    /**
     * The AdSize's height.
     */
    public int height;

    /**
     * Construct a new AdSize2 instance.
     *
     * @param width  The width of the AdSize.
     * @param height The height of the AdSize.
     */
    public AdSize2(@Nullable Integer width, @Nullable Integer height) {
        // Null becomes 0, and this path uses no format default.
        this.width = width != null ? width : 0;
        this.height = height != null ? height : 0;
    }

    /**
     * Takes untyped values and applies them only when both are Integer; if either is not, both
     * keep the format defaults, even one that was a valid number.
     */
    public AdSize2(@NonNull AdFormat adFormat, @Nullable Object width, @Nullable Object height) {
        this(adFormat);
        if (width instanceof Integer && height instanceof Integer) {
            try {
                Integer newWidth = (Integer) width;
                if (newWidth > 0) {
                    this.width = newWidth;
                }

                Integer newHeight = (Integer) height;
                if (newHeight > 0) {
                    this.height = newHeight;
                }
            } catch (ClassCastException e) {
                SdkLogger.logException(e);
            }
        }
    }

    /**
     * Each dimension is overridden on its own: null, zero or a negative value keeps the default,
     * so (format, 320, null) changes only the width.
     */
    public AdSize2(@NonNull AdFormat adFormat, @Nullable Integer width, @Nullable Integer height) {
        this(adFormat);
        if (width != null && width > 0) {
            this.width = width;
        }
        if (height != null && height > 0) {
            this.height = height;
        }
    }

    public AdSize2(AdFormat adFormat) {
        if (MibeFen.getContext() == null) {
            width = 0;
            height = 0;
            return;
        }
        // Orientation values below landscape (undefined and portrait) use the portrait size;
        // landscape swaps it, so a 320 by 50 portrait default becomes 50 wide and 320 tall.
        if (MibeFen.getContext().getResources().getConfiguration().orientation < Configuration.ORIENTATION_LANDSCAPE) {
            width = AdapterConfigManager.getInstance().getCache().getPortraitWidth(adFormat);
            height = AdapterConfigManager.getInstance().getCache().getPortraitHeight(adFormat);
        } else {
            width = AdapterConfigManager.getInstance().getCache().getPortraitHeight(adFormat);
            height = AdapterConfigManager.getInstance().getCache().getPortraitWidth(adFormat);
        }
    }

    /**
     * Get the AdSize's height.
     *
     * @return The AdSize's height.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Get the AdSize's width.
     *
     * @return The AdSize's width.
     */
    public int getWidth() {
        return width;
    }
}
