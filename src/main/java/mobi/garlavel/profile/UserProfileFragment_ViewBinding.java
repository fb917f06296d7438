/*
 * Binds the user-profile screen's views and click handlers to UserProfileFragment and reads one
 * dimension from resources. Required views throw when their id is absent. The optional ones
 * (profile info, featured count, separator, total smiles, description) may be null in layouts that
 * leave them out. Each clickable view is also saved in a private field so unbind() can detach its
 * listener, and only the optional ones are null-checked. The parent constructor runs first, so
 * header views such as avatar are already bound here.
 */
package mobi.garlavel.profile;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.views.pager.SwipeRefreshLayoutEx;

import com.americasbestpics.R;
import com.google.android.material.appbar.AppBarLayout;

public class UserProfileFragment_ViewBinding extends ProfileBaseFragment_ViewBinding {
  private UserProfileFragment target;

  /**
   * These six fields exist only so unbind() can remove each listener. profileInfoView and
   * featuredCountView stay null when their views are absent.
   */
  private View memeExperienceView;

  private View profileInfoView;

  private View subscribersView;

  private View subscriptionsView;

  private View featuredCountView;

  private View avatarView;

  @UiThread
  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.profileAppBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.profileTabsContent = Utils.findRequiredViewAsType(source, R.id.profileTabsContent, "field 'profileTabsContent'", ViewPager.class);
    target.profileBlock = Utils.findRequiredViewAsType(source, R.id.profileBlock, "field 'profileBlock'", ImageView.class);
    target.verifiedUser = Utils.findRequiredViewAsType(source, R.id.verifiedUser, "field 'verifiedUser'", ImageView.class);
    // The field name must match the fragment's mProfileMemeExperiance exactly, so the two change
    // together.
    view = Utils.findRequiredView(source, R.id.profileMemeExperience, "field 'mProfileMemeExperiance' and method 'onProfileMemeExperienceClick'");
    target.mProfileMemeExperiance = Utils.castView(view, R.id.profileMemeExperience, "field 'mProfileMemeExperiance'", TextView.class);
    memeExperienceView = view;
    // Taps are debounced: repeat taps that arrive before the first click has been handled are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileMemeExperienceClick();
      }
    });
    // profileInfo is optional. castView passes a missing view through as null, and the listener
    // and profileInfoView are set only when the view exists.
    view = source.findViewById(R.id.profileInfo);
    target.profileInfo = Utils.castView(view, R.id.profileInfo, "field 'profileInfo'", ImageView.class);
    if (view != null) {
      profileInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onProfileInfoClicked();
        }
      });
    }
    target.profileSubscribeGroup = Utils.findRequiredViewAsType(source, R.id.profileSubscribeGroup, "field 'profileSubscribeGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.profileSubscribers, "field 'profileSubscribers' and method 'onProfileSubscribersClicked'");
    target.profileSubscribers = Utils.castView(view, R.id.profileSubscribers, "field 'profileSubscribers'", TextView.class);
    subscribersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileSubscribersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileSubscriptions, "field 'profileSubscriptions' and method 'onProfileSubscriptionsClicked'");
    target.profileSubscriptions = Utils.castView(view, R.id.profileSubscriptions, "field 'profileSubscriptions'", TextView.class);
    subscriptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileSubscriptionsClicked();
      }
    });
    target.totalSmilesGroup = Utils.findRequiredViewAsType(source, R.id.totalSmilesGroup, "field 'totalSmilesGroup'", Group.class);
    // profileTotalSmiles and detailsDescription are optional, so the fragment must cope with them
    // being null.
    target.profileTotalSmiles = Utils.findOptionalViewAsType(source, R.id.profileTotalSmiles, "field 'profileTotalSmiles'", TextView.class);
    target.profileInfoContainer = Utils.findRequiredViewAsType(source, R.id.profileInfoContainer, "field 'profileInfoContainer'", ViewGroup.class);
    target.profileInfoBackground = Utils.findRequiredViewAsType(source, R.id.profileInfoBackground, "field 'profileInfoBackground'", FrameLayout.class);
    target.detailsDescription = Utils.findOptionalViewAsType(source, R.id.detailsDescription, "field 'detailsDescription'", TextView.class);
    // Uses the same pattern as profileInfo: detailsFeaturedCount is bound and made clickable only
    // if the layout has it.
    view = source.findViewById(R.id.detailsFeaturedCount);
    target.detailsFeaturedCount = Utils.castView(view, R.id.detailsFeaturedCount, "field 'detailsFeaturedCount'", TextView.class);
    if (view != null) {
      featuredCountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFeaturedClicked();
        }
      });
    }
    target.layoutBackground = Utils.findRequiredView(source, R.id.layoutBackground, "field 'layoutBackground'");
    // separator uses plain findViewById, so it is null, without an error, when the layout has no
    // such view.
    target.separator = source.findViewById(R.id.separator);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayoutEx.class);
    // ProfileBaseFragment_ViewBinding has already assigned avatarProfile to the avatar field; here
    // it only gets the click handler.
    view = Utils.findRequiredView(source, R.id.avatarProfile, "method 'onAvatarClicked'");
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarClicked();
      }
    });

    // getDimensionPixelSize converts the dimension to whole pixels for the display's density, so
    // the stored height is already in pixels.
    Resources res = source.getContext().getResources();
    target.mPullToRefreshEndHeight = res.getDimensionPixelSize(R.dimen.pull_to_refresh_end_height);
  }

  @Override
  public void unbind() {
    UserProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.profileTabsContent = null;
    target.profileBlock = null;
    target.verifiedUser = null;
    target.mProfileMemeExperiance = null;
    target.profileInfo = null;
    target.profileSubscribeGroup = null;
    target.profileSubscribers = null;
    target.profileSubscriptions = null;
    target.totalSmilesGroup = null;
    target.profileTotalSmiles = null;
    target.profileInfoContainer = null;
    target.profileInfoBackground = null;
    target.detailsDescription = null;
    target.detailsFeaturedCount = null;
    target.layoutBackground = null;
    target.separator = null;
    target.mSwipeRefreshLayout = null;

    // The constructor always sets the required click views, so they are released without a check.
    // The optional ones are checked because they can be null.
    memeExperienceView.setOnClickListener(null);
    memeExperienceView = null;
    if (profileInfoView != null) {
      profileInfoView.setOnClickListener(null);
      profileInfoView = null;
    }
    subscribersView.setOnClickListener(null);
    subscribersView = null;
    subscriptionsView.setOnClickListener(null);
    subscriptionsView = null;
    if (featuredCountView != null) {
      featuredCountView.setOnClickListener(null);
      featuredCountView = null;
    }
    avatarView.setOnClickListener(null);
    avatarView = null;

    // The parent clears the header fields afterwards. A second unbind() throws from this class
    // before the parent is reached.
    super.unbind();
  }
}
