/*
 * Binds the moreSocial view of a LoginSocialButtonsViewHolder with ButterKnife. The constructor
 * looks the view up under the given root and stores it on the holder. unbind clears that field
 * together with this binding's reference to the holder.
 */
package mobi.garlavel.social.auth.login.ab.v2;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class LoginSocialButtonsViewHolder_ViewBinding implements Unbinder {
    public LoginSocialButtonsViewHolder target;

    @UiThread
    public LoginSocialButtonsViewHolder_ViewBinding(LoginSocialButtonsViewHolder loginSocialButtonsViewHolder, View view) {
        this.target = loginSocialButtonsViewHolder;
        // findRequiredView throws if the id is not found under the root view, naming the field in
        // its message.
        loginSocialButtonsViewHolder.moreSocial = Utils.findRequiredView(view, R.id.moreSocial, "field 'moreSocial'");
    }

    @Override
    public void unbind() {
        LoginSocialButtonsViewHolder loginSocialButtonsViewHolder = this.target;
        if (loginSocialButtonsViewHolder != null) {
            this.target = null;
            loginSocialButtonsViewHolder.moreSocial = null;
            return;
        }
        // A second unbind finds target already null and throws, so each binding may be unbound at
        // most once.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
