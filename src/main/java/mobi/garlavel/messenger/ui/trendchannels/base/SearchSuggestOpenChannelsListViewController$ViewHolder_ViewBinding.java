/*
 * Fills the recycler, emoji text and empty-state root of the controller's ViewHolder from the
 * container view, and nulls them on unbind.
 */
package mobi.garlavel.messenger.ui.trendchannels.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SearchSuggestOpenChannelsListViewController$ViewHolder_ViewBinding implements Unbinder {
  public SearchSuggestOpenChannelsListViewController.ViewHolder target;

  @UiThread
  public SearchSuggestOpenChannelsListViewController$ViewHolder_ViewBinding(
      SearchSuggestOpenChannelsListViewController.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing, so the container layout must provide all three
    // ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyListEmoji = Utils.findRequiredViewAsType(source, R.id.empty_list_emoji, "field 'mEmptyListEmoji'", TextView.class);
    // The empty-state root is looked up as a plain View, since the controller only changes its
    // visibility.
    target.mEmptyListRoot = Utils.findRequiredView(source, R.id.empty_list_root, "field 'mEmptyListRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSuggestOpenChannelsListViewController.ViewHolder target = this.target;
    // Unbinding twice fails here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyListEmoji = null;
    target.mEmptyListRoot = null;
  }
}
