/*
 * Binds an ElementStudioBViewHolder with Butter Knife by finding one button and routing its clicks
 * to onStudioClicked, and unbind removes that listener once. Unlike the C holder binding, it sets
 * no view field on the holder, so only this binding keeps a reference to the button.
 */
package mobi.garlavel.gallery.items.elements.studio.studiob;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementStudioBViewHolder_ViewBinding implements Unbinder {
    public ElementStudioBViewHolder target;
    public View studioButtonView;

    @UiThread
    public ElementStudioBViewHolder_ViewBinding(final ElementStudioBViewHolder elementStudioBViewHolder, View view) {
        this.target = elementStudioBViewHolder;
        // Throws if the id is absent; the quoted method name appears only in that error.
        View findRequiredView = Utils.findRequiredView(view, R.id.elementStudioButton, "method 'onStudioClicked'");
        this.studioButtonView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() { // from class: mobi.garlavel.gallery.items.elements.studio.studiob.ElementStudioBViewHolder_ViewBinding.1
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                elementStudioBViewHolder.onStudioClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // No holder fields need clearing, so unbind only marks the binding spent, detaches the
        // listener that captures the holder and drops the view.
        if (this.target != null) {
            this.target = null;
            this.studioButtonView.setOnClickListener(null);
            this.studioButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
