/*
 * Binds NotificationBellViewController.ViewHolder to its layout. The constructor looks up the bell
 * ImageView, routes its clicks to onNotificationBellClicked, and loads the on and off drawables.
 * unbind clears the view field and the click listener, and it may be called only once.
 */
package mobi.garlavel.profile.notifications;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class NotificationBellViewController$ViewHolder_ViewBinding implements Unbinder {
  private NotificationBellViewController.ViewHolder target;

  private View viewNotificationBell;

  @UiThread
  public NotificationBellViewController$ViewHolder_ViewBinding(
      final NotificationBellViewController.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.notification_bell is missing from source, so a layout
    // without the bell fails at bind time.
    view = Utils.findRequiredView(source, R.id.notification_bell, "field 'mNotificationBell' and method 'onNotificationBellClicked'");
    target.mNotificationBell = Utils.castView(view, R.id.notification_bell, "field 'mNotificationBell'", ImageView.class);
    viewNotificationBell = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap triggers only one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationBellClicked();
      }
    });
    // The drawables are loaded once per binding and are not cleared in unbind.
    Context context = source.getContext();
    target.mNotificationOffDrawable = ContextCompat.getDrawable(context, R.drawable.notifications_off);
    target.mNotificationOnDrawable = ContextCompat.getDrawable(context, R.drawable.notifications_on);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationBellViewController.ViewHolder target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotificationBell = null;

    // Removing the listener stops the view from holding a reference back to the cleared target.
    viewNotificationBell.setOnClickListener(null);
    viewNotificationBell = null;
  }
}
