/*
 * Connects the safe-mode view holder to its layout. It stores the container view group on the
 * holder and wires the turn-off button so that a click calls onTurnOffButtonClick. The button view
 * is kept in a field so that unbind can detach its listener. unbind works once and throws if
 * called again.
 */
package mobi.garlavel.gallery.items.safemode.regular;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class SafeModeItemViewHolder_ViewBinding implements Unbinder {
    public SafeModeItemViewHolder target;

    public View turnOffButton;

    @UiThread
    public SafeModeItemViewHolder_ViewBinding(final SafeModeItemViewHolder target, View source) {
        this.target = target;

        target.safeModeContainer = Utils.findRequiredViewAsType(source, R.id.safeModeContainer, "field 'safeModeContainer'", ViewGroup.class);
        View view;
        // The description names the method that needs this view, so a missing id fails with that
        // name in the message.
        view = Utils.findRequiredView(source, R.id.turnOffSafeModeButton, "method 'onTurnOffButtonClick'");
        turnOffButton = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid
        // double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTurnOffButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        SafeModeItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.safeModeContainer = null;

        // Clearing the listener drops the anonymous listener, which holds the holder, so the
        // button no longer keeps the holder reachable.
        turnOffButton.setOnClickListener(null);
        turnOffButton = null;
    }
}
