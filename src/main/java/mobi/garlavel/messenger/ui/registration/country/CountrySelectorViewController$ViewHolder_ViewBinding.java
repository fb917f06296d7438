/*
 * Binds a country selector view holder to its layout. It fills the holder's list field and toolbar
 * title string from the source view, and forwards each finished edit of the search text field to
 * the holder's handler. The constructor does all the wiring, and unbind reverses it and may run
 * only once.
 */
package mobi.garlavel.messenger.ui.registration.country;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class CountrySelectorViewController$ViewHolder_ViewBinding implements Unbinder {
  private CountrySelectorViewController.ViewHolder target;

  private View searchView;

  private TextWatcher searchViewTextWatcher;

  @UiThread
  public CountrySelectorViewController$ViewHolder_ViewBinding(CountrySelectorViewController.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the list view is absent or is not a RecyclerView, so the holder never receives a
    // null list.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.etSearch, "method 'onSearchViewAfterTextChanged'");
    searchView = view;
    // Kept in a field so that unbind can remove this exact watcher instance.
    searchViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only the after-change callback reaches the holder; the other two callbacks do nothing.
        target.onSearchViewAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchViewTextWatcher);
    target.mToolbarTitleString = source.getContext().getResources().getString(R.string.messenger_title_country);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountrySelectorViewController.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    ((TextView) searchView).removeTextChangedListener(searchViewTextWatcher);
    searchViewTextWatcher = null;
    searchView = null;
  }
}
