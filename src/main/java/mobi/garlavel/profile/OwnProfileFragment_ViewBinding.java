/*
 * Adds the own-profile views on top of the user-profile bindings: the tab strip, add-meme layout,
 * experience indicator, first-time hint and sliding comments panel. The parent constructor runs
 * first, so every UserProfileFragment and ProfileBaseFragment field is bound before these six are
 * looked up. unbind() runs in the opposite order, clearing these fields before handing off to the
 * parent.
 */
package mobi.garlavel.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.americasbestpics.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.view.FragmentTabWidget;
import mobi.garlavel.view.sliding.ScrollableParentLayout;

public class OwnProfileFragment_ViewBinding extends UserProfileFragment_ViewBinding {
  /**
   * Kept here because the parent's target field is private. Both fields hold the same fragment,
   * and each class clears its own.
   */
  private OwnProfileFragment target;

  @UiThread
  public OwnProfileFragment_ViewBinding(OwnProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mProfileTabs = Utils.findRequiredViewAsType(source, R.id.profileTabs, "field 'mProfileTabs'", FragmentTabWidget.class);
    target.mProfileAddMemeLayout = Utils.findRequiredViewAsType(source, R.id.profileAddMemeLayout, "field 'mProfileAddMemeLayout'", RelativeLayout.class);
    target.mProfileMemeExperienceIndicator = Utils.findRequiredView(source, R.id.profileMemeExperienceIndicator, "field 'mProfileMemeExperienceIndicator'");
    target.mFirstTimeHint = Utils.findRequiredViewAsType(source, R.id.firstTimeTutorial, "field 'mFirstTimeHint'", LinearLayout.class);
    target.mSlidingPanel = Utils.findRequiredViewAsType(source, R.id.slidingLayout, "field 'mSlidingPanel'", SlidingUpPanelLayout.class);
    target.mCommentsLayout = Utils.findRequiredViewAsType(source, R.id.commentsLayout, "field 'mCommentsLayout'", ScrollableParentLayout.class);
  }

  @Override
  public void unbind() {
    OwnProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfileTabs = null;
    target.mProfileAddMemeLayout = null;
    target.mProfileMemeExperienceIndicator = null;
    target.mFirstTimeHint = null;
    target.mSlidingPanel = null;
    target.mCommentsLayout = null;

    // Called last so the parent clears its own fields and listeners; leaving it out would keep
    // those views attached to the fragment.
    super.unbind();
  }
}
