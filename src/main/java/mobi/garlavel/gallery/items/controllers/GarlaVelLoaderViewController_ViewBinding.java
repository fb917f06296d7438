/*
 * Binds the loader controller's progress, retry and author header views from an inflated page
 * view, wires three click handlers, and undoes all of this in unbind. The constructor looks up
 * each required view, failing if an id is missing or the view has the wrong type. It keeps the
 * clickable views in private fields so unbind can detach their listeners. Both the creator avatar
 * and the author nick route to onHeaderCreatorClick. unbind may run only once per binding, and a
 * second call throws.
 */
package mobi.garlavel.gallery.items.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.progress.DelayedProgressBar;

public class GarlaVelLoaderViewController_ViewBinding implements Unbinder {
  private GarlaVelLoaderViewController target;

  /**
   * The clickable views are kept here only so unbind can remove their click listeners after the
   * target's fields are cleared.
   */
  private View viewReposterNick;

  private View viewCreatorAvatar;

  private View viewAuthorNick;

  @UiThread
  public GarlaVelLoaderViewController_ViewBinding(final GarlaVelLoaderViewController target,
      View source) {
    this.target = target;

    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", DelayedProgressBar.class);
    target.tryAgainView = Utils.findRequiredView(source, mobi.garlavel.R.id.gallery_not_loaded_stub, "field 'tryAgainView'");
    // Reused for each clickable view: it is found untyped so the same reference can receive the
    // listener, then cast for the target field.
    View view;
    view = Utils.findRequiredView(source, mobi.garlavel.R.id.creatorAvatar, "field 'creatorAvatar' and method 'onHeaderCreatorClick'");
    target.creatorAvatar = Utils.castView(view, mobi.garlavel.R.id.creatorAvatar, "field 'creatorAvatar'", ImageView.class);
    viewCreatorAvatar = view;
    // DebouncingOnClickListener filters rapid repeat clicks before handing the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderCreatorClick();
      }
    });
    view = Utils.findRequiredView(source, mobi.garlavel.R.id.reposterNick, "field 'reposterNick' and method 'onReposterNickClick'");
    target.reposterNick = Utils.castView(view, mobi.garlavel.R.id.reposterNick, "field 'reposterNick'", TextView.class);
    viewReposterNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReposterNickClick();
      }
    });
    target.repostHeader = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.repostHeader, "field 'repostHeader'", ViewGroup.class);
    // The same handler as the avatar, so tapping either the avatar or the nick opens the creator.
    view = Utils.findRequiredView(source, mobi.garlavel.R.id.authorNick, "field 'authorNick' and method 'onHeaderCreatorClick'");
    target.authorNick = Utils.castView(view, mobi.garlavel.R.id.authorNick, "field 'authorNick'", TextView.class);
    viewAuthorNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderCreatorClick();
      }
    });
    target.userLevel = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.level, "field 'userLevel'", TextView.class);
    target.badgeGroup = Utils.findRequiredView(source, mobi.garlavel.R.id.badgeGroup, "field 'badgeGroup'");
    target.subscribeButton = Utils.findRequiredView(source, mobi.garlavel.R.id.subscribeButton, "field 'subscribeButton'");
    target.subscribeButtonTapZone = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.subscribeButtonTapZone, "field 'subscribeButtonTapZone'", ViewGroup.class);

    // Dimension and duration are read from the bound view's context; headerHeight arrives already
    // converted to whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.headerHeight = res.getDimensionPixelSize(mobi.garlavel.R.dimen.gallery_header_height);
    target.animationDuration = res.getInteger(mobi.garlavel.R.integer.animation_duration_100);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarlaVelLoaderViewController target = this.target;
    // Clearing target first makes a second unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.tryAgainView = null;
    target.creatorAvatar = null;
    target.reposterNick = null;
    target.repostHeader = null;
    target.authorNick = null;
    target.userLevel = null;
    target.badgeGroup = null;
    target.subscribeButton = null;
    target.subscribeButtonTapZone = null;

    // Listeners are removed through the saved views rather than the target's fields, because those
    // fields were set to null above.
    viewCreatorAvatar.setOnClickListener(null);
    viewCreatorAvatar = null;
    viewReposterNick.setOnClickListener(null);
    viewReposterNick = null;
    viewAuthorNick.setOnClickListener(null);
    viewAuthorNick = null;
  }
}
