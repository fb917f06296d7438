/*
 * Looks up the others, othersDelimiter and verified-user views in the inflated row and assigns
 * them to the holder after the common bindings. unbind nulls those fields before delegating to the
 * parent.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.americasbestpics.R;

public class UsersActivityHolder_ViewBinding extends CommonActivityHolder_ViewBinding {
    /**
     * This is held so that unbind can clear the holder's fields. It is null once unbind has run.
     */
    private UsersActivityHolder target;

    @UiThread
    public UsersActivityHolder_ViewBinding(UsersActivityHolder target, View source) {
        super(target, source);
        this.target = target;
        target.others = Utils.findRequiredViewAsType(source, R.id.others, "field 'others'", TextView.class);
        target.othersDelimiter = Utils.findRequiredViewAsType(source, R.id.othersDelimiter, "field 'othersDelimiter'", TextView.class);
        target.mVerifiedUserView = Utils.findRequiredView(source, R.id.verifiedUser, "field 'mVerifiedUserView'");
    }

    /**
     * A second call throws, because target is cleared on the first call. The subclass fields are
     * nulled before super.unbind clears the shared ones.
     */
    @Override
    public void unbind() {
        UsersActivityHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.others = null;
            target.othersDelimiter = null;
            target.mVerifiedUserView = null;
            super.unbind();
            return;
        }
    }
}
