/*
 * Debug-drawer module with one button that clears messenger data. onCreateView inflates the layout
 * and binds the click handler through ButterKnife, keeping the Unbinder. A click reaches
 * clearCache, which delegates to MessengerDataCleaner.clear. onClosed releases the binding, so
 * onCreateView must have run first, otherwise unbinder is null.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.MessengerDataCleaner;

public class MessangerModule extends DebugModuleAdapter {
    public final MessengerDataCleaner messengerDataCleaner;
    public Unbinder unbinder;

    public MessangerModule(MessengerDataCleaner messengerDataCleaner) {
        this.messengerDataCleaner = messengerDataCleaner;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.dp_messenger_module, container, false);
        unbinder = ButterKnife.bind(this, linearLayout);
        return linearLayout;
    }

    @OnClick(R.id.clear_messenger_cache)
    public void clearCache() {
        messengerDataCleaner.clear();
    }

    @Override
    public void onClosed() {
        super.onClosed();
        // The binding throws if it is unbound a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
