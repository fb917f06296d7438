package p.haeg.adapter;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.mibefen.sdk.engine.MibeFen;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.util.EnumMap;
import java.util.Map;

/**
 * Caches a portrait width and height in dp for each AdFormat. Banners get 320 by 50, and every
 * other format gets the screen's short side by its long side.
 */
public class AdSizeCache {

    private final Map<AdFormat, AdSize2> portraitSizes = new EnumMap<>(AdFormat.class);

    public void init() {
        // Clears the map first, so a missing context leaves the cache empty and both getters
        // return 0.
        portraitSizes.clear();
        Context context = MibeFen.getContext();
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: a 1080 by 2400 pixel screen at density 3 gives 360 by 800. Landscape gives the
        // same result because min and max are used.
        int width = Math.round(Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        int height = Math.round(Math.max(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        for (AdFormat adFormat : AdFormat.values()) {
            portraitSizes.put(adFormat, adFormat == AdFormat.BANNER ? new AdSize2(320, 50) : new AdSize2(width, height));
        }
    }

    public int getPortraitWidth(@NonNull AdFormat adFormat) {
        AdSize2 size = portraitSizes.get(adFormat);
        return size != null ? size.getWidth() : 0;
    }

    public int getPortraitHeight(@NonNull AdFormat adFormat) {
        AdSize2 size = portraitSizes.get(adFormat);
        return size != null ? size.getHeight() : 0;
    }
}
