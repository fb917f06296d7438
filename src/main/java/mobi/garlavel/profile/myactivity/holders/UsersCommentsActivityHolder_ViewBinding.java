/*
 * Looks up the commentText and verified-user views in the inflated row and assigns them to the
 * holder after the common bindings. unbind clears them again.
 */
package mobi.garlavel.profile.myactivity.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.americasbestpics.R;

public class UsersCommentsActivityHolder_ViewBinding extends CommonActivityHolder_ViewBinding {
    /**
     * This lets unbind reach the holder and marks the binding as cleared when it is null.
     */
    private UsersCommentsActivityHolder target;

    @UiThread
    public UsersCommentsActivityHolder_ViewBinding(UsersCommentsActivityHolder target, View source) {
        super(target, source);
        this.target = target;
        target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", TextView.class);
        target.mVerifiedUserView = Utils.findRequiredView(source, R.id.verifiedUser, "field 'mVerifiedUserView'");
    }

    /**
     * Calling unbind twice throws. The subclass fields are nulled before super.unbind handles the
     * shared views.
     */
    @Override
    public void unbind() {
        UsersCommentsActivityHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.commentText = null;
            target.mVerifiedUserView = null;
            super.unbind();
            return;
        }
    }
}
