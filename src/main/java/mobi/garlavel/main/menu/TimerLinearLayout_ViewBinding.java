/*
 * ButterKnife binding for the six digit TextViews of TimerLinearLayout. The constructor looks up
 * each view by id in the source view, which is the layout itself in the one-argument form. unbind
 * sets the same six fields back to null.
 */
package mobi.garlavel.main.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class TimerLinearLayout_ViewBinding implements Unbinder {
  private TimerLinearLayout target;

  @UiThread
  public TimerLinearLayout_ViewBinding(TimerLinearLayout target) {
    this(target, target);
  }

  @UiThread
  public TimerLinearLayout_ViewBinding(TimerLinearLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or is not a TextView,
    // so the layout must contain all six ids as TextViews.
    target.hours1 = Utils.findRequiredViewAsType(source, R.id.hours1, "field 'hours1'", TextView.class);
    target.hours2 = Utils.findRequiredViewAsType(source, R.id.hours2, "field 'hours2'", TextView.class);
    target.minutes1 = Utils.findRequiredViewAsType(source, R.id.minutes1, "field 'minutes1'", TextView.class);
    target.minutes2 = Utils.findRequiredViewAsType(source, R.id.minutes2, "field 'minutes2'", TextView.class);
    target.seconds1 = Utils.findRequiredViewAsType(source, R.id.seconds1, "field 'seconds1'", TextView.class);
    target.seconds2 = Utils.findRequiredViewAsType(source, R.id.seconds2, "field 'seconds2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerLinearLayout target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hours1 = null;
    target.hours2 = null;
    target.minutes1 = null;
    target.minutes2 = null;
    target.seconds1 = null;
    target.seconds2 = null;
  }
}
