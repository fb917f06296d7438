/*
 * Turns font requests into Android Typeface objects using two caches: one per family for the base
 * face and one per family and style for the styled result. getTypeface checks the styled cache
 * first. loadTypeface then supplies the base face, and applyStyle derives the bold or italic
 * variant. Loading fonts from assets works only when the constructor's callback is a View.
 */
package app.fonts;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import app.delegate.FontDelegate;
import app.logging.Logger;
import app.model.FontKey;
import app.model.FontRequest;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {
    private final FontKey<String> lookupKey = new FontKey<>();
    private final Map<FontKey<String>, Typeface> styledTypefaceCache = new HashMap<>();
    private final Map<String, Typeface> typefaceCache = new HashMap<>();
    private final AssetManager assets;
    private String fileExtension = ".ttf";

    /**
     * When the callback is not a View, assets stays null and every family falls back to
     * Typeface.create by name instead of an asset file.
     */
    public FontAssetManager(Drawable.Callback callback, @Nullable FontDelegate delegate) {
        if (callback instanceof View) {
            Context context = ((View) callback).getContext();
            assets = context.getAssets();
        } else {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
        }
    }

    public void setDelegate(@Nullable FontDelegate delegate) {

    }

    public Typeface getTypeface(FontRequest fontRequest) {
        lookupKey.set(fontRequest.getFamily(), fontRequest.getStyle());
        Typeface cached = styledTypefaceCache.get(lookupKey);
        if (cached != null)
            return cached;
        Typeface typeface = loadTypeface(fontRequest);
        typeface = applyStyle(typeface, fontRequest.getStyle());
        styledTypefaceCache.put(lookupKey, typeface);
        return typeface;
    }

    public void setFileExtension(String extension) {
        fileExtension = extension;
    }

    private Typeface loadTypeface(FontRequest fontRequest) {
        String fontFamily = fontRequest.getFamily();
        Typeface cached = typefaceCache.get(fontFamily);
        if (cached != null)
            return cached;
        String fontPath;
        fontRequest.getStyle();
        fontRequest.getName();
        // A typeface carried by the request is returned as is and is not stored in the family
        // cache.
        if (fontRequest.getTypeface() != null) {
            return fontRequest.getTypeface();
        } else {
            // With the default extension, a family named Title maps to fonts/Title.ttf; families
            // already in the family cache keep their earlier face even after setFileExtension.
            fontPath = "fonts/" + fontFamily + fileExtension;
        }
        Typeface typeface = assets != null
                ? Typeface.createFromAsset(assets, fontPath)
                : Typeface.create(fontFamily, Typeface.NORMAL);
        typefaceCache.put(fontFamily, typeface);
        return typeface;
    }

    /**
     * Style words map to the Typeface constants: Bold gives 1, Italic 2, both 3 and neither 0, so
     * "Bold Italic" gives 3; the input face is reused when its style already matches.
     */
    private Typeface applyStyle(Typeface typeface, String style) {
        boolean italic = style.contains("Italic");
        boolean bold = style.contains("Bold");
        int typefaceStyle = 0;
        if (italic && bold) {
            typefaceStyle = 3;
        } else if (italic) {
            typefaceStyle = 2;
        } else if (bold) {
            typefaceStyle = 1;
        }
        return typeface.getStyle() == typefaceStyle ? typeface : Typeface.create(typeface, typefaceStyle);
    }
}
