/*
 * Binds the header view holder's fields to views found by id under a given root view, and clears
 * them again on unbind. The constructor fills all four fields at once, and unbind may run only
 * once afterward.
 */
package mobi.garlavel.gallery.items.elements.list.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class ElementWithListHeaderViewHolder_ViewBinding implements Unbinder {
  private ElementWithListHeaderViewHolder target;

  @UiThread
  public ElementWithListHeaderViewHolder_ViewBinding(ElementWithListHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type; the
    // quoted field name goes into that error message.
    target.branolinListTitle = Utils.findRequiredViewAsType(source, R.id.branolinListTitle, "field 'branolinListTitle'", TextView.class);
    target.branolinListDescription = Utils.findRequiredViewAsType(source, R.id.branolinListDescription, "field 'branolinListDescription'", TextView.class);
    target.branolinCoordinator = Utils.findRequiredViewAsType(source, R.id.branolinCoordinator, "field 'branolinCoordinator'", CoordinatorLayout.class);
    // A plain View is all that is required here, so no type check is made.
    target.branolinListSwipeToContinue = Utils.findRequiredView(source, R.id.branolinListSwipeToContinue, "field 'branolinListSwipeToContinue'");
  }

  @Override
  public void unbind() {
    ElementWithListHeaderViewHolder target = this.target;
    // A second unbind fails instead of silently repeating, and the target reference is dropped
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its views without keeping them reachable.
    target.branolinListTitle = null;
    target.branolinListDescription = null;
    target.branolinCoordinator = null;
    target.branolinListSwipeToContinue = null;
  }
}
