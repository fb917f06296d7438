/*
 * Drives a search field that sits over a list. Attaching builds the view holder, binds the field
 * to the navigator together with a presenter, and starts listening for keyboard changes. Field
 * events drive navigator state: gaining focus sets state 0. Losing focus with empty text, emptying
 * the text while unfocused, or pressing back sets state 1. The same events hide the keyboard, dim
 * the list while the field is focused and empty, and switch the back icon. Closing the keyboard
 * clears the field's focus, which routes into the same focus handler. detachView undoes the work
 * of attach.
 */
package mobi.garlavel.messenger.ui.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import bindings.ViewBindings;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.americasbestpics.R;

import controllers.BaseArgsViewController;
import controllers.PresenterAttacher;
import controllers.ViewControllerHost;

import helpers.DrawableUtils;

import mobi.garlavel.KeyboardController;

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder;

public class SearchViewController extends BaseArgsViewController<ViewModel, SearchPresenter> {
    private final Context context;
    private final SearchFieldBinder navigator;
    private final PresenterAttacher presenterAttacher;
    private final KeyboardController keyboardController;
    /**
     * Clearing focus on keyboard close triggers onSearchFieldFocusChanged(false), so an empty
     * field then moves the navigator to state 1. The listener dereferences holder, which is safe
     * only while the listener is registered between attach and detach.
     */
    private final KeyboardController.IKeyboardListener keyboardListener = new KeyboardController.IKeyboardListener() {
        @Override
        public void onKeyboardChanged(boolean keyboardOpened, boolean isMining, int previousHeightDifference, int currentHeightDifference) {
            if (!keyboardOpened) {
                holder.mSearchView.clearFocus();
            }
        }
    };

    @Nullable
    private ViewHolder holder;


    public SearchViewController(Context context, SearchFieldBinder navigator, KeyboardController keyboardController, PresenterAttacher attacher) {
        this.context = context;
        this.navigator = navigator;
        this.keyboardController = keyboardController;
        this.presenterAttacher = attacher;
    }

    @Override
    public void attachView(ViewControllerHost host) {
        // The presenter passed on is a method reference that forwards queries to
        // presenterAttacher.onQueryChanged.
        attachViewWithPresenter(host, presenterAttacher::onQueryChanged);
    }

    @Override
    public void attachViewWithPresenter(ViewControllerHost host, SearchPresenter presenter) {
        holder = new ViewHolder(host.getView());
        navigator.bind(holder.mSearchView, null, presenter);
        keyboardController.addListener(keyboardListener);
    }

    @Override
    public void detachView() {
        // The navigator and keyboard listener are released before holder is nulled, so no keyboard
        // callback reaches a null holder.
        navigator.unbind();
        keyboardController.removeListener(keyboardListener);
        ViewBindings.unbind(holder);
        holder = null;
    }

    protected class ViewHolder extends BaseControllerViewHolder {

        @BindView(R.id.etSearch)
        EditText mSearchView;

        @BindView(R.id.ivSearchBackIcon)
        ImageView mBackButton;

        @BindView(R.id.search_field_layout)
        ViewGroup mSearchContainer;

        @BindView(R.id.list_container)
        FrameLayout mListContainer;

        @BindColor(R.color.black_40)
        int mForegroundColor;

        @BindColor(sg.bigo.ads.R.color.black)
        int mBlackColor;

        @BindColor(sg.bigo.ads.R.color.white)
        int mWhiteColor;

        /**
         * The same drawable instance is reused each time dimming is turned on, and the foreground
         * check below compares only against null.
         */
        private final Drawable foregroundDrawable = new ColorDrawable(mForegroundColor);
        private final Drawable backIcon = DrawableUtils.getTintedDrawable(context, R.drawable.arrow_back, R.color.deepBlue_60);

        public ViewHolder(View rootView) {
            super(rootView);
        }

        private void updateClearButtonForeground() {
            // The list is dimmed only while the field is both empty and focused. For example,
            // focused with text "a" gives no foreground, while focused and empty gives the
            // foreground.
            boolean needForeground = TextUtils.isEmpty(mSearchView.getText()) && mSearchView.hasFocus();
            boolean hasForeground = mListContainer.getForeground() != null;
            // Setting only on a mismatch avoids replacing the foreground on every keystroke.
            if (needForeground && !hasForeground) {
                mListContainer.setForeground(foregroundDrawable);
            } else if (!needForeground && hasForeground) {
                mListContainer.setForeground(null);
            }
        }

        /**
         * Focused shows a clickable back arrow. Unfocused and empty shows a non-clickable search
         * icon. Unfocused with text keeps the arrow clickable, so the text can still be cleared.
         */
        private void updateFocusState(boolean focusState) {
            if (focusState) {
                mBackButton.setImageDrawable(backIcon);
                mBackButton.setClickable(true);
                mSearchContainer.setSelected(true);
                mSearchView.setTextColor(mBlackColor);
            } else {
                if (TextUtils.isEmpty(mSearchView.getText())) {
                    mBackButton.setImageResource(R.drawable.search);
                    mBackButton.setClickable(false);
                } else {
                    mBackButton.setImageDrawable(backIcon);
                    mBackButton.setClickable(true);
                }
                mSearchContainer.setSelected(false);
                mSearchView.setTextColor(mWhiteColor);
            }
        }

        @OnTextChanged(value = R.id.etSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
        void onSearchFieldAfterTextChanged(Editable s) {
            updateClearButtonForeground();
            // Text cleared while unfocused moves to state 1. With focus present, the focus handler
            // or back click sets the state instead.
            if (TextUtils.isEmpty(s) && !mSearchView.hasFocus()) {
                navigator.setState(1);
            }
        }

        @OnFocusChange(R.id.etSearch)
        void onSearchFieldFocusChanged(View v, boolean hasFocus) {
            updateFocusState(hasFocus);
            if (hasFocus) {
                navigator.setState(0);
            } else {
                // Losing focus always hides the keyboard, whether or not the text is empty.
                keyboardController.hideKeyboard(mSearchView);
                if (TextUtils.isEmpty(mSearchView.getText())) {
                    navigator.setState(1);
                }
            }
            // Runs after the focus-dependent updates, since the dimming rule depends on focus as
            // well as text.
            updateClearButtonForeground();
        }

        @OnClick(R.id.ivSearchBackIcon)
        void onBackButtonClicked() {
            // setText(null) fires onSearchFieldAfterTextChanged first. State 1 may therefore reach
            // the navigator more than once from one click.
            mSearchView.setText(null);
            navigator.setState(1);
            keyboardController.hideKeyboard(mSearchView);
            // Applies the unfocused look directly, even though the field may keep focus until the
            // keyboard listener clears it.
            holder.updateFocusState(false);
        }
    }
}
