/*
 * Static helpers for tearing down view bindings: one releases a ButterKnife Unbinder when there is
 * one, the others clear click listeners on views found by id. The Activity and Fragment variants
 * resolve a root view and pass it to the View variant, which does the lookups.
 */
package mobi.garlavel.view.butterknife;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

public class ButterknifeHelper {

    private ButterknifeHelper() {
    }

    /**
     * A null binder is ignored, so callers can pass one that was never created.
     */
    public static void unbind(@Nullable Unbinder binder) {
        if (binder == null) {
            return;
        }

        binder.unbind();
    }

    public static void unbindClickListeners(View container, int... viewIds) {
        for (int id : viewIds) {
            View v = container.findViewById(id);
            // Ids with no matching view under the container are skipped.
            if (v == null) {
                continue;
            }
            v.setOnClickListener(null);
        }
    }

    public static void unbindClickListeners(Activity host, int... viewIds) {
        // Lookups start from the window's content view, which holds the layout set by the
        // activity.
        unbindClickListeners(host.findViewById(android.R.id.content), viewIds);
    }

    public static void unbindClickListeners(Fragment host, int... viewIds) {
        View root = host.getView();
        // A fragment has no view before its view is created or after it is destroyed; then nothing
        // is cleared.
        if (root == null) {
            return;
        }
        unbindClickListeners(root, viewIds);
    }
}
