/*
 * Binds views from a layout root to FreeCropGifFragment fields, routes clicks on the action view
 * to onNextClick, and undoes both in unbind. The constructor calls super first, so the
 * toolbar-fragment bindings exist before this class looks up its own required views. unbind clears
 * the fields and the listener, then delegates to the parent.
 */
package mobi.garlavel.studio.crop.free;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class FreeCropGifFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    public FreeCropGifFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    public View actionView;

    @UiThread
    public FreeCropGifFragment_ViewBinding(final FreeCropGifFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A required lookup fails when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onNextClick'");
        target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", TextView.class);
        actionView = view;
        // The debouncing listener drops clicks that repeat in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.image, "field 'imageView'",
                FreeCropImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, co.milavia.bricks.ads.R.id.progress, "field 'progress'",
                DelayedProgressBar.class);
    }

    @Override
    public void unbind() {
        FreeCropGifFragment target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.toolbar = null;
        target.actionView = null;
        target.imageView = null;
        target.progress = null;

        actionView.setOnClickListener(null);
        actionView = null;

        super.unbind();
    }
}
