/*
 * Resolves the darkBlue_alpha20 color resource against a context and writes it into the loader's
 * mDarkBlueAlpha20Color field; only a resource value is bound, so unbind has nothing to release.
 */
package mobi.garlavel.profile.settings.privacy.blur;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import mobi.garlavel.R;

public class AbstractBlurThumbLoader_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public AbstractBlurThumbLoader_ViewBinding(AbstractBlurThumbLoader target, View source) {
    // Only the view's context is used; the view itself is not bound.
    this(target, source.getContext());
  }

  @UiThread
  public AbstractBlurThumbLoader_ViewBinding(AbstractBlurThumbLoader target, Context context) {
    target.mDarkBlueAlpha20Color = ContextCompat.getColor(context, R.color.darkBlue_alpha20);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
