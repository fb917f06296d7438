/*
 * Binds a GalriRexModule's experimentsRecycler field to the RecyclerView in the source view. It
 * throws during construction if that id is missing or the view is not a RecyclerView, and it nulls
 * the field again on unbind().
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class GalriRexModule_ViewBinding implements Unbinder {
    public GalriRexModule target;

    @UiThread
    public GalriRexModule_ViewBinding(GalriRexModule target, View source) {
        this.target = target;

        target.experimentsRecycler = Utils.findRequiredViewAsType(source, R.id.experiments_recycler, "field 'experimentsRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GalriRexModule target = this.target;
        // Because target was nulled by the first unbind(), a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.experimentsRecycler = null;
    }
}
