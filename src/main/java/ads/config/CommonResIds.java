/*
 * Holds two drawable resource ids as compile-time constants for shared lookup.
 */
package ads.config;

import androidx.annotation.DrawableRes;

public final class CommonResIds {

    @DrawableRes
    public static final int primaryResId = 2131231609;
    @DrawableRes
    public static final int secondaryResId = 2131231610;

}
