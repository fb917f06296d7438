/*
 * Lets a view report whether shadows are on and accept a shadow padding and background.
 */
package shadow;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface ShadowHost {
    boolean isShadowEnabled();

    void setShadowPadding(int left, int top, int right, int bottom);

    void setShadowBackground(@Nullable Drawable drawable);
}
