/*
 * Binds the holder's mRecyclerView to the view with id chatlist and clears it again on unbind;
 * findRequiredViewAsType fails if that view is missing or is not a RecyclerView.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ChatListViewController$ViewHolder_ViewBinding implements Unbinder {
    public ChatListViewController.ViewHolder target;

    @UiThread
    public ChatListViewController$ViewHolder_ViewBinding(ChatListViewController.ViewHolder target,
            View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatlist, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatListViewController.ViewHolder target = this.target;
        // Because the first unbind nulls target, a second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
