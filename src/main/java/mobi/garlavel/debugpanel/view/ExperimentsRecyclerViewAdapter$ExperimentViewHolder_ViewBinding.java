/*
 * Fills an ExperimentViewHolder's name TextView and variants Spinner from the item view, and fails
 * immediately if either id is absent or holds the wrong widget type. No listeners are attached, so
 * unbind() only clears the two fields and the target reference.
 */
package mobi.garlavel.debugpanel.view;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ExperimentsRecyclerViewAdapter$ExperimentViewHolder_ViewBinding implements Unbinder {
    public ExperimentsRecyclerViewAdapter.ExperimentViewHolder target;

    @UiThread
    public ExperimentsRecyclerViewAdapter$ExperimentViewHolder_ViewBinding(ExperimentsRecyclerViewAdapter.ExperimentViewHolder target, View source) {
        this.target = target;

        target.mExperimentName = Utils.findRequiredViewAsType(source, R.id.experiment_name, "field 'mExperimentName'", TextView.class);
        target.mVariantsSpinner = Utils.findRequiredViewAsType(source, R.id.experiment_spinner, "field 'mVariantsSpinner'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExperimentsRecyclerViewAdapter.ExperimentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields means a repeated unbind() hits the check above and
        // throws rather than running twice.
        this.target = null;

        target.mExperimentName = null;
        target.mVariantsSpinner = null;
    }
}
