/*
 * Binds an ElementStudioCViewHolder to its inflated layout with Butter Knife. The constructor sets
 * the holder's player view, finds the studio button and routes its clicks to onStudioClicked.
 * unbind later drops those references and the listener, and it may succeed only once per binding.
 */
package mobi.garlavel.gallery.items.elements.studio.b;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.garlavel.R;

public final class ElementStudioCViewHolder_ViewBinding implements Unbinder {
    public ElementStudioCViewHolder target;
    public View studioButtonView;

    @UiThread
    public ElementStudioCViewHolder_ViewBinding(final ElementStudioCViewHolder elementStudioCViewHolder, View view) {
        this.target = elementStudioCViewHolder;
        // Throws if the id is missing or the view is not a PlayerView; the quoted text is used
        // only in that error message.
        elementStudioCViewHolder.elementStudioPlayerView = Utils.findRequiredViewAsType(view, R.id.elementStudioPlayerView, "field 'elementStudioPlayerView'", PlayerView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.elementStudioCreateDemotivator, "method 'onStudioClicked'");
        this.studioButtonView = findRequiredView;
        // The debounce flag in Butter Knife's listener is shared, so a click is dropped if it
        // arrives before the main thread has handled an earlier debounced click.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() { // from class: mobi.garlavel.gallery.items.elements.studio.b.ElementStudioCViewHolder_ViewBinding.1
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                elementStudioCViewHolder.onStudioClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ElementStudioCViewHolder elementStudioCViewHolder = this.target;
        if (elementStudioCViewHolder != null) {
            this.target = null;
            elementStudioCViewHolder.elementStudioPlayerView = null;
            this.studioButtonView.setOnClickListener(null);
            this.studioButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
