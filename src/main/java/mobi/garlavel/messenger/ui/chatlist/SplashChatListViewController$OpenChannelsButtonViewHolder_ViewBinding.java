/*
 * Adds to the base holder's bindings a debounced click listener on find_chats_button that calls
 * openFindChatsScreen. The superclass constructor binds the shared views first, and unbind
 * releases this button before delegating, so the base bindings are cleared last.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SplashChatListViewController$OpenChannelsButtonViewHolder_ViewBinding extends SplashChatListViewController$ViewHolder_ViewBinding {
    public SplashChatListViewController.OpenChannelsButtonViewHolder target;

    public View findChatsButton;

    @UiThread
    public SplashChatListViewController$OpenChannelsButtonViewHolder_ViewBinding(SplashChatListViewController.OpenChannelsButtonViewHolder target,
            View source) {
        // Must run first so the list, progress, splash, emoji and empty-list button are bound
        // before this subclass adds its own button.
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.find_chats_button, "method 'openFindChatsScreen'");
        findChatsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openFindChatsScreen();
            }
        });
    }

    @Override
    public void unbind() {
        SplashChatListViewController.OpenChannelsButtonViewHolder target = this.target;
        // This class keeps its own target copy, so a repeated unbind is caught here, apart from
        // the superclass field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        findChatsButton.setOnClickListener(null);
        findChatsButton = null;

        super.unbind();
    }
}
