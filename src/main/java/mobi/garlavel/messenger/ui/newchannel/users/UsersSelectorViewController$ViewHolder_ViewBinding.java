/*
 * Looks up the selector ViewHolder's two RecyclerViews and its search EditText by id. It attaches
 * a TextWatcher that forwards afterTextChanged to onSearchFieldAfterTextChanged. The view and the
 * watcher are kept in fields so unbind can remove exactly that watcher. A missing view, or one of
 * the wrong type, makes the required-view lookups fail during construction.
 */
package mobi.garlavel.messenger.ui.newchannel.users;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class UsersSelectorViewController$ViewHolder_ViewBinding implements Unbinder {
  public UsersSelectorViewController.ViewHolder target;

  public View searchView;

  public TextWatcher searchWatcher;

  @UiThread
  public UsersSelectorViewController$ViewHolder_ViewBinding(
      final UsersSelectorViewController.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mSelectedMembersRecyclerView = Utils.findRequiredViewAsType(source, R.id.selected_items, "field 'mSelectedMembersRecyclerView'", RecyclerView.class);
    target.mMembersRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mMembersRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_field, "field 'mSearchView' and method 'onSearchFieldAfterTextChanged'");
    target.mSearchView = Utils.castView(view, R.id.search_field, "field 'mSearchView'", EditText.class);
    // Kept separately so unbind can still reach the EditText after target.mSearchView has been
    // cleared.
    searchView = view;
    searchWatcher = new TextWatcher() {
      // Only the after-change callback does any work; this one and beforeTextChanged are empty.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Passes the whole Editable on, and the holder turns it into the query string.
        target.onSearchFieldAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersSelectorViewController.ViewHolder target = this.target;
    // Unbinding twice throws, and target is cleared before the fields so a retry cannot run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedMembersRecyclerView = null;
    target.mMembersRecyclerView = null;
    target.mSearchView = null;

    ((TextView) searchView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    searchView = null;
  }
}
