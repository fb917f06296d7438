/*
 * Connects a signup terms holder to its layout: the constructor stores the mailing checkbox on the
 * holder, and unbind clears it again.
 */
package mobi.garlavel.terms.view;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class SignupTermsViewHolder_ViewBinding implements Unbinder {
    private SignupTermsViewHolder target;

    @UiThread
    public SignupTermsViewHolder_ViewBinding(SignupTermsViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the view has no child with this id or it is not a CheckBox; the
        // quoted text names the field in that error.
        target.termsCheckbox = Utils.findRequiredViewAsType(source, R.id.termsMailingCheckbox, "field 'termsCheckbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        SignupTermsViewHolder target = this.target;
        // Nulling the target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.termsCheckbox = null;
    }
}
