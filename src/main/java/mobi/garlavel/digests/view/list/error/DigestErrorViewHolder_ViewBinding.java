/*
 * Wires a DigestErrorViewHolder to its inflated layout. The constructor finds the error container
 * and the retry button inside the given source view and sends debounced clicks on the button to
 * the holder's onRetryClicked. unbind undoes this exactly once: it clears the holder's field, the
 * click listener and the binding's own references.
 */
package mobi.garlavel.digests.view.list.error;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestErrorViewHolder_ViewBinding implements Unbinder {
    public DigestErrorViewHolder holder;
    public View retryButton;

    @UiThread
    public DigestErrorViewHolder_ViewBinding(final DigestErrorViewHolder holder, View source) {
        this.holder = holder;
        holder.errorContainer = Utils.findRequiredViewAsType(source, R.id.listErrorContainer, "field 'errorContainer'", ViewGroup.class);
        View retryView = Utils.findRequiredView(source, R.id.listErrorButton, "method 'onRetryClicked'");
        this.retryButton = retryView;
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                holder.onRetryClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DigestErrorViewHolder holder = this.holder;
        if (holder != null) {
            this.holder = null;
            holder.errorContainer = null;
            // Removing the listener drops the anonymous click handler that captures the holder, so
            // the button no longer keeps the holder reachable.
            this.retryButton.setOnClickListener(null);
            this.retryButton = null;
            return;
        }
        // A second unbind finds holder already null and fails here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
