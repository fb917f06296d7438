/*
 * Binds PrepareGifActivity's image view and progress bar to the views in its layout and clears
 * them on unbind, on top of the parent class's bindings.
 */
package mobi.garlavel.studio.prepare;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class PrepareGifActivity_ViewBinding extends PrepareToPublishActivity_ViewBinding {
    public PrepareGifActivity target;

    @UiThread
    public PrepareGifActivity_ViewBinding(PrepareGifActivity target) {
        // With one argument, views are looked up in the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareGifActivity_ViewBinding(PrepareGifActivity target, View source) {
        super(target, source);

        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.imageProgress = Utils.findRequiredViewAsType(source, R.id.imageProgress, "field 'imageProgress'", DelayedProgressBar.class);
    }

    @Override
    public void unbind() {
        PrepareGifActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both fields are set to null before the parent class clears its own bindings.
        target.imageView = null;
        target.imageProgress = null;

        super.unbind();
    }
}
