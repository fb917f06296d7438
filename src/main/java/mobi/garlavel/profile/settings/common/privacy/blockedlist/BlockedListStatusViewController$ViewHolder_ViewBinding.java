/*
 * Fills the six view fields of a BlockedListStatusViewController.ViewHolder from the screen view
 * and sends clicks on the try-again view to onTryAgainClicked. unbind clears all six fields and
 * the click listener, and a second unbind throws IllegalStateException.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class BlockedListStatusViewController$ViewHolder_ViewBinding implements Unbinder {
  private BlockedListStatusViewController.ViewHolder target;

  private View clickSourceView;

  @UiThread
  public BlockedListStatusViewController$ViewHolder_ViewBinding(
      final BlockedListStatusViewController.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // hold the list, progress view, report layout, try-again view, emoji and text.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.blocked_users_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
    target.mReportLayout = Utils.findRequiredViewAsType(source, R.id.reportLayout, "field 'mReportLayout'", ViewGroup.class);
    // The same view fills mTryAgainButton and is kept as clickSourceView so unbind can later
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'mTryAgainButton' and method 'onTryAgainClicked'");
    target.mTryAgainButton = view;
    clickSourceView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap does not fire the
    // handler twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClicked();
      }
    });
    target.mReportEmoji = Utils.findRequiredViewAsType(source, R.id.reportEmodji, "field 'mReportEmoji'", TextView.class);
    target.mReportText = Utils.findRequiredViewAsType(source, R.id.reportText, "field 'mReportText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedListStatusViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind throw above.
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressView = null;
    target.mReportLayout = null;
    target.mTryAgainButton = null;
    target.mReportEmoji = null;
    target.mReportText = null;

    // Removing the listener ends the anonymous listener's hold on target.
    clickSourceView.setOnClickListener(null);
    clickSourceView = null;
  }
}
