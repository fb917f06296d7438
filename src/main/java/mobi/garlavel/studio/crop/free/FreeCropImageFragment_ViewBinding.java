/*
 * Connects a FreeCropImageFragment to its layout after the superclass binds the toolbar views: it
 * looks up the image view and progress bar, and routes the action view's clicks to onNextClick.
 * unbind reverses this by clearing those fields and the click listener.
 */
package mobi.garlavel.studio.crop.free;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class FreeCropImageFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    public FreeCropImageFragment target;

    public View actionView;

    @UiThread
    public FreeCropImageFragment_ViewBinding(final FreeCropImageFragment target, View source) {
        super(target, source);

        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", FreeCropImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, co.milavia.bricks.ads.R.id.progress, "field 'progress'", DelayedProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.action_view, "method 'onNextClick'");
        actionView = view;
        // A burst of quick taps does not call onNextClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNextClick();
            }
        });
    }

    @Override
    public void unbind() {
        FreeCropImageFragment target = this.target;
        // A second unbind fails here because the first one cleared target; the superclass unbind
        // runs last, after this class has released its own references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.progress = null;

        actionView.setOnClickListener(null);
        actionView = null;

        super.unbind();
    }
}
