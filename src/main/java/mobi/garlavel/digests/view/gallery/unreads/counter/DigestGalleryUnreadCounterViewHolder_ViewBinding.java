/*
 * Binds DigestGalleryUnreadCounterViewHolder to its layout. The constructor finds the
 * unreadContentCounter view, stores it as the holder's counterText and routes clicks on it to
 * unreadsLongClick, and unbind() undoes all of that. The binding keeps both the holder and the
 * clicked view so unbind() can clear them, and unbind() may run only once.
 */
package mobi.garlavel.digests.view.gallery.unreads.counter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class DigestGalleryUnreadCounterViewHolder_ViewBinding implements Unbinder {
    public DigestGalleryUnreadCounterViewHolder target;
    public View counterView;

    @UiThread
    public DigestGalleryUnreadCounterViewHolder_ViewBinding(final DigestGalleryUnreadCounterViewHolder digestGalleryUnreadCounterViewHolder, View view) {
        this.target = digestGalleryUnreadCounterViewHolder;
        // Throws, naming the quoted field and method, if the layout lacks this id. The same view
        // then serves as both the TextView field and the click target.
        View findRequiredView = Utils.findRequiredView(view, R.id.unreadContentCounter, "field 'counterText' and method 'unreadsLongClick'");
        digestGalleryUnreadCounterViewHolder.counterText = Utils.castView(findRequiredView, R.id.unreadContentCounter, "field 'counterText'", TextView.class);
        this.counterView = findRequiredView;
        // A plain click triggers unreadsLongClick, and the debouncing wrapper drops rapid repeat
        // clicks.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                digestGalleryUnreadCounterViewHolder.unreadsLongClick();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DigestGalleryUnreadCounterViewHolder digestGalleryUnreadCounterViewHolder = this.target;
        if (digestGalleryUnreadCounterViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a second unbind() hits the exception above.
        // Removing the listener stops the view from keeping the holder reachable through the
        // anonymous listener.
        this.target = null;
        digestGalleryUnreadCounterViewHolder.counterText = null;
        this.counterView.setOnClickListener(null);
        this.counterView = null;
    }
}
