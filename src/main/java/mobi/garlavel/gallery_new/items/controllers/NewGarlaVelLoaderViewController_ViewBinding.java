/*
 * Wires a NewGarlaVelLoaderViewController to its item layout. Each required view is looked up in
 * the source view, cast to the field's type and stored on the target. Three header views also get
 * click listeners that call back into the target. The header height, the verified icon and the
 * animation duration are read from resources once, at bind time. unbind reverses the view
 * assignments and the listener registrations and may run only once per binding.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class NewGarlaVelLoaderViewController_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as cleared.
   */
  private NewGarlaVelLoaderViewController target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View creatorAvatarView;

  private View reposterNickView;

  private View authorNickView;

  @UiThread
  public NewGarlaVelLoaderViewController_ViewBinding(NewGarlaVelLoaderViewController target,
      View source) {
    this.target = target;

    // Utils.findRequiredView throws when the id is absent from the source, and the typed lookups
    // also throw on a type mismatch, so a layout lacking these ids fails at bind time instead of
    // later.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", DelayedProgressBar.class);
    target.tryAgainView = Utils.findRequiredView(source, R.id.gallery_not_loaded_stub, "field 'tryAgainView'");
    View view;
    view = Utils.findRequiredView(source, R.id.creatorAvatar, "field 'creatorAvatar' and method 'onHeaderCreatorClick'");
    target.creatorAvatar = Utils.castView(view, R.id.creatorAvatar, "field 'creatorAvatar'", ImageView.class);
    creatorAvatarView = view;
    // DebouncingOnClickListener drops further clicks until it is re-enabled on the main thread, so
    // a quick double tap triggers one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHeaderCreatorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reposterNick, "field 'reposterNick' and method 'onReposterNickClick'");
    target.reposterNick = Utils.castView(view, R.id.reposterNick, "field 'reposterNick'", TextView.class);
    reposterNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReposterNickClick();
      }
    });
    target.userBadgeAnimation = Utils.findRequiredViewAsType(source, R.id.userBadgeAnimation, "field 'userBadgeAnimation'", LottieAnimationView.class);
    target.repostHeader = Utils.findRequiredViewAsType(source, R.id.repostHeader, "field 'repostHeader'", ViewGroup.class);
    // The author nick and the creator avatar both lead to onHeaderCreatorClick, so either tap
    // takes the same path.
    view = Utils.findRequiredView(source, R.id.authorNick, "field 'authorNick' and method 'onHeaderCreatorClick'");
    target.authorNick = Utils.castView(view, R.id.authorNick, "field 'authorNick'", TextView.class);
    authorNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHeaderCreatorClick();
      }
    });
    target.subscribeButton = Utils.findRequiredView(source, R.id.subscribeButton, "field 'subscribeButton'");
    target.subscribeButtonTapZone = Utils.findRequiredViewAsType(source, R.id.subscribeButtonTapZone, "field 'subscribeButtonTapZone'", ViewGroup.class);

    // These values come from the source view's context; unbind does not reset them, only the view
    // fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.headerHeight = res.getDimensionPixelSize(R.dimen.gallery_header_height);
    target.mVerifiedIcon = ContextCompat.getDrawable(context, R.drawable.ic_verified_profile_middle);
    target.animationDuration = res.getInteger(R.integer.animation_duration_100);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGarlaVelLoaderViewController target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.tryAgainView = null;
    target.creatorAvatar = null;
    target.reposterNick = null;
    target.userBadgeAnimation = null;
    target.repostHeader = null;
    target.authorNick = null;
    target.subscribeButton = null;
    target.subscribeButtonTapZone = null;

    // The listeners are removed through the saved view references, because the matching target
    // fields were nulled above.
    creatorAvatarView.setOnClickListener(null);
    creatorAvatarView = null;
    reposterNickView.setOnClickListener(null);
    reposterNickView = null;
    authorNickView.setOnClickListener(null);
    authorNickView = null;
  }
}
