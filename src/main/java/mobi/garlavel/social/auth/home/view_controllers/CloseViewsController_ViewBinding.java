/*
 * Binds the close image in a layout to CloseViewsController.close() through a debounced click
 * listener, and unbind removes that link.
 */
package mobi.garlavel.social.auth.home.view_controllers;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class CloseViewsController_ViewBinding implements Unbinder {
    public CloseViewsController target;

    public View closeView;

    @UiThread
    public CloseViewsController_ViewBinding(CloseViewsController target, View source) {
        this.target = target;

        final View closeViewF;
        // Throws if closeEntryImage is missing from the layout.
        closeViewF = Utils.findRequiredView(source, R.id.closeEntryImage, "method 'close'");
        closeView = closeViewF;
        closeViewF.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The listener captured the constructor's target, so it must be removed here for clicks to
        // stop reaching the controller after unbind.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
