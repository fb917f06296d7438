/*
 * Finds the meme picker's seven views under a root view and stores them in the activity's public
 * fields. It routes the search field's editor actions to onSearchEditorAction and clear button
 * clicks to clearText. unbind undoes both steps; the search back button gets no listener here.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.extras.glider.Glider;

import mobi.garlavel.R;
import mobi.garlavel.view.FragmentTabWidget;

public class PickImageFromMemePicsActivity_ViewBinding implements Unbinder {
  public PickImageFromMemePicsActivity target;

  public View searchFieldView;

  public View clearButtonView;

  @UiThread
  public PickImageFromMemePicsActivity_ViewBinding(PickImageFromMemePicsActivity target) {
    // With only the activity given, its window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickImageFromMemePicsActivity_ViewBinding(final PickImageFromMemePicsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // mismatch fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.glider = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.glider, "field 'glider'", Glider.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FragmentTabWidget.class);
    view = Utils.findRequiredView(source, com.americasbestpics.R.id.etSearch, "field 'searchField' and method 'onSearchEditorAction'");
    target.searchField = Utils.castView(view, com.americasbestpics.R.id.etSearch, "field 'searchField'", EditText.class);
    // Kept so unbind can detach the listener after the activity's field is nulled.
    searchFieldView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The KeyEvent is dropped. The activity's boolean tells the editor whether the action was
        // consumed.
        return target.onSearchEditorAction(p0, p1);
      }
    });
    target.searchBackButton = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.ivSearchBackIcon, "field 'searchBackButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_search_field, "field 'clearTextButton' and method 'clearText'");
    target.clearTextButton = Utils.castView(view, R.id.clear_search_field, "field 'clearTextButton'", ImageView.class);
    clearButtonView = view;
    // Debouncing ignores a quick second tap that comes before the first click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearText();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickImageFromMemePicsActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.toolbar = null;
    target.glider = null;
    target.tabLayout = null;
    target.searchField = null;
    target.searchBackButton = null;
    target.clearTextButton = null;

    ((TextView) searchFieldView).setOnEditorActionListener(null);
    searchFieldView = null;
    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop referencing it.
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
