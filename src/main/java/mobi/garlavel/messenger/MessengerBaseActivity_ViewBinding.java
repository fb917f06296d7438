/*
 * Binds a MessengerBaseActivity's toolbar and ad frame fields to views found under the source view
 * at construction, and sets both fields back to null on unbind. Each lookup is required, so a
 * missing id fails at binding time. unbind clears the target reference first, so a second call
 * throws IllegalStateException.
 */
package mobi.garlavel.messenger;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elneren.mobileads.R;

import mobi.garlavel.view.FrameLayoutEx;

public class MessengerBaseActivity_ViewBinding implements Unbinder {
    private MessengerBaseActivity target;

    @UiThread
    public MessengerBaseActivity_ViewBinding(MessengerBaseActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The ad frame id comes from a different R class than the toolbar id. Both ids must
        // resolve inside the same source view.
        target.adFrame = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.adFrame, "field 'adFrame'", FrameLayoutEx.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessengerBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.adFrame = null;
    }
}
