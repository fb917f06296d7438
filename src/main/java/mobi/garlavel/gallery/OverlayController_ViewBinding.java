/*
 * Fills OverlayController's view fields and resource values from a root view. The constructor
 * looks up the bottom panel, its layout and background, and the glider by id, failing when any of
 * them is missing. It also reads the action bar and bottom panel heights as pixel sizes, plus the
 * animation duration. unbind clears only the view references and keeps the numbers.
 */
package mobi.garlavel.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.extras.glider.Glider;

import com.americasbestpics.R;

@SuppressWarnings("ALL")
public class OverlayController_ViewBinding implements Unbinder {
  private OverlayController target;

  @UiThread
  public OverlayController_ViewBinding(OverlayController target, View source) {
    this.target = target;

    target.mBottomPanel = Utils.findRequiredView(source, R.id.bottomPanel, "field 'mBottomPanel'");
    target.mBottomPanelBackground = Utils.findRequiredView(source, R.id.bottomPanelBackground, "field 'mBottomPanelBackground'");
    target.mBottomPanelLayout = Utils.findRequiredView(source, R.id.bottomPanelLayout, "field 'mBottomPanelLayout'");
    // The glider is looked up with a type check against Glider as well as by id.
    target.mGlider = Utils.findRequiredViewAsType(source, R.id.glider, "field 'mGlider'", Glider.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Pixel sizes come from the dimension resources, rounded the way getDimensionPixelSize does.
    target.mActionBarSize = res.getDimensionPixelSize(mobi.garlavel.R.dimen.actionBarHeight);
    target.mBottomPanelSize = res.getDimensionPixelSize(mobi.garlavel.R.dimen.gallery_bottom_panel_height);
    target.mAnimationDuration = res.getInteger(mobi.garlavel.R.integer.animation_duration_300);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverlayController target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomPanel = null;
    target.mBottomPanelBackground = null;
    target.mBottomPanelLayout = null;
    target.mGlider = null;
  }
}
