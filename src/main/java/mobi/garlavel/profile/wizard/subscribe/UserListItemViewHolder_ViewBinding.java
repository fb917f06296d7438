/*
 * Butter Knife binding for a user list row. The constructor finds each required child view in the
 * row, stores it on the view holder, and attaches debounced click listeners to the subscribe
 * button and to the row's root view. unbind reverses this: it nulls the holder's view fields and
 * detaches both listeners, and it can run only once per binding.
 */
package mobi.garlavel.profile.wizard.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class UserListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This field is set to null by unbind, and the guard there uses it to detect a second unbind.
   */
  private UserListItemViewHolder target;

  private View rootView;

  private View subscribeButtonView;

  @UiThread
  public UserListItemViewHolder_ViewBinding(final UserListItemViewHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.elementUserAvatar, "field 'avatar'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.elementUserNickname, "field 'nickName'", TextView.class);
    View view;
    // A missing view id throws an IllegalStateException whose message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.elementUserSubscribeButton, "field 'subscribeButton' and method 'onSubscribeButtonClicked'");
    target.subscribeButton = Utils.castView(view, R.id.elementUserSubscribeButton, "field 'subscribeButton'", ImageView.class);
    // The button is kept so that unbind can remove its listener later.
    subscribeButtonView = view;
    // The debouncing listener ignores further taps until the main thread has handled the pending
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeButtonClicked();
      }
    });
    target.profileBlock = Utils.findRequiredView(source, R.id.elementUserProfileBlock, "field 'profileBlock'");
    target.verifiedUser = Utils.findRequiredView(source, R.id.elementUserVerifiedUser, "field 'verifiedUser'");
    target.smilesCount = Utils.findRequiredViewAsType(source, R.id.elementUserSmilesCount, "field 'smilesCount'", TextView.class);
    target.subscribersCount = Utils.findRequiredViewAsType(source, R.id.elementUserSubscribersCount, "field 'subscribersCount'", TextView.class);
    // The root is the row view itself, so a tap anywhere outside the subscribe button, which
    // handles its own clicks, calls onItemClicked.
    view = source;
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserListItemViewHolder target = this.target;
    // A second unbind fails fast instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nickName = null;
    target.subscribeButton = null;
    target.profileBlock = null;
    target.verifiedUser = null;
    target.smilesCount = null;
    target.subscribersCount = null;

    // Removing the listeners drops the anonymous classes' references to the holder, so a reused
    // view no longer calls into it.
    subscribeButtonView.setOnClickListener(null);
    subscribeButtonView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
