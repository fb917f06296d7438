/*
 * Wires an ElementStudioEViewHolder to its layout with ButterKnife. The constructor finds the
 * required elementStudioCircles view and routes its clicks to onStudioClicked on the holder.
 * unbind detaches that listener and drops both references.
 */
package mobi.garlavel.gallery.items.elements.studio.d;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementStudioEViewHolder_ViewBinding implements Unbinder {
    public ElementStudioEViewHolder target;
    public View studioCirclesView;

    @UiThread
    public ElementStudioEViewHolder_ViewBinding(final ElementStudioEViewHolder elementStudioEViewHolder, View view) {
        this.target = elementStudioEViewHolder;
        View findRequiredView = Utils.findRequiredView(view, R.id.elementStudioCircles, "method 'onStudioClicked'");
        this.studioCirclesView = findRequiredView;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // a burst of taps does not call onStudioClicked over and over.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                elementStudioEViewHolder.onStudioClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            this.studioCirclesView.setOnClickListener(null);
            this.studioCirclesView = null;
            return;
        }
        // Reached on a second unbind, after target was already cleared, so a double unbind fails
        // loudly.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
