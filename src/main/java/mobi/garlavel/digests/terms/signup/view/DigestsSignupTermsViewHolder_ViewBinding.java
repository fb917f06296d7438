/*
 * Points a view holder's checkbox field at a view found under the given root and clears that field
 * on unbind. The binding keeps its target until unbind() runs, and unbind() may run only once.
 */
package mobi.garlavel.digests.terms.signup.view;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class DigestsSignupTermsViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public DigestsSignupTermsViewHolder_ViewBinding(DigestsSignupTermsViewHolder target, View source) {
        this.target = target;

        // Throws if source holds no view with this id or if that view is not a CheckBox, so the
        // inflated layout must contain it.
        target.digestTermsCheckbox = Utils.findRequiredViewAsType(source, R.id.digestMailingCheckbox, "field 'digestTermsCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        DigestsSignupTermsViewHolder target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.digestTermsCheckbox = null;
    }

    public DigestsSignupTermsViewHolder target;
}
