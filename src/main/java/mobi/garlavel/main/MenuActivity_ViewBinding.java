/*
 * Binds MenuActivity's ad frame and root view by id, throwing if either is missing or has the
 * wrong type; unbind clears both fields and throws if called a second time.
 */
package mobi.garlavel.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.FrameLayoutEx;

public final class MenuActivity_ViewBinding implements Unbinder {
    private MenuActivity target;

    @UiThread
    public MenuActivity_ViewBinding(MenuActivity target, View source) {
        this.target = target;

        target.adFrame = Utils.findRequiredViewAsType(source, R.id.adFrame, "field 'adFrame'", FrameLayoutEx.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        MenuActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind fail instead of silently clearing
        // again.
        this.target = null;

        target.adFrame = null;
        target.mRoot = null;
    }
}
