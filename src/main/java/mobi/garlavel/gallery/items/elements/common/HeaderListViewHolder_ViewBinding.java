/*
 * Attaches the coordinator, list, title and description views of a HeaderListViewHolder by looking
 * them up by id in the given source view, and detaches them in unbind. Binding happens once, in
 * the constructor. unbind may run only once, because it sets target to null before clearing the
 * four fields.
 */
package mobi.garlavel.gallery.items.elements.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class HeaderListViewHolder_ViewBinding implements Unbinder {
  private HeaderListViewHolder target;

  @UiThread
  public HeaderListViewHolder_ViewBinding(HeaderListViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type stops construction with an
    // exception, and the fields after it stay unset.
    target.branolinCoordinator = Utils.findRequiredViewAsType(source, R.id.branolinCoordinator, "field 'branolinCoordinator'", CoordinatorLayout.class);
    target.branolinList = Utils.findRequiredViewAsType(source, R.id.branolinList, "field 'branolinList'", RecyclerView.class);
    // Field names differ from ids: title is bound from branolinListTitle, and description from
    // branolinListDescription.
    target.title = Utils.findRequiredViewAsType(source, R.id.branolinListTitle, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.branolinListDescription, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.branolinCoordinator = null;
    target.branolinList = null;
    target.title = null;
    target.description = null;
  }
}
