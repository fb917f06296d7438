/*
 * Binds the action view of the description toolbar item and forwards its clicks, debounced, to the
 * holder's onActionViewClicked. unbind clears the field and then detaches the listener.
 */
package mobi.garlavel.studio.publish.description.holders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class ContentDescriptionToolbarViewHolder_ViewBinding implements Unbinder {
    private ContentDescriptionToolbarViewHolder target;

    /**
     * Second reference to the clicked view, so unbind can remove the listener after actionView is
     * nulled; the constructor's local of the same name shadows it, hence this.view.
     */
    private View view;

    @UiThread
    public ContentDescriptionToolbarViewHolder_ViewBinding(final ContentDescriptionToolbarViewHolder target, View source) {
        this.target = target;

        View view;
        // Kept as a plain View, so no cast is done and any view type with this id is accepted.
        view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onActionViewClicked'");
        target.actionView = view;
        this.view = view;
        // Debouncing drops a tap that arrives before the previous one has been handled, so a
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ContentDescriptionToolbarViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.actionView = null;

        view.setOnClickListener(null);
        view = null;
    }
}
