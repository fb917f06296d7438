/*
 * Wires the search holder. It finds the search field, back button, search container and list
 * container. Focus changes and after-text changes on the field, plus debounced back clicks, are
 * routed to the holder's handler methods. It also loads three colors from the source's context.
 * unbind nulls the view fields, then detaches the listeners through separately kept view
 * references. A second unbind throws IllegalStateException.
 */
package mobi.garlavel.messenger.ui.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class SearchViewController$ViewHolder_ViewBinding implements Unbinder {
    private SearchViewController.ViewHolder target;

    /**
     * These references are kept apart from the target's fields because unbind nulls those fields
     * before it removes the listeners.
     */
    private View searchViewRef;
    private TextWatcher textWatcher;
    private View backButtonRef;

    @UiThread
    public SearchViewController$ViewHolder_ViewBinding(SearchViewController.ViewHolder target, View source) {
        this.target = target;

        // One lookup serves the field and both of its listeners. The failure message names all
        // three for that reason.
        View view = Utils.findRequiredView(source, R.id.etSearch, "field 'mSearchView', method 'onSearchFieldFocusChanged', and method 'onSearchFieldAfterTextChanged'");
        target.mSearchView = Utils.castView(view, R.id.etSearch, "field 'mSearchView'", EditText.class);
        searchViewRef = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusedView, boolean hasFocus) {
                target.onSearchFieldFocusChanged(focusedView, hasFocus);
            }
        });
        // Only afterTextChanged is forwarded. The other two callbacks are intentionally empty. The
        // watcher is stored so that unbind can remove this exact instance.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.onSearchFieldAfterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        view = Utils.findRequiredView(source, R.id.ivSearchBackIcon, "field 'mBackButton' and method 'onBackButtonClicked'");
        target.mBackButton = Utils.castView(view, R.id.ivSearchBackIcon, "field 'mBackButton'", ImageView.class);
        backButtonRef = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap calls onBackButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackButtonClicked();
            }
        });
        target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.search_field_layout, "field 'mSearchContainer'", ViewGroup.class);
        target.mListContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'mListContainer'", FrameLayout.class);
        // Colors are resolved once at binding time from the source's context. A later theme change
        // is not reflected until the holder is bound again.
        Context context = source.getContext();
        target.mForegroundColor = ContextCompat.getColor(context, R.color.black_40);
        target.mBlackColor = ContextCompat.getColor(context, sg.bigo.ads.R.color.black);
        target.mWhiteColor = ContextCompat.getColor(context, sg.bigo.ads.R.color.white);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchViewController.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;
        target.mBackButton = null;
        target.mSearchContainer = null;
        target.mListContainer = null;

        // Listeners are removed from the saved view references because the target's field for this
        // view was already set to null above.
        searchViewRef.setOnFocusChangeListener(null);
        ((TextView) searchViewRef).removeTextChangedListener(textWatcher);
        textWatcher = null;
        searchViewRef = null;

        backButtonRef.setOnClickListener(null);
        backButtonRef = null;
    }
}
