/*
 * Fills the five optional child views of a TabItem from its inflated view, through
 * ButterKnife.bind in TabItem.createView. An id missing from the layout leaves its field null
 * rather than throwing.
 */
package mobi.garlavel.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class TabItem_ViewBinding implements Unbinder {
  private TabItem target;

  @UiThread
  public TabItem_ViewBinding(TabItem target, View source) {
    this.target = target;

    target.mTabIcon = Utils.findOptionalViewAsType(source, R.id.tabIcon, "field 'mTabIcon'", ImageView.class);
    // These two fields are plain View, so findViewById needs no type check.
    target.mTabIndicator = source.findViewById(R.id.tabIndicator);
    target.mActiveTabLayout = source.findViewById(R.id.activeTabLayout);
    target.mTabActiveIcon = Utils.findOptionalViewAsType(source, R.id.tabActiveIcon, "field 'mTabActiveIcon'", ImageView.class);
    target.mTabText = Utils.findOptionalViewAsType(source, R.id.tabText, "field 'mTabText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so unbinding only clears the fields.
    target.mTabIcon = null;
    target.mTabIndicator = null;
    target.mActiveTabLayout = null;
    target.mTabActiveIcon = null;
    target.mTabText = null;
  }
}
