/*
 * Wires the debug view, toolbar and action text view of an ElnoBexPanelActivity into its fields
 * and routes clicks on the action view to onSave. unbind clears those fields and removes the click
 * listener, and may be called only once, because a second call finds no target and throws.
 */
package mobi.garlavel.debugpanel.ads;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import io.palaima.debugdrawer.view.DebugView;

public final class ElnoBexPanelActivity_ViewBinding implements Unbinder {
    private ElnoBexPanelActivity target;

    private View actionButton;

    @UiThread
    public ElnoBexPanelActivity_ViewBinding(final ElnoBexPanelActivity target, View source) {
        this.target = target;

        target.debugView = Utils.findRequiredViewAsType(source, R.id.debug_view, "field 'debugView'", DebugView.class);
        // The toolbar id comes from the ads library's R class, not from the app's R.
        target.toolbar = Utils.findRequiredViewAsType(source, com.elneren.mobileads.R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // The raw view is looked up once. Its cast form is stored on the target, and the uncast
        // reference is kept in actionButton so unbind can remove the listener.
        View actionView = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onSave'");
        target.actionView = Utils.castView(actionView, R.id.action_view, "field 'actionView'", TextView.class);
        actionButton = actionView;
        // Butterknife's debouncing listener drops rapid repeated clicks, so a double tap calls
        // onSave once.
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSave();
            }
        });
    }

    @Override
    public void unbind() {
        ElnoBexPanelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.debugView = null;
        target.toolbar = null;
        target.actionView = null;

        // Removing the listener stops the view from holding the activity through the anonymous
        // class after unbind.
        actionButton.setOnClickListener(null);
        actionButton = null;
    }
}
