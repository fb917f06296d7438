/*
 * Hosts the explore screen: a search field above two child fragments, the ExploreFragment grid and
 * a SearchFragment, each in its own container. Giving the field focus switches to search, which
 * fades the grid out, moves the glider left and turns off back navigation; returning to the grid
 * reverses this and clears the text. The current tab tag is saved in the instance state and
 * reapplied in every onResume. Keyboard visibility is heard only while the fragment has appeared,
 * and it marks search mode and restyles the field. Every text change is forwarded to the
 * SearchFragment as its query.
 */
package mobi.garlavel.search.explore;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import co.milavia.bricks.extras.glider.Glider;

import com.americasbestpics.R;

import mobi.garlavel.KeyboardController;

import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.search.SearchFragment;

import navigation.BackNavigationState;

import app.files.DrawableUtils;
import co.milavia.bricks.extras.utils.ViewUtils;

public class ExploreMainFragment extends MenuFragment implements BackNavigationState {

    /**
     * Key under which currentTabTag is saved and restored.
     */
    private static final String FRAGMENT_TO_OPEN_KEY = "FRAGMENT_TO_OPEN_KEY";
    private static final String GRID_FRAGMENT_TAG = "GRID_FRAGMENT";
    private static final String SEARCH_FRAGMENT_TAG = "SEARCH_FRAGMENT";
    /**
     * LEFT is used when search opens and RIGHT when the grid returns.
     */
    private static final int GLIDER_POSITION_LEFT = 0;
    private static final int GLIDER_POSITION_RIGHT = 1;

    /**
     * Holds GRID_FRAGMENT_TAG or SEARCH_FRAGMENT_TAG; onCreate never leaves it null.
     */
    private String currentTabTag;
    /**
     * True while the keyboard is reported visible; clearText uses it to decide whether to show the
     * keyboard.
     */
    private boolean searchActive;
    protected Unbinder unbinder;

    /**
     * False while the search tab is shown; read by isBackEnabled.
     */
    private boolean backEnabled = true;

    @BindView(R.id.explore_main_layout)
    protected FrameLayout mExploreMainLayout;

    @BindView(R.id.clear_search_field)
    protected ImageView mClearTextButton;

    @BindView(R.id.etSearch)
    protected EditText mSearchField;

    @BindView(R.id.glider)
    protected Glider mGlider;

    @BindView(R.id.search_container)
    protected FrameLayout mSearchContainer;

    @BindView(R.id.grid_container)
    protected FrameLayout mGridContainer;

    @BindInt(R.integer.animation_duration_200)
    protected int mDefaultAnimationTime;

    @BindView(R.id.ivSearchBackIcon)
    protected ImageView mSearchBackButton;

    @BindView(R.id.search_field_layout)
    protected View mSearchFieldLayout;

    @BindView(R.id.explore_container)
    View mExploreContainer;

    KeyboardController mKeyboardController;

    ExploreMainPageCriterion mExploreMainPageCriterion;

    IFeaturedCollectiveTabsToolbarController mRecommendedToolbarController;

    InputMethodManager mInputMethodManager;

    private BackNavigationState.Listener stateListener;

    /**
     * Container visibility changes only when the fade ends. During a fade both containers keep
     * their old visibility, and canHandleBackPress still sees the old state.
     */
    private final Animator.AnimatorListener showSearchListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mSearchContainer.setVisibility(View.VISIBLE);
            mGridContainer.setVisibility(View.INVISIBLE);
        }
    };
    private final Animator.AnimatorListener showGridListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mSearchContainer.setVisibility(View.INVISIBLE);
            mGridContainer.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Only the visibility flag is used; the known-keyboard flag and both heights are ignored.
     */
    private final KeyboardController.IKeyboardListener keyboardListener = (isKeyboardVisible, isSoftKeyboardKnown, displayHeight, currentHeight) -> onSearchStateChanged(isKeyboardVisible, isSoftKeyboardKnown, displayHeight, currentHeight);

    private void enterSearchMode() {
        searchActive = true;
        // Requesting focus fires onFocusChanged, which opens the search tab.
        if (!mSearchField.isFocused()) {
            mSearchField.requestFocus();
        }
        updateSearchFieldState(true);
    }

    private void showKeyboard() {
        mKeyboardController.showKeyboard(mSearchField);
    }

    private void updateBackEnabled(boolean enabled) {
        // Returning on an unchanged value keeps the listener from being notified when nothing
        // changed.
        if (backEnabled == enabled) {
            return;
        }
        backEnabled = enabled;

        if (stateListener != null) {
            stateListener.onStateChanged();
        }
    }

    private void updateSearchFieldState(boolean active) {
        mSearchFieldLayout.setSelected(active);

        // An active field gets a darkBlue_alpha30 cross and an inactive one a white_30 cross;
        // requireContext throws if the fragment is not attached.
        Drawable crossDrawable = active ? DrawableUtils.getTintedDrawableFromResources(requireContext(), R.drawable.ic_cross, R.color.darkBlue_alpha30) : DrawableUtils.getTintedDrawableFromResources(requireContext(), R.drawable.ic_cross, R.color.white_30);
        mClearTextButton.setImageDrawable(crossDrawable);
    }

    @Override
    protected void onAppearedChanged(boolean isVisible) {
        super.onAppearedChanged(isVisible);
        // Keyboard events are handled only while the fragment has appeared. When it disappears,
        // the listener is removed and the keyboard is hidden.
        if (isVisible) {
            mKeyboardController.addListener(keyboardListener);
        }
        else {
            mKeyboardController.removeListener(keyboardListener);
            hideKeyboard();
        }
    }

    @Override
    public boolean canHandleBackPress() {
        // Consumes the back press while the search container is visible. It clears focus and
        // returns to the grid even if the field holds text.
        if (mSearchContainer.getVisibility() == View.VISIBLE) {
            mSearchField.clearFocus();
            returnToGrid();
            return true;
        }
        return super.canHandleBackPress();
    }

    private void showGridTab() {
        updateSearchFieldState(false);
        // Clearing the text fires onAfterTextChanged, which hides the clear button and sends an
        // empty query to the SearchFragment.
        mSearchField.setText("");

        Drawable searchBack = DrawableUtils.getTintedDrawableFromResources(requireContext(), R.drawable.search, R.color.white_30);
        mSearchBackButton.setImageDrawable(searchBack);

        // The search container turns transparent at once, and the grid fades from its current
        // alpha to 1 over mDefaultAnimationTime.
        mSearchContainer.setAlpha(0f);
        mGridContainer.animate()
            .setListener(showGridListener)
            .setDuration(mDefaultAnimationTime)
            .alpha(1f);

        currentTabTag = GRID_FRAGMENT_TAG;

        updateBackEnabled(true);
    }

    private void showSearchTab() {
        updateSearchFieldState(true);

        Drawable arrowBack = DrawableUtils.getTintedDrawableFromResources(requireContext(), R.drawable.arrow_back, R.color.deepBlue_60);
        mSearchBackButton.setImageDrawable(arrowBack);

        // The search container becomes fully opaque at once while the grid fades to 0;
        // showSearchListener then swaps the visibility of the two containers.
        mSearchContainer.setAlpha(1f);
        mGridContainer.animate()
            .setListener(showSearchListener)
            .setDuration(mDefaultAnimationTime)
            .alpha(0f);

        currentTabTag = SEARCH_FRAGMENT_TAG;

        updateBackEnabled(false);
    }

    private void returnToGrid() {
        setGliderPosition(GLIDER_POSITION_RIGHT);
        showGridTab();
        mKeyboardController.hideKeyboard(mSearchField);
    }

    private void openSearch() {
        setGliderPosition(GLIDER_POSITION_LEFT);
        showSearchTab();
    }

    private void hideKeyboard() {
        mKeyboardController.hideKeyboard(mSearchField);
    }

    private void onSearchStateChanged(boolean opened, boolean isSoftKeyboardKnown, int displayHeight, int currentHeight) {
        if (opened) {
            enterSearchMode();
        }
        else {
            exitSearchMode();
        }
    }

    @OnClick(R.id.clear_search_field)
    protected void clearText() {
        mSearchField.setText("");
        // When the keyboard is not up, clearing the text also brings it back for a new query.
        if (!searchActive) {
            showKeyboard();
        }
    }

    @Override
    public void setStateListener(BackNavigationState.Listener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public boolean isBackEnabled() {
        // False whenever the activity is null or destroyed, whatever backEnabled holds.
        return getActivity() != null && !getActivity().isDestroyed() && backEnabled;
    }

    public boolean isSearchShown() {
        return SEARCH_FRAGMENT_TAG.equals(currentTabTag);
    }

    @OnClick(R.id.ivSearchBackIcon)
    protected void searchBackButton() {
        // In search the icon acts as back: it clears the text and returns to the grid. On the grid
        // it focuses the field, which opens search through onFocusChanged.
        if (currentTabTag.equals(SEARCH_FRAGMENT_TAG)) {
            mSearchField.setText("");
            returnToGrid();
        }
        else {
            mSearchField.requestFocus();
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search action only hides the keyboard, because the query has already been sent on
        // each text change. Other actions return false so the field handles them itself.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    private void setGliderPosition(int gliderPosition) {
        if (gliderPosition == GLIDER_POSITION_LEFT) {
            mGlider.moveLeft(true);
        }
        else {
            mGlider.moveRight(true);
        }
    }

    private void exitSearchMode() {
        searchActive = false;
        if (mSearchField.isFocused()) {
            mSearchField.clearFocus();
        }
        updateSearchFieldState(false);
    }

    @OnTextChanged(value = R.id.etSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void onAfterTextChanged(Editable s) {
        boolean isEmpty = s.toString().isEmpty();
        if (isEmpty) {
            mClearTextButton.setVisibility(View.INVISIBLE);
        }
        else {
            mClearTextButton.setVisibility(View.VISIBLE);
        }
        // Every edit reaches the SearchFragment, including the clears made in code.
        searchFragment.onQueryChanged(s.toString());
    }

    @OnFocusChange(value = R.id.etSearch)
    protected void onFocusChanged(View v, boolean hasFocus) {
        // Focus changes while the fragment is not visible are ignored.
        if (!isVisible()) {
            return;
        }

        if (hasFocus) {
            openSearch();
        }
        else if (TextUtils.isEmpty(mSearchField.getText())) {
            returnToGrid();
        }
    }

    private SearchFragment searchFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchActive = false;
        // A missing saved value falls back to the grid tab.
        if (savedInstanceState != null) {
            currentTabTag = savedInstanceState.getString(FRAGMENT_TO_OPEN_KEY);
            if (currentTabTag == null) {
                currentTabTag = GRID_FRAGMENT_TAG;
            }
        }
        else {
            currentTabTag = GRID_FRAGMENT_TAG;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.explore_main_fragment, container, false);
        unbinder = ButterKnife.bind(this, layout);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);

        // After recreation the child manager already holds the children, so looking them up by tag
        // keeps each one from being added twice.
        searchFragment = (SearchFragment) fragmentManager.findFragmentByTag(SEARCH_FRAGMENT_TAG);
        if (searchFragment == null) {
            searchFragment = new SearchFragment();
            transaction.add(R.id.search_container, searchFragment, SEARCH_FRAGMENT_TAG);
        }

        ExploreFragment recsFragment = (ExploreFragment) fragmentManager.findFragmentByTag(GRID_FRAGMENT_TAG);
        if (recsFragment == null) {
            recsFragment = new ExploreFragment();
            transaction.add(R.id.grid_container, recsFragment, GRID_FRAGMENT_TAG);
        }

        // commitNow attaches both children before the view is returned.
        transaction.commitNow();
        mSearchField.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Detached before unbind nulls the container fields that the animation listeners use.
        mGridContainer.animate().setListener(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the saved tab; an unknown tag falls through to the grid.
        switch (currentTabTag) {
            case SEARCH_FRAGMENT_TAG:
                showSearchTab();
                break;
            case GRID_FRAGMENT_TAG:
            default:
                showGridTab();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(FRAGMENT_TO_OPEN_KEY, currentTabTag);
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewUtils.applyFitWindowAndInsets(mExploreMainLayout);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with the field unfocused, so the screen does not open in search because of
        // initial focus.
        mSearchField.clearFocus();
    }
}
