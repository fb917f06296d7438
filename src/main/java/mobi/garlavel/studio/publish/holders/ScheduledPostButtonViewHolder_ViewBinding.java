/*
 * Binds a ScheduledPostButtonViewHolder to its schedule row. The constructor finds the selection
 * view, divider and text in source, forwards debounced clicks on the selection to
 * onScheduleClicked, and reads a red colour and the suspended-post string once from the view's
 * context. unbind() clears the three view fields and the listener.
 */
package mobi.garlavel.studio.publish.holders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ScheduledPostButtonViewHolder_ViewBinding implements Unbinder {
    public ScheduledPostButtonViewHolder target;

    public View publishScheduleSelectionView;

    @UiThread
    public ScheduledPostButtonViewHolder_ViewBinding(final ScheduledPostButtonViewHolder target,
                                                     View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.publishScheduleSelection, "field 'publishScheduleSelection' and method 'onScheduleClicked'");
        target.publishScheduleSelection = view;
        publishScheduleSelectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScheduleClicked();
            }
        });
        target.divider = Utils.findRequiredView(source, R.id.sectionsDivider, "field 'divider'");
        target.publishScheduleText = Utils.findRequiredViewAsType(source, R.id.publishScheduleText, "field 'publishScheduleText'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the colour through the context and stores a plain int,
        // so later theme or resource changes do not reach redColor.
        target.redColor = ContextCompat.getColor(context, R.color.red);
        target.suspendString = res.getString(R.string.activity_scheduled_post_suspended);
    }

    @Override
    public void unbind() {
        ScheduledPostButtonViewHolder target = this.target;
        // Calling unbind() twice throws IllegalStateException, since target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publishScheduleSelection = null;
        target.divider = null;
        target.publishScheduleText = null;

        publishScheduleSelectionView.setOnClickListener(null);
        publishScheduleSelectionView = null;
    }
}
