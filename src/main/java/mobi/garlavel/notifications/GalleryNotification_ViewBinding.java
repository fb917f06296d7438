/*
 * Connects the views of a GalleryNotification to its fields and sends taps on the circle area to
 * its close handler. The constructor looks up each view in the given source view and fails at once
 * when a required id is missing or has the wrong type. unbind() undoes all of it, and the binder
 * keeps its own reference to the clickable view so it can still remove the listener after the
 * target's fields are cleared.
 */
package mobi.garlavel.notifications;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class GalleryNotification_ViewBinding implements Unbinder {
  private GalleryNotification target;

  /**
   * Kept apart from target.notificationCircleArea so unbind() can still reach the view after that
   * field is nulled.
   */
  private View notificationCircleAreaView;

  @UiThread
  public GalleryNotification_ViewBinding(final GalleryNotification target, View source) {
    this.target = target;

    View view;
    target.notificationLayout = Utils.findRequiredView(source, R.id.notificationLayout, "field 'notificationLayout'");
    target.notificationHeaderView = Utils.findRequiredViewAsType(source, R.id.notification_header, "field 'notificationHeaderView'", TextView.class);
    target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.notification_text, "field 'notificationTextView'", TextView.class);
    target.notificationCircle = Utils.findRequiredViewAsType(source, R.id.notification_circle, "field 'notificationCircle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.notification_circle_area, "field 'notificationCircleArea' and method 'onCloseClick'");
    target.notificationCircleArea = Utils.castView(view, R.id.notification_circle_area, "field 'notificationCircleArea'", FrameLayout.class);
    notificationCircleAreaView = view;
    // The debouncing listener drops repeat taps that arrive before the first click has been
    // handled, and passes the tapped view on to onCloseClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryNotification target = this.target;
    // A second unbind() throws instead of passing silently, because target was already set to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationLayout = null;
    target.notificationHeaderView = null;
    target.notificationTextView = null;
    target.notificationCircle = null;
    target.notificationCircleArea = null;

    notificationCircleAreaView.setOnClickListener(null);
    notificationCircleAreaView = null;
  }
}
