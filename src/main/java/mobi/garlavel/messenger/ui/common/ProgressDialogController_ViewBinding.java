/*
 * Fills the controller's mDefaultDelay from an integer resource. It binds no views and keeps no
 * reference to the target, so unbind has nothing to clear.
 */
package mobi.garlavel.messenger.ui.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.americasbestpics.R;

public class ProgressDialogController_ViewBinding implements Unbinder {

    /**
     * @deprecated use {@link #ProgressDialogController_ViewBinding(ProgressDialogController, Context)} instead (pass Context
     * only instead of View).
     */
    @Deprecated
    @UiThread
    public ProgressDialogController_ViewBinding(ProgressDialogController target, View source) {
        // The view-based constructor only uses the view's context and then defers to the context
        // constructor.
        this(target, source.getContext());
    }

    @UiThread
    public ProgressDialogController_ViewBinding(ProgressDialogController target, Context context) {
        target.mDefaultDelay = context.getResources().getInteger(R.integer.progressViewDelay);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
