/*
 * Assigns the list and progress views found under the source to the holder's fields at
 * construction, and nulls them again on unbind. Both lookups are required, so a missing id fails
 * immediately. The target reference is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package mobi.garlavel.messenger.ui.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class RecycleViewProgressViewController$ViewHolder_ViewBinding implements Unbinder {
    private RecycleViewProgressViewController.ViewHolder target;

    @UiThread
    public RecycleViewProgressViewController$ViewHolder_ViewBinding(RecycleViewProgressViewController.ViewHolder target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
        // The progress view is bound as a plain View with no type check, so any view type may
        // carry this id.
        target.mProgress = Utils.findRequiredView(source, R.id.progress, "field 'mProgress'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RecycleViewProgressViewController.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mProgress = null;
    }
}
