/*
 * Binds the description row of a PublishDescriptionViewHolder. The constructor looks up three
 * views in source, stores them on the holder and routes clicks on the selection view to
 * onDescriptionClicked; unbind() clears those fields and the listener.
 */
package mobi.garlavel.studio.publish.holders;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class PublishDescriptionViewHolder_ViewBinding implements Unbinder {
    public PublishDescriptionViewHolder target;

    public View publishDescriptionSelectionView;

    @UiThread
    public PublishDescriptionViewHolder_ViewBinding(final PublishDescriptionViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks this id, and the description string names the
        // field and method so the error points at the holder.
        view = Utils.findRequiredView(source, R.id.publishDescriptionSelection, "field 'publishDescriptionSelection' and method 'onDescriptionClicked'");
        target.publishDescriptionSelection = view;
        publishDescriptionSelectionView = view;
        // The debouncing listener drops a click that arrives before clicks are re-enabled after
        // the previous one on the next main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDescriptionClicked();
            }
        });
        target.divider = Utils.findRequiredView(source, R.id.descriptionDivider, "field 'divider'");
        target.publishDescriptionText = Utils.findRequiredViewAsType(source, R.id.publishDescriptionText, "field 'publishDescriptionText'", EmojiTextView.class);
    }

    @Override
    public void unbind() {
        PublishDescriptionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publishDescriptionSelection = null;
        target.divider = null;
        target.publishDescriptionText = null;

        publishDescriptionSelectionView.setOnClickListener(null);
        publishDescriptionSelectionView = null;
    }
}
