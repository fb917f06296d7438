/*
 * Binds the explore screen's views into the fragment after the superclass has bound the toolbar,
 * and routes events to fragment methods: focus and finished text edits from the search field, and
 * clicks from the back and clear icons. Each view is looked up by id and cast to the type of the
 * fragment field it fills. The constructor also copies the default animation duration from an
 * integer resource. unbind undoes this in order: it nulls the fragment's view fields, detaches
 * every listener it attached, then lets the superclass release its own bindings. It may run only
 * once per binding.
 */
package mobi.garlavel.search.explore;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.extras.glider.Glider;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class ExploreMainFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Fragment being filled; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private ExploreMainFragment target;

    /**
     * Views that received listeners are kept here so unbind can still reach them after the
     * fragment's own fields have been nulled.
     */
    private View searchFieldView;
    /**
     * Held so the exact same watcher instance can be removed later; removeTextChangedListener
     * matches by instance, so a new watcher would detach nothing.
     */
    private TextWatcher searchFieldTextWatcher;
    private View searchBackButtonView;
    private View clearTextButtonView;

    @UiThread
    public ExploreMainFragment_ViewBinding(final ExploreMainFragment target, View source) {
        // The superclass binds the toolbar first, so its fields are ready before this class reads
        // the rest of the layout.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field when the id is absent, so
        // every id used below must exist in the inflated layout.
        view = Utils.findRequiredView(source, R.id.grid_container, "field 'mGridContainer'");
        // castView throws if the found view is not a FrameLayout, rather than leaving a wrongly
        // typed field.
        target.mGridContainer = Utils.castView(view, R.id.grid_container, "field 'mGridContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.search_container, "field 'mSearchContainer'");
        target.mSearchContainer = Utils.castView(view, R.id.search_container, "field 'mSearchContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.glider, "field 'mGlider'");
        target.mGlider = Utils.castView(view, R.id.glider, "field 'mGlider'", Glider.class);
        view = Utils.findRequiredView(source, R.id.search_field_layout, "field 'mSearchFieldLayout'");
        target.mSearchFieldLayout = view;
        // One view feeds a field and two callbacks, which is why the lookup description lists all
        // three.
        view = Utils.findRequiredView(source, R.id.etSearch, "field 'mSearchField', method 'onFocusChanged', and method 'onAfterTextChanged'");
        target.mSearchField = Utils.castView(view, R.id.etSearch, "field 'mSearchField'", EditText.class);
        searchFieldView = view;
        // Both the view and the focus flag are passed on, so the fragment can react to gaining and
        // to losing focus.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChanged(v, hasFocus);
            }
        });
        // Only afterTextChanged is forwarded and the other two callbacks stay empty, so the
        // fragment sees the complete text once per edit: typing "ab" gives calls with "a" and then
        // "ab".
        searchFieldTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.onAfterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(searchFieldTextWatcher);
        view = Utils.findRequiredView(source, R.id.ivSearchBackIcon, "field 'mSearchBackButton' and method 'searchBackButton'");
        target.mSearchBackButton = Utils.castView(view, R.id.ivSearchBackIcon, "field 'mSearchBackButton'", ImageView.class);
        searchBackButtonView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap calls searchBackButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchBackButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_search_field, "field 'mClearTextButton' and method 'clearText'");
        target.mClearTextButton = Utils.castView(view, R.id.clear_search_field, "field 'mClearTextButton'", ImageView.class);
        clearTextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearText();
            }
        });
        view = Utils.findRequiredView(source, R.id.explore_main_layout, "field 'mExploreMainLayout'");
        target.mExploreMainLayout = Utils.castView(view, R.id.explore_main_layout, "field 'mExploreMainLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.explore_container, "field 'mExploreContainer'");
        target.mExploreContainer = view;
        // The duration comes from resources, not from a view, so unbind leaves it on the fragment.
        Context context = source.getContext();
        target.mDefaultAnimationTime = context.getResources().getInteger(R.integer.animation_duration_200);
    }

    @Override
    public void unbind() {
        ExploreMainFragment target = this.target;
        // A repeated unbind fails fast instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mGridContainer = null;
        target.mSearchContainer = null;
        target.mGlider = null;
        target.mSearchFieldLayout = null;
        target.mSearchField = null;
        target.mSearchBackButton = null;
        target.mClearTextButton = null;
        target.mExploreMainLayout = null;
        target.mExploreContainer = null;

        // Listeners are removed through this class's stored views, because the fragment's fields
        // were just nulled.
        searchFieldView.setOnFocusChangeListener(null);
        ((TextView) searchFieldView).removeTextChangedListener(searchFieldTextWatcher);
        searchFieldTextWatcher = null;
        searchFieldView = null;
        searchBackButtonView.setOnClickListener(null);
        searchBackButtonView = null;
        clearTextButtonView.setOnClickListener(null);
        clearTextButtonView = null;

        // The superclass unbinds last, after this class has released its own views and listeners.
        super.unbind();
    }
}
