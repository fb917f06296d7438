/*
 * Binds the image view and progress bar of the fixed-crop fragment, and clears both fields on
 * unbind. As a root binding it implements Unbinder directly, has no superclass to delegate to, and
 * attaches no listeners.
 */
package mobi.garlavel.studio.crop.fixed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appsflyer.R;

import mobi.garlavel.view.progress.DelayedProgressBar;

public class FixedCropImageFragment_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind; the null check there makes a second unbind throw.
     */
    private FixedCropImageFragment target;

    @UiThread
    public FixedCropImageFragment_ViewBinding(FixedCropImageFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing, and castView throws if
        // the view is not of the field's type.
        view = Utils.findRequiredView(source, R.id.image, "field 'image'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", FixedCropImageView.class);
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.progress, "field 'progress'");
        target.progress = Utils.castView(view, com.americasbestpics.R.id.progress, "field 'progress'", DelayedProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FixedCropImageFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.image = null;
        target.progress = null;
    }
}
