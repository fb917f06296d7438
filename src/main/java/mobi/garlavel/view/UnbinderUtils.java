/*
 * A null-safe way to release a ButterKnife Unbinder; a null argument does nothing.
 */
package mobi.garlavel.view;

import androidx.annotation.Nullable;

import butterknife.Unbinder;

public class UnbinderUtils {
    private UnbinderUtils() {
    }

    public static void unbind(@Nullable Unbinder unbinder) {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
