/*
 * Fills EndListMessageHolder's text view field from the row view on construction and clears it on
 * unbind, which can run only once.
 */
package mobi.garlavel.userlists;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class EndListMessageHolder_ViewBinding implements Unbinder {
    private EndListMessageHolder target;

    @UiThread
    public EndListMessageHolder_ViewBinding(EndListMessageHolder target, View source) {
        this.target = target;

        // Throws if the row has no view with this id or that view is not a TextView; the quoted
        // text names the field in the error.
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.endText, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EndListMessageHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the field makes any later unbind fail the null check
        // above.
        this.target = null;

        target.mTextView = null;
    }
}
