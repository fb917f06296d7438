/*
 * Holds one view id resource constant, annotated as an id resource.
 */
package ads.config;

import androidx.annotation.IdRes;

public final class GalleryResIds {
    @IdRes
    public static final int resId = 2131362824;

}
