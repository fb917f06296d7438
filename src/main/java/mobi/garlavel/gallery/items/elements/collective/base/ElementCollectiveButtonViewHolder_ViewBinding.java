/*
 * Binds the single Button field of an ElementCollectiveButtonViewHolder with ButterKnife. The
 * constructor looks the view up by id in the source view, and unbind clears it once.
 */
package mobi.garlavel.gallery.items.elements.collective.base;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ElementCollectiveButtonViewHolder_ViewBinding implements Unbinder {
  private ElementCollectiveButtonViewHolder target;

  @UiThread
  public ElementCollectiveButtonViewHolder_ViewBinding(ElementCollectiveButtonViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source holds no view with this id, or if that view is not a
    // Button.
    target.elementCollectiveButton = Utils.findRequiredViewAsType(source, R.id.elementCollectiveButton, "field 'elementCollectiveButton'", Button.class);
  }

  @Override
  public void unbind() {
    ElementCollectiveButtonViewHolder target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elementCollectiveButton = null;
  }
}
