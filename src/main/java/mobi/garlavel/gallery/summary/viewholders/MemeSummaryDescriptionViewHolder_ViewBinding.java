/*
 * Looks up the description holder's container, text view and edit view inside a given root view
 * and stores them in the holder's fields. It also sends clicks on the edit view to the holder's
 * onEditDescriptionClicked through ButterKnife's debouncing listener, which drops rapid repeat
 * clicks. unbind reverses this and can run only once.
 */
package mobi.garlavel.gallery.summary.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class MemeSummaryDescriptionViewHolder_ViewBinding implements Unbinder {
    private MemeSummaryDescriptionViewHolder target;
    /**
     * Kept here so unbind can detach the click listener after the holder's own field has been
     * cleared.
     */
    private View editDescriptionView;

    @UiThread
    public MemeSummaryDescriptionViewHolder_ViewBinding(final MemeSummaryDescriptionViewHolder target, View source) {
        this.target = target;
        target.descriptionContainer = Utils.findRequiredViewAsType(source, R.id.descriptionContainer, "field 'descriptionContainer'", ViewGroup.class);
        target.contentDescription = Utils.findRequiredViewAsType(source, R.id.contentDescription, "field 'contentDescription'", AppCompatTextView.class);
        // A single lookup feeds both the editDescription field and the click binding; the message
        // names both so a missing id reports either use.
        View view = Utils.findRequiredView(source, R.id.editDescription, "field 'editDescription' and method 'onEditDescriptionClicked'");
        target.editDescription = view;
        editDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditDescriptionClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MemeSummaryDescriptionViewHolder target = this.target;
        // A second unbind finds target null and fails, so each binding is cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descriptionContainer = null;
        target.contentDescription = null;
        target.editDescription = null;

        // Removing the listener drops the anonymous listener's reference to the holder.
        editDescriptionView.setOnClickListener(null);
        editDescriptionView = null;
    }
}
