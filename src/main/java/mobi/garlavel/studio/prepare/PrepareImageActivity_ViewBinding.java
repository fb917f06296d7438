/*
 * Binds the image view and progress bar of the picture screen by id, after the parent binding has
 * filled the shared fields. unbind clears in the reverse order: this class's two fields first,
 * then the parent's. A missing view or one of the wrong type makes construction fail. A second
 * unbind throws, because the activity reference is already null.
 */
package mobi.garlavel.studio.prepare;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class PrepareImageActivity_ViewBinding extends PrepareToPublishActivity_ViewBinding {

    public PrepareImageActivity activity;

    @UiThread
    public PrepareImageActivity_ViewBinding(PrepareImageActivity target) {
        // The window's decor view is used as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareImageActivity_ViewBinding(PrepareImageActivity target, View source) {
        super(target, source);

        this.activity = target;

        // The same id is bound here as a plain ImageView, not as the upscaling view used on the
        // caption screen.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.imageProgress = Utils.findRequiredViewAsType(source, R.id.imageProgress, "field 'imageProgress'", DelayedProgressBar.class);
    }

    @Override
    public void unbind() {
        PrepareImageActivity target = this.activity;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        target.imageView = null;
        target.imageProgress = null;

        super.unbind();
    }
}
