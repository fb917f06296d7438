/*
 * Finds the list, progress, report and try-again views of the status view holder, assigns them to
 * its fields, and wires a try-again click to the holder's onTryAgainClicked. unbind nulls all six
 * fields and removes the click listener, and it may run only once.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class BlockedListStatusViewController$ViewHolder_ViewBinding implements Unbinder {
  private BlockedListStatusViewController.ViewHolder target;

  /**
   * Kept apart from the target's fields so unbind can still remove the click listener after those
   * fields are nulled.
   */
  private View tryAgainView;

  @UiThread
  public BlockedListStatusViewController$ViewHolder_ViewBinding(final BlockedListStatusViewController.ViewHolder target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.blocked_users_list, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView fails at bind time if the id is absent. These ids are taken from a
    // different R class than the list's id.
    target.mProgressView = Utils.findRequiredView(source, com.americasbestpics.R.id.progressView, "field 'mProgressView'");
    target.mReportLayout = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.reportLayout, "field 'mReportLayout'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, com.americasbestpics.R.id.tryAgain, "field 'mTryAgainButton' and method 'onTryAgainClicked'");
    target.mTryAgainButton = view;
    tryAgainView = view;
    // DebouncingOnClickListener ignores repeat clicks until its reset, posted on the main thread,
    // runs. A fast double tap therefore calls onTryAgainClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgainClicked();
      }
    });
    target.mReportEmoji = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.reportEmodji, "field 'mReportEmoji'", TextView.class);
    target.mReportText = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.reportText, "field 'mReportText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedListStatusViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressView = null;
    target.mReportLayout = null;
    target.mTryAgainButton = null;
    target.mReportEmoji = null;
    target.mReportText = null;

    // Clearing the listener drops the anonymous listener's reference to the target, so the view no
    // longer reaches the holder after unbind.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
