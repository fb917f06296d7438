/*
 * Binds the four state views of SplashChatListViewController.ViewHolder by id and wires
 * empty_list_button to openNewChatList. Every lookup is required, so a layout missing any of these
 * ids fails when the binding is built, not later on first use. unbind nulls the fields and removes
 * the listener, so the holder cannot be used until it is bound again.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SplashChatListViewController$ViewHolder_ViewBinding implements Unbinder {
    public SplashChatListViewController.ViewHolder target;

    public View emptyListButton;

    @UiThread
    public SplashChatListViewController$ViewHolder_ViewBinding(SplashChatListViewController.ViewHolder target,
            View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatlist, "field 'mRecyclerView'", RecyclerView.class);
        target.mSplashView = Utils.findRequiredView(source, R.id.empty_list_layout, "field 'mSplashView'");
        target.mProgressView = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressView'");
        target.mEmptyListEmoji = Utils.findRequiredViewAsType(source, R.id.empty_list_emoji, "field 'mEmptyListEmoji'", TextView.class);
        view = Utils.findRequiredView(source, R.id.empty_list_button, "method 'openNewChatList'");
        emptyListButton = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // open the new-chat list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openNewChatList();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashChatListViewController.ViewHolder target = this.target;
        // Throws on a repeated unbind, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSplashView = null;
        target.mProgressView = null;
        target.mEmptyListEmoji = null;

        emptyListButton.setOnClickListener(null);
        emptyListButton = null;
    }
}
