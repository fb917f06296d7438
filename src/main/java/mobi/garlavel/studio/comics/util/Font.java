/*
 * Pairs a font family name with its Typeface; StudioUtils saves only the name into draft text
 * objects.
 */
package mobi.garlavel.studio.comics.util;

import android.graphics.Typeface;

public class Font {

    public final String name;
    public final Typeface typeface;

    public Font(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
