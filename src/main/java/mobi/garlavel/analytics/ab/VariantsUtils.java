/*
 * Checks which letter variant, A to E, an A/B experiment or a raw variant string holds. The check
 * is an exact, case-sensitive comparison through TextUtils.equals. Only noVariant accepts a null
 * experiment, and it also counts a disabled experiment or an empty variant as having none.
 */
package mobi.garlavel.analytics.ab;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.app.ab.ABExperiment;

public class VariantsUtils {
    /**
     * Does not check isEnabled(), so a disabled experiment whose variant is "A" still returns
     * true. Call noVariant first where that matters.
     */
    public static boolean isVariantA(@NonNull ABExperiment abExperiment){
        return TextUtils.equals("A", abExperiment.getVariant());
    }
    public static boolean isVariantB(@NonNull ABExperiment abExperiment){
        return TextUtils.equals("B", abExperiment.getVariant());
    }

    public  static boolean isVariantC(@NonNull ABExperiment abExperiment) {
        return TextUtils.equals("C", abExperiment.getVariant());
    }

    public static boolean isVariantD(@NonNull ABExperiment abExperiment) {
        return TextUtils.equals("D", abExperiment.getVariant());
    }

    public static boolean isVariantE(@NonNull ABExperiment abExperiment) {
        return TextUtils.equals("E", abExperiment.getVariant());
    }

    public static boolean noVariant(@Nullable  ABExperiment abExperiment){
        // The checks short-circuit left to right, so getVariant() is never read on a null or
        // disabled experiment. TextUtils.isEmpty counts both null and "" as no variant.
        return abExperiment == null || !abExperiment.isEnabled() || TextUtils.isEmpty(abExperiment.getVariant());
    }


    /**
     * TextUtils.equals returns false for a null argument instead of throwing, so both "a" and null
     * give false.
     */
    public static boolean isVariantA(@NonNull String variant){
        return TextUtils.equals("A", variant);
    }
    public static boolean isVariantB(@NonNull String variant){
        return TextUtils.equals("B", variant);
    }

    public  static boolean isVariantC(@NonNull String variant) {
        return TextUtils.equals("C", variant);
    }

    public static boolean isVariantD(@NonNull String variant) {
        return TextUtils.equals("D", variant);
    }

    public static boolean isVariantE(@NonNull String variant) {
        return TextUtils.equals("E", variant);
    }

}
