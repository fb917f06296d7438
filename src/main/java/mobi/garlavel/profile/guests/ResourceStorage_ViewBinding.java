/*
 * Copies two colors and an empty-feed string from resources into a ResourceStorage, either from a
 * Context directly or from a view's context. No views are held, so unbinding has nothing to
 * release.
 */
package mobi.garlavel.profile.guests;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.americasbestpics.R;

public final class ResourceStorage_ViewBinding implements Unbinder {
    /**
     * @deprecated Use {@link #ResourceStorage_ViewBinding(ResourceStorage, Context)} for direct creation.
     */
    @Deprecated
    @UiThread
    public ResourceStorage_ViewBinding(ResourceStorage target, View source) {
        // Delegates so that both entry points fill the same fields from the same context.
        this(target, source.getContext());
    }

    @UiThread
    public ResourceStorage_ViewBinding(ResourceStorage target, Context context) {
        Resources resources = context.getResources();
        // Colors arrive as resolved ARGB ints against the context's theme, not as resource ids.
        target.white40Color = ContextCompat.getColor(context, R.color.white_40);
        target.blueColor = ContextCompat.getColor(context, R.color.blue);
        target.feedEmptyString = resources.getString(R.string.profile_guest_empty_string);
    }

    @Override
    public void unbind() {
    }
}
