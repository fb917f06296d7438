/*
 * Fills the four view fields of SearchOpenChannelsListAdapter.ViewHolder from a row view and
 * clears them again on unbind.
 */
package mobi.garlavel.messenger.ui.trendchannels.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SearchOpenChannelsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchOpenChannelsListAdapter.ViewHolder target;

  @UiThread
  public SearchOpenChannelsListAdapter$ViewHolder_ViewBinding(
      SearchOpenChannelsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or has another view type, so a
    // layout change must keep these ids and types.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'mTitle'", TextView.class);
    target.mChannelIcon = Utils.findRequiredViewAsType(source, R.id.channel_icon, "field 'mChannelIcon'", ImageView.class);
    target.mChannelPermalink = Utils.findRequiredViewAsType(source, R.id.channel_permalink, "field 'mChannelPermalink'", TextView.class);
    target.mCountMembers = Utils.findRequiredViewAsType(source, R.id.count_members, "field 'mCountMembers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOpenChannelsListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mChannelIcon = null;
    target.mChannelPermalink = null;
    target.mCountMembers = null;
  }
}
