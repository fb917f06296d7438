/*
 * Wires the web search screen by finding six views under a root and storing them in the activity's
 * fields. It connects the search field's editor action to onSearchEditorAction, and the back icon
 * and clear button clicks to onSearchBack and onClearClick. unbind reverses each step and can
 * succeed only once.
 */
package mobi.garlavel.studio.pick;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.extras.glider.Glider;

import com.americasbestpics.R;

/**
 * Holds the view lookups and listeners for the web search screen. Ids come from two R classes: the
 * imported one and mobi.garlavel.R.
 */
public class PickImageFromWebSearchActivity_ViewBinding implements Unbinder {
  public PickImageFromWebSearchActivity target;

  public View searchFieldView;

  public View searchBackView;

  public View clearButtonView;

  @UiThread
  public PickImageFromWebSearchActivity_ViewBinding(PickImageFromWebSearchActivity target) {
    // The window decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickImageFromWebSearchActivity_ViewBinding(final PickImageFromWebSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // searchFieldLayout is kept as a plain View with no type check, unlike the other fields.
    target.searchFieldLayout = Utils.findRequiredView(source, R.id.search_field_layout, "field 'searchFieldLayout'");
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'searchField' and method 'onSearchEditorAction'");
    target.searchField = Utils.castView(view, R.id.etSearch, "field 'searchField'", EditText.class);
    searchFieldView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The KeyEvent argument is discarded. The activity's return value decides whether the
        // editor action counts as handled.
        return target.onSearchEditorAction(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearchBackIcon, "field 'searchBackButton' and method 'onSearchBack'");
    target.searchBackButton = Utils.castView(view, R.id.ivSearchBackIcon, "field 'searchBackButton'", ImageView.class);
    searchBackView = view;
    // The debouncing listener ignores a tap that arrives before the previous click is processed,
    // which helps keep a fast double tap from going back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBack(p0);
      }
    });
    // The clear button id is taken from mobi.garlavel.R; the other ids use the imported R.
    view = Utils.findRequiredView(source, mobi.garlavel.R.id.clear_search_field, "field 'clearTextButton' and method 'onClearClick'");
    target.clearTextButton = Utils.castView(view, mobi.garlavel.R.id.clear_search_field, "field 'clearTextButton'", ImageView.class);
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A missing or wrongly typed toolbar or glider throws here, after the three listeners above
    // are already set.
    target.glider = Utils.findRequiredViewAsType(source, R.id.glider, "field 'glider'", Glider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickImageFromWebSearchActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchFieldLayout = null;
    target.searchField = null;
    target.searchBackButton = null;
    target.clearTextButton = null;
    target.toolbar = null;
    target.glider = null;

    ((TextView) searchFieldView).setOnEditorActionListener(null);
    searchFieldView = null;
    // Each of the three listeners captures the activity, so removing them drops those references
    // from the views.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
