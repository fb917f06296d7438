/*
 * Hooks the toolbar's action view to onSaveClicked on the holder through a debounced listener. It
 * keeps only the view reference needed to detach that listener later, and sets no holder field.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class PublishScheduleSettingsToolbarViewHolder_ViewBinding implements Unbinder {
    public PublishScheduleSettingsToolbarViewHolder target;
    public View actionView;

    @UiThread
    public PublishScheduleSettingsToolbarViewHolder_ViewBinding(final PublishScheduleSettingsToolbarViewHolder publishScheduleSettingsToolbarViewHolder, View view) {
        this.target = publishScheduleSettingsToolbarViewHolder;
        // The view is needed only for its click handler, so it is neither cast nor assigned to the
        // holder.
        View findRequiredView = Utils.findRequiredView(view, R.id.action_view, "method 'onSaveClicked'");
        this.actionView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                publishScheduleSettingsToolbarViewHolder.onSaveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // target is checked directly because no holder fields need clearing. A repeated unbind
        // throws.
        if (this.target != null) {
            this.target = null;
            this.actionView.setOnClickListener(null);
            this.actionView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
