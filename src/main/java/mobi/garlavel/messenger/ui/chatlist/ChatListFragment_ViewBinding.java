/*
 * Binds ChatListFragment's two view fields from the inflated layout after the superclass binds its
 * own, and clears them on unbind before the superclass clears its fields. The find calls throw if
 * a view is missing from the layout, and mContainerLayout also must be a FrameLayout.
 */
package mobi.garlavel.messenger.ui.chatlist;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class ChatListFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    public ChatListFragment target;

    @UiThread
    public ChatListFragment_ViewBinding(ChatListFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerLayout'",
                FrameLayout.class);
        target.mFlMyNewsFragmentContainer = Utils.findRequiredView(source, com.americasbestpics.R.id.flMyNewsFragmentContainer,
                "field 'mFlMyNewsFragmentContainer'");
    }

    @Override
    public void unbind() {
        ChatListFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws; ChatListFragment nulls
        // its Unbinder to avoid this.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mContainerLayout = null;
        target.mFlMyNewsFragmentContainer = null;

        super.unbind();
    }
}
