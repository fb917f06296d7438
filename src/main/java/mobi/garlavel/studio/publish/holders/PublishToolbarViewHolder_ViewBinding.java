/*
 * Wires a PublishToolbarViewHolder to its toolbar and its action label. Both views are found in
 * source, actionView clicks go through a debouncer to onActionViewClicked, and two strings are
 * read from resources at bind time. unbind() nulls the views and the listener but leaves the
 * strings set.
 */
package mobi.garlavel.studio.publish.holders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class PublishToolbarViewHolder_ViewBinding implements Unbinder {
    public PublishToolbarViewHolder target;

    public View actionView;

    @UiThread
    public PublishToolbarViewHolder_ViewBinding(final PublishToolbarViewHolder target, View source) {
        this.target = target;

        View view;
        // The toolbar gets no click handler here, so only its lookup and type cast can fail, and
        // both throw at bind time if the layout lacks a Toolbar under this id.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onActionViewClicked'");
        target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", TextView.class);
        // The binding keeps its own actionView field, apart from the holder's, so unbind() can
        // remove the listener after the holder field is nulled.
        actionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionViewClicked();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Strings resolve once, through mobi.garlavel.R, while view ids come from
        // com.americasbestpics.R; both must define the ids used here.
        target.nextString = res.getString(mobi.garlavel.R.string.onboarding_sections_guide_proceed_btn);
        target.saveString = res.getString(mobi.garlavel.R.string.general_save);
    }

    @Override
    public void unbind() {
        PublishToolbarViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.actionView = null;

        actionView.setOnClickListener(null);
        actionView = null;
    }
}
