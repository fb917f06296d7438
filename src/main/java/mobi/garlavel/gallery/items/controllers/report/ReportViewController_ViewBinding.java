/*
 * Connects ReportViewController's annotated fields and its retry click handler to views inside a
 * given root. The constructor looks up every view by id, casts it to the field's type and wires
 * the retry click. unbind() clears all of that again and can run only once.
 */
package mobi.garlavel.gallery.items.controllers.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.progress.DelayedProgressBar;

public class ReportViewController_ViewBinding implements Unbinder {
  private ReportViewController target;

  /**
   * Kept separately so unbind() can remove the click listener after target.tryAgain has been
   * cleared.
   */
  private View tryAgainView;

  @UiThread
  public ReportViewController_ViewBinding(final ReportViewController target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has the wrong type.
    target.reportLayout = Utils.findRequiredView(source, R.id.reportLayout, "field 'reportLayout'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.reportText, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgain' and method 'tryAgain'");
    target.tryAgain = Utils.castView(view, R.id.tryAgain, "field 'tryAgain'", ImageView.class);
    tryAgainView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // burst of taps calls tryAgain() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressBar'", DelayedProgressBar.class);
    target.mReportEmodji = Utils.findRequiredViewAsType(source, R.id.reportEmodji, "field 'mReportEmodji'", EmojiTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportViewController target = this.target;
    // Clearing target first makes a second unbind() throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportLayout = null;
    target.emptyView = null;
    target.tryAgain = null;
    target.progressBar = null;
    target.mReportEmodji = null;

    // Removing the listener drops the click handler's reference to the controller.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
