/*
 * Binds the toolbar view to a FragmentToolbarActivity, and unbind later releases it. The
 * constructor stores the view with id toolbar found under source in the target's mToolbar field,
 * and unbind clears that field again.
 */
package mobi.garlavel.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elneren.mobileads.R;

public class FragmentToolbarActivity_ViewBinding implements Unbinder {
    private FragmentToolbarActivity target;

    /**
     * @param target target
     * @param source source
     */
    @UiThread
    public FragmentToolbarActivity_ViewBinding(FragmentToolbarActivity target, View source) {
        this.target = target;

        // This runs on the UI thread. The quoted description names the field in the error raised
        // when source has no matching view or the view is not a Toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentToolbarActivity target = this.target;
        // Clearing target before the fields makes a second unbind call fail here instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
    }
}
