/*
 * Binds the header views shared by profile screens (nickname, badge animation, cover and avatar)
 * after the parent class has bound its toolbar views. Every lookup is required, so a layout that
 * lacks one of these ids, or has a view of another type, fails at bind time with an
 * IllegalStateException.
 */
package mobi.garlavel.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class ProfileBaseFragment_ViewBinding extends ToolbarFragment_ViewBinding {
  private ProfileBaseFragment target;

  @UiThread
  public ProfileBaseFragment_ViewBinding(ProfileBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.profileNickView = Utils.findRequiredViewAsType(source, R.id.profileNickName, "field 'profileNickView'", TextView.class);
    target.profileBadge = Utils.findRequiredViewAsType(source, R.id.userBadgeAnimation, "field 'profileBadge'", LottieAnimationView.class);
    target.profileCover = Utils.findRequiredViewAsType(source, R.id.profileCover, "field 'profileCover'", ImageView.class);
    // The same avatarProfile view also gets a click listener in UserProfileFragment_ViewBinding;
    // this class sets only the field.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatarProfile, "field 'avatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileNickView = null;
    target.profileBadge = null;
    target.profileCover = null;
    target.avatar = null;

    super.unbind();
  }
}
