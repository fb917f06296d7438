/*
 * Connects a PrepareToPublishActivity to its layout by finding the toolbar and the action view in
 * the activity's view tree, then routing clicks on the action view to onNextClick. The constructor
 * looks the views up at once, so it has to run after the content view is set. unbind clears the
 * fields and the listener and may run only once.
 */
package mobi.garlavel.studio.prepare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class PrepareToPublishActivity_ViewBinding implements Unbinder {
    public PrepareToPublishActivity target;
    public View actionViewClickTarget;

    @UiThread
    public PrepareToPublishActivity_ViewBinding(PrepareToPublishActivity target) {
        // The window's decor view is used as the lookup root, so the views can sit anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareToPublishActivity_ViewBinding(final PrepareToPublishActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not a Toolbar; the quoted text names the field
        // in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onNextClick'");
        target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", TextView.class);
        // Kept so unbind can remove the listener after the activity's own field has been nulled.
        actionViewClickTarget = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onNextClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNextClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrepareToPublishActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call throws
        // instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.actionView = null;

        actionViewClickTarget.setOnClickListener(null);
        actionViewClickTarget = null;
    }
}
