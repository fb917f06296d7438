/*
 * Binds the views of a ReportHelper's layout to its fields and wires clicks on the try-again view
 * to retry(); unbind() reverses this. Each lookup is required, so the source view must contain all
 * four ids, and unbind may run only once per binding.
 */
package mobi.garlavel.helpers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class ReportHelper_ViewBinding implements Unbinder {
  public ReportHelper target;

  /**
   * Held apart from target.tryAgainView so unbind can still detach the click listener after the
   * target's fields are cleared.
   */
  public View tryAgainClickView;

  @UiThread
  public ReportHelper_ViewBinding(final ReportHelper target, View source) {
    this.target = target;

    target.reportLayout = Utils.findRequiredView(source, R.id.reportLayout, "field 'reportLayout'");
    target.reportEmodji = Utils.findRequiredViewAsType(source, R.id.reportEmodji, "field 'reportEmodji'", TextView.class);
    target.reportText = Utils.findRequiredViewAsType(source, R.id.reportText, "field 'reportText'", TextView.class);
    tryAgainClickView = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgainView' and method 'retry'");
    target.tryAgainView = tryAgainClickView;
    tryAgainClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.retry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportHelper target = this.target;
    // Nulling target right after this check makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportLayout = null;
    target.reportEmodji = null;
    target.reportText = null;
    target.tryAgainView = null;

    tryAgainClickView.setOnClickListener(null);
    tryAgainClickView = null;
  }
}
