/*
 * Attaches a DigestProgressViewHolder to its layout by finding the progress container in the
 * source view and storing it on the holder. unbind clears that field and the binding's reference
 * to the holder.
 */
package mobi.garlavel.digests.view.list.progress;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestProgressViewHolder_ViewBinding implements Unbinder {
    public DigestProgressViewHolder holder;

    @UiThread
    public DigestProgressViewHolder_ViewBinding(DigestProgressViewHolder target, View source) {
        this.holder = target;
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.listProgressContainer, "field 'progressContainer'", ViewGroup.class);
    }

    /**
     * Unbinding works only once. After the first call the holder reference is null, so a second
     * call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        DigestProgressViewHolder target = this.holder;
        if (target != null) {
            this.holder = null;
            target.progressContainer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
