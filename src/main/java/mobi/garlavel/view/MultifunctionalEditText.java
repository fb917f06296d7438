/*
 * Wraps an EditText in a RelativeLayout along with an optional indicator image, an optional
 * progress bar and a message line below it, and restyles them for the states in State.
 * Construction reads layout attributes once to build these children and to store default and error
 * colors and backgrounds. After that, setState and setStateDelayed choose a state, and
 * refreshState restyles the field, the message and the indicator from that state and the current
 * focus. Focus changes re-run refreshState and are forwarded to registered focus listeners. Text
 * edits reach TextChangeListeners at once after each change and again through a debounced
 * callback, and child view state is saved by id inside this view's own saved state.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.collection.ArraySet;
import androidx.transition.TransitionManager;

import com.americasbestpics.R;

import app.deviceid.EditTextAttrs;
import androidx.core.content.ContextCompat;
import events.intent.CallbackHandler;
import app.ui.ViewUtils;

import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * The child views are created in code rather than inflated, and each one gets a fixed resource id,
 * which the save and restore logic depends on.
 */
public class MultifunctionalEditText extends RelativeLayout {

    /**
     * The per-state rules live in updateEditTextStyle, updateMessage and updateIndicator. ERROR
     * applies the error look on every refresh, PENDING_ERROR changes to it only once focus is
     * gone, and UNFOCUS_ERROR looks normal while focused and shows the error look when not.
     */
    public enum State { MESSAGE, ERROR, PENDING_ERROR, LOADING, SUCCESS, DEFAULT, UNFOCUS_ERROR }

    /**
     * Both callbacks have empty bodies, so a subclass overrides only the one it needs.
     * onAfterTextChange runs right after each edit, while onBeforeTextChange is delivered later by
     * TextChangeRunnable once the debounce delay has passed with no newer edit.
     */
    public static abstract class TextChangeListener {
        public void onBeforeTextChange(Editable editable) {

        }

        public void onAfterTextChange(Editable editable) {

        }
    }

    // region STATIC CLASS
    private static class SavedState extends BaseSavedState {

        /**
         * Maps each child view id to that child's own hierarchy state array, as filled by
         * saveChildrenState. It is a raw type because its values are themselves SparseArrays.
         */
        private SparseArray sparseArray;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order that writeToParcel writes: the superclass part first, then the
         * array, whose values use the given loader.
         */
        private SavedState(Parcel in, ClassLoader classLoader) {
            super(in);
            sparseArray = in.readSparseArray(classLoader);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeSparseArray(sparseArray);
        }

        /**
         * The variant without a loader passes null to the loader variant, so both parcel paths end
         * in the same constructor.
         */
        public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel source) {
                return createFromParcel(source, null);
            }

            @Override
            public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                return new SavedState(source, loader);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }
    // endregion

    // region CLASS FIELDS
    EditTextEx editText;
    /**
     * Created only when the indicator attribute is nonzero. The class guards every access with a
     * null check, except in toggleTransformation, which it calls only from the indicator's own
     * click listener.
     */
    @Nullable
    ImageView indicatorView;
    TextView messageView;
    /**
     * Created only when the progress attribute is true, and setProgressVisibility ignores calls
     * otherwise.
     */
    @Nullable
    DelayedProgressBar progressBar;
    FrameLayout container;
    /**
     * All three are filled in readAttributes, where the load order decides which of primary and
     * secondary shows at start. toggleTransformation switches between secondary for the hidden
     * password and toggle for the revealed one.
     */
    @Nullable
    Drawable primaryIndicatorDrawable, secondaryIndicatorDrawable, toggleIndicatorDrawable;
    /**
     * applyDefaultEditTextStyle reapplies the default background and applyErrorEditTextStyle
     * applies the error one. A null entry leaves the current background in place.
     */
    @Nullable
    Drawable backgroundDrawable, errorBackgroundDrawable;
    /**
     * Resolved color ints, boxed so that null can mark an absent attribute, in which case the
     * matching apply method leaves the color unchanged.
     */
    @Nullable
    Integer textColor, errorTextColor, messageColor, errorMessageColor;
    /**
     * Set only in password mode, and toggleTransformation swaps between it and no transformation
     * at all.
     */
    @Nullable
    TransformationMethod passwordTransformation;
    /**
     * The one delayed state change waiting on the handler. setStateDelayed cancels it before
     * scheduling another, so only the latest delayed state can be applied.
     */
    @Nullable
    private Runnable pendingStateRunnable;
    /**
     * An ArraySet stores a listener only once, so adding the same listener twice does not call it
     * twice.
     */
    @Nullable
    final ArraySet<View.OnFocusChangeListener> focusChangeListeners = new ArraySet<>();
    @Nullable
    final ArraySet<TextChangeListener> textChangeListeners = new ArraySet<>();
    /**
     * The number of milliseconds to wait after the last edit before TextChangeRunnable fires. It
     * defaults to 0, which still goes through postDelayed rather than running inline.
     */
    private int debounceDelay;
    /**
     * Cleared on every edit and set only when the debounced callback runs while the view is
     * attached. It is read through isTextChangeInProgress.
     */
    private boolean textChangeInProgress;
    /**
     * True only in password mode, where the indicator is a toggle that shows once the field is
     * focused or holds text.
     */
    private boolean indicatorEnabled;
    /**
     * Set by toggleTransformation so that the next afterTextChanged skips TextChangeListener
     * notification once and then clears the flag.
     */
    private boolean toggledByUser;

    /**
     * Shared by the debounce callback and by delayed states, and onDetachedFromWindow clears
     * everything queued on it.
     */
    private CallbackHandler handler = new CallbackHandler();
    /**
     * A single reusable instance, so beforeTextChanged can cancel the pending run by identity.
     */
    private TextChangeRunnable textChangeRunnable = new TextChangeRunnable();

    /**
     * Starts as DEFAULT, so calling setState(DEFAULT) on a fresh view returns early in applyState
     * without a refresh.
     */
    private State state = State.DEFAULT;
    /**
     * Starts true to match the password transformation that initIndicator installs.
     */
    private boolean passwordHidden = true;
    // endregion

    // region CONSTRUCTOR
    public MultifunctionalEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public MultifunctionalEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
    // endregion

    // region Setters

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * Sets the text only. The message line stays hidden until a state that shows it is applied.
     */
    public void setMessageText(String messageText) {
        messageView.setText(messageText);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(@StringRes int resId) {
        editText.setHint(resId);
    }

    public void setMessageText(@StringRes int resId) {
        messageView.setText(resId);
    }

    public void setText(@StringRes int resId) {
        editText.setText(resId);
    }

    // endregion

    // region INIT
    private void init(Context context, AttributeSet attributeSet) {

        // The order matters. The container must exist first because initMessage anchors the
        // message below the container's id. readAttributes needs the EditText and message view to
        // apply hint and colors, and it creates the optional indicator and progress bar before
        // addViewsToContainer adds them.
        initContainer(context);
        initEditText(context, attributeSet);
        initMessage(context);
        readAttributes(context, attributeSet);
        addViewsToContainer(container);
    }

    private void addViewsToContainer(FrameLayout container) {
        // The EditText goes in first, so the indicator and progress bar added after it are drawn
        // above it at the end edge of the FrameLayout.
        container.addView(editText);
        if (indicatorView != null) {
            container.addView(indicatorView);
        }
        if (progressBar != null) {
            container.addView(progressBar);
        }
        addView(container);
        addView(messageView);
    }

    /**
     * The message view starts hidden, and setMessageVisibility shows it when a state needs it.
     */
    private void initMessage(Context context) {
        messageView = new TextView(context, null, R.attr.multifunctionalEditTextMessageStyle);
        messageView.setId(com.americasbestpics.R.id.metMessage);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Relies on initContainer having already set the container id. Without it, the BELOW rule
        // would have no anchor.
        params.addRule(RelativeLayout.BELOW, container.getId());
        params.topMargin = context.getResources().getDimensionPixelSize(com.americasbestpics.R.dimen.metPasswordMessageTopMargin);
        messageView.setLayoutParams(params);
        ViewUtils.setViewVisible(messageView, false);
    }

    private void initContainer(Context context) {
        container = new FrameLayout(context);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        container.setLayoutParams(params);
        container.setId(com.americasbestpics.R.id.metFrameLayout);
    }

    private void initEditText(Context context, AttributeSet attrs) {
        // When the indicator attribute is set, the style with an indicator is
        // applied; otherwise the plain style is used.
        TypedArray styleTa = context.obtainStyledAttributes(attrs, EditTextAttrs.styleable);
        // Only checks whether index 8 has any value. readAttributes reads the actual value again
        // to decide whether to build the indicator.
        boolean indicatorVisibilitySet = styleTa.hasValue(8);
        styleTa.recycle();
        int styleId = indicatorVisibilitySet ? R.attr.multifunctionalEditTextWithIndicatorStyle : R.attr.multifunctionalEditTextStyle;
        // Passing null attrs means layout attributes reach the EditText only through the chosen
        // theme style and whatever readAttributes copies over.
        editText = new EditTextEx(context, null, styleId);

        editText.setId(com.americasbestpics.R.id.metEditText);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(frameParams);
        // Focus changes re-run refreshState so that focus-dependent states such as PENDING_ERROR
        // and UNFOCUS_ERROR restyle, and then they are passed to external listeners.
        editText.setOnFocusChangeListener((v, hasFocus) -> onEditTextFocusChange(v, hasFocus));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Each edit cancels the pending debounced callback, and afterTextChanged posts a
                // fresh one. For example, with a delay of 300 and three keystrokes 100 apart, only
                // one callback runs, 300 after the last keystroke.
                handler.removeCallbacks(textChangeRunnable);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MultifunctionalEditText.this.textChangeListeners != null) {
                    // After a password toggle, one notification is skipped and the flag is
                    // cleared, so the next real edit is reported again.
                    if (!toggledByUser) {
                        notifyAfterTextChange(s);
                    } else {
                        toggledByUser = false;
                    }
                }
                // Cleared here and set only by the debounced callback, so isTextChangeInProgress
                // returns true only after the delay has passed with no newer edit.
                textChangeInProgress = false;
                // The same runnable gets the Editable each time, so when it runs it sees the text
                // as it is at that moment.
                textChangeRunnable.setEditable(s);
                handler.postDelayed(textChangeRunnable, debounceDelay);
            }
        });
    }

    /**
     * Plain indicators keep the fixed dimension size. A value of 2 turns the indicator into a
     * password toggle: it is widened by a left padding, made full height and clickable, and the
     * text is masked. In every case the indicator starts hidden.
     */
    private void initIndicator(Context context, int inputType) {
        indicatorView = new ImageView(context);
        indicatorView.setId(com.americasbestpics.R.id.metIndicator);
        Resources resources = context.getResources();
        int indicatorWidth = resources.getDimensionPixelSize(com.americasbestpics.R.dimen.metIndicatorWidth);
        int indicatorHeight = resources.getDimensionPixelSize(com.americasbestpics.R.dimen.metIndicatorHeight);
        if (inputType == 2) {
            passwordTransformation = new PasswordTransformationMethod();
            editText.setTransformationMethod(passwordTransformation);

            int indicatorPadding = resources.getDimensionPixelSize(com.americasbestpics.R.dimen.metPasswordIndicatorLeftPadding);
            // The width grows by the padding so that the image area keeps its fixed width once the
            // padding is applied.
            indicatorWidth += indicatorPadding;
            indicatorView.setPadding(indicatorPadding, 0, 0, 0);

            indicatorView.setOnClickListener(v -> onIndicatorClick(v));
            indicatorEnabled = true;
            // Full height gives the click target the whole height of the field.
            indicatorHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(indicatorWidth, indicatorHeight);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        indicatorView.setLayoutParams(params);
        setIndicatorVisibility(false);
    }

    private void initIndicatorIfNeeded(Context context, int indicatorVisibilityInput) {
        // Zero, the default, means no indicator view is created at all.
        if (indicatorVisibilityInput != 0) {
            initIndicator(context, indicatorVisibilityInput);
        }
    }

    private void initProgressBar(Context context) {
        progressBar = new DelayedProgressBar(context);

        Resources resources = context.getResources();
        int indicatorWidth = resources.getDimensionPixelSize(com.americasbestpics.R.dimen.metIndicatorWidth);
        int indicatorHeight = resources.getDimensionPixelSize(com.americasbestpics.R.dimen.metIndicatorHeight);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(indicatorWidth, indicatorHeight);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        progressBar.setLayoutParams(params);
        // Set visible instantly and then hidden through ViewUtils, so the bar starts hidden.
        // setProgressVisibility later shows it with setVisibilityInstantly and hides it with
        // setVisibility(GONE).
        progressBar.setVisibilityInstantly(VISIBLE);
        ViewUtils.setViewVisible(progressBar, false);
    }

    @SuppressWarnings("deprecation")
    private void readAttributes(Context context, AttributeSet attributeSet) {
        // The attribute indices match those used in initEditText. Each optional resource uses -1
        // as its not-set marker, so only attributes present in the layout replace the defaults.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, EditTextAttrs.styleable);

        debounceDelay = ta.getInteger(6, 0);

        // Both the IME options and the input type default to 1 when absent.
        setImeOptions(ta.getInteger(1, 1));

        setInputType(ta.getInteger(0, 1));

        // A literal string is preferred, and the resource id path is tried only when getString
        // returns null.
        String hint = ta.getString(7);
        if (hint != null) {
            setHint(hint);
        } else {
            int hintId = ta.getResourceId(7, -1);
            if (hintId != -1) {
                setHint(hintId);
            }
        }

        String message = ta.getString(10);
        if (message != null) {
            setMessageText(message);
        } else {
            int messageResId = ta.getResourceId(10, -1);
            if (messageResId != -1) {
                setMessageText(messageResId);
            }
        }

        int indicatorVisibilityInput = ta.getInteger(8, 0);
        // Must run before the drawable lookups below, because setIndicatorImageDrawable does
        // nothing until indicatorView exists.
        initIndicatorIfNeeded(context, indicatorVisibilityInput);

        boolean showProgress = ta.getBoolean(14, false);
        if (showProgress) {
            initProgressBar(context);
        }

        // Index 15 fills primaryIndicatorDrawable and index 13 fills secondaryIndicatorDrawable,
        // and both are applied to the indicator. When both are set, the one from index 13 shows
        // first, and toggleTransformation returns to it when hiding the password.
        int secondaryIndicatorRes = ta.getResourceId(15, -1);
        if (secondaryIndicatorRes != -1) {
            primaryIndicatorDrawable = ContextCompat.getDrawable(context, secondaryIndicatorRes);
            setIndicatorImageDrawable(primaryIndicatorDrawable);
        }

        int primaryIndicatorRes = ta.getResourceId(13, -1);
        if (primaryIndicatorRes != -1) {
            secondaryIndicatorDrawable = ContextCompat.getDrawable(context, primaryIndicatorRes);
            setIndicatorImageDrawable(secondaryIndicatorDrawable);
        }

        int toggleIndicatorRes = ta.getResourceId(12, -1);
        if (toggleIndicatorRes != -1) {
            // Only stored here. It appears when toggleTransformation reveals the password.
            toggleIndicatorDrawable = ContextCompat.getDrawable(context, toggleIndicatorRes);
        }

        int backgroundRes = ta.getResourceId(2, -1);
        if (backgroundRes != -1) {
            backgroundDrawable = ContextCompat.getDrawable(context, backgroundRes);
            // The default background and text color are applied immediately, while the error ones
            // are only stored for applyErrorEditTextStyle.
            editText.setBackground(backgroundDrawable);
        }
        int errorBackgroundRes = ta.getResourceId(3, -1);
        if (errorBackgroundRes != -1) {
            errorBackgroundDrawable = ContextCompat.getDrawable(context, errorBackgroundRes);
        }

        int textColorRes = ta.getResourceId(5, -1);
        if (textColorRes != -1) {
            textColor = context.getColor(textColorRes);
            editText.setTextColor(textColor);
        }

        int errorTextColorRes = ta.getResourceId(4, -1);
        if (errorTextColorRes != -1) {
            errorTextColor = context.getColor(errorTextColorRes);
        }

        int messageColorRes = ta.getResourceId(11, -1);
        if (messageColorRes != -1) {
            messageColor = context.getColor(messageColorRes);
            messageView.setTextColor(messageColor);
        }
        int errorMessageColorRes = ta.getResourceId(9, -1);
        if (errorMessageColorRes != -1) {
            errorMessageColor = context.getColor(errorMessageColorRes);
        }

        // Recycled only after every index has been read.
        ta.recycle();
    }
    // endregion

    // region INTERNAL LISTENERS
    private void onEditTextFocusChange(View view, boolean hasFocus) {
        // The restyle runs before listeners are told, so they see the view already updated for the
        // new focus.
        refreshState();
        dispatchFocusChange(view, hasFocus);
    }

    private void onIndicatorClick(View view) {
        toggleTransformation();
    }
    // endregion

    // region PUBLIC METHODS
    protected void toggleTransformation() {
        toggledByUser = true;
        // The selection is captured before the swap and restored after it, so the cursor and
        // selection end up where they were.
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        if (passwordHidden) {
            // A null transformation shows the raw text, and the toggle drawable marks the revealed
            // state.
            indicatorView.setImageDrawable(toggleIndicatorDrawable);
            editText.setTransformationMethod(null);
            passwordHidden = false;
        } else {
            indicatorView.setImageDrawable(secondaryIndicatorDrawable);
            editText.setTransformationMethod(passwordTransformation);
            passwordHidden = true;
        }
        editText.setSelection(selectionStart, selectionEnd);
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        editText.removeTextChangedListener(textWatcher);
    }

    public void setStateDelayed(State state, long delay) {

        // Any earlier delayed state is cancelled first, even when the new delay is 0, so a stale
        // delayed state cannot overwrite an immediate one. A nonzero delay captures the target
        // state in a new runnable.
        if (pendingStateRunnable != null) {
            handler.removeCallbacks(pendingStateRunnable);
            pendingStateRunnable = null;
        }

        if (delay == 0) {
            applyState(state);
        } else {
            pendingStateRunnable = () -> applyPendingState(state);
            handler.postDelayed(pendingStateRunnable, delay);
        }
    }

    public void setCompoundDrawables(int left, int top, int right, int bottom) {
        editText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only this view is frozen and thawed, not its children. The children carry fixed ids, so
        // two instances in one hierarchy would overwrite each other's entries. Their state travels
        // inside SavedState instead.
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    public EditText getEditText() {
        return editText;
    }

    @Nullable
    public ImageView getIndicatorView() {
        return indicatorView;
    }

    public String getMessageText() {
        return messageView.getText().toString();
    }

    public Editable getText() {
        return editText.getText();
    }

    @Override
    public boolean hasFocus() {
        // Reports focus only when this wrapper is VISIBLE and the inner EditText holds focus.
        // Focus on any other child is ignored.
        return (getVisibility() == VISIBLE) && editText.hasFocus();
    }

    /**
     * Add listener to notify anyone about focus changes in contained elements
     *
     * @param listener - instance of listener
     */
    public void addFocusChangeListener(View.OnFocusChangeListener listener) {
        focusChangeListeners.add(listener);
    }

    public void removeOnFocusChangeListener(View.OnFocusChangeListener listener) {
        focusChangeListeners.remove(listener);
    }

    /**
     * Add listener to notify anyone about text changes
     *
     * @param listener - instance of listener
     */
    public void addTextChangeListener(TextChangeListener listener) {
        textChangeListeners.add(listener);
    }

    public void removeOnInputListener(TextChangeListener listener) {
        textChangeListeners.remove(listener);
    }

    /**
     * Add listener to notify anyone about text changes
     *
     * @param textWatcher - instance of listener
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending debounce callback and any delayed state together, so neither is left
        // queued after detach.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state was produced by onSaveInstanceState below.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Children are matched by id within this view's own array, so their ids only need to be
        // unique inside this widget.
        restoreChildrenState(this, savedState.sparseArray);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.sparseArray = new SparseArray();
        // Walks the child tree and stores one hierarchy array per child id in this view's
        // SavedState.
        saveChildrenState(this, savedState.sparseArray);
        return savedState;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // The direction and previous rect are ignored, and focus goes straight to the EditText.
        return editText.requestFocus();
    }

    public void setEditTextBackground(Drawable background) {
        editText.setBackground(background);
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setIndicatorImageDrawable(Drawable drawable) {
        if (indicatorView != null) {
            indicatorView.setImageDrawable(drawable);
        }
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setState(@NonNull State state) {
        // Goes through setStateDelayed with a delay of 0, so it also cancels any pending delayed
        // state.
        setStateDelayed(state, 0);
    }

    public void setTypeface(Typeface typeface) {
        editText.setTypeface(typeface);
    }
    // endregion

    // region INTERNAL METHODS
    private void applyState(@NonNull State state) {
        // Repeating the current state returns before refreshState. A restyle without a state
        // change comes only from a focus change.
        if (this.state == state) {
            return;
        }
        this.state = state;
        refreshState();
    }

    private void refreshState() {
        // The style, message and indicator are refreshed together from the same state and the same
        // focus reading.
        updateEditTextStyle();
        updateMessage();
        updateIndicator();
    }

    private void updateIndicator() {
        switch (state) {
            case MESSAGE:
            case DEFAULT:
            case ERROR:
            case PENDING_ERROR:
            case UNFOCUS_ERROR:
                // A non-toggle indicator stays hidden in these states. The password toggle appears
                // once the field is focused or holds any text, so an empty unfocused field hides
                // it.
                if (!indicatorEnabled) {
                    setIndicatorVisibility(false);
                } else {
                    setIndicatorVisibility(editText.hasFocus() || editText.getText().length() != 0);
                }
                setProgressVisibility(false);
                break;
            case LOADING:
                setIndicatorVisibility(false);
                setProgressVisibility(true);
                break;
            case SUCCESS:
                // SUCCESS shows the indicator regardless of focus and text, including an indicator
                // that is not a toggle.
                setIndicatorVisibility(true);
                setProgressVisibility(false);
                break;
        }
    }

    private void updateMessage() {
        switch (state) {
            case MESSAGE: {
                applyDefaultMessageColor();
                setMessageVisibility(true);
            }
            break;
            case ERROR:
                applyErrorMessageColor();
                setMessageVisibility(true);
                break;
            case PENDING_ERROR:
                // While the field is focused, the message shows but keeps its current color, and
                // it changes to the error color only once focus is gone.
                setMessageVisibility(true);
                if (!editText.hasFocus()) {
                    applyErrorMessageColor();
                }
                break;
            case UNFOCUS_ERROR:
                setMessageVisibility(true);
                if (editText.hasFocus()) {
                    applyDefaultMessageColor();
                } else {
                    applyErrorMessageColor();
                }
                break;
            case LOADING:
            case SUCCESS:
            case DEFAULT:
                setMessageVisibility(false);
                applyDefaultMessageColor();
                break;
        }
    }

    private void updateEditTextStyle() {
        switch (state) {
            case MESSAGE:
            case SUCCESS:
            case LOADING:
            case DEFAULT:
                applyDefaultEditTextStyle();
                break;
            case ERROR:
                applyErrorEditTextStyle();
                break;
            case PENDING_ERROR:
                // While the field is focused nothing changes, so the style already on the field
                // stays until focus leaves.
                if (!editText.hasFocus()) {
                    applyErrorEditTextStyle();
                }
                break;
            case UNFOCUS_ERROR:
                if (editText.hasFocus()) {
                    applyDefaultEditTextStyle();
                } else {
                    applyErrorEditTextStyle();
                }
                break;
        }
    }

    private void applyErrorMessageColor() {
        if (errorMessageColor != null) {
            messageView.setTextColor(errorMessageColor);
        }
    }

    private void applyErrorEditTextStyle() {
        if (errorBackgroundDrawable != null) {
            // Goes through setEditTextBackground, while the default path calls
            // editText.setBackground directly; both end in the same EditText call.
            setEditTextBackground(errorBackgroundDrawable);
        }
        if (errorTextColor != null) {
            editText.setTextColor(errorTextColor);
        }
    }

    private void applyDefaultMessageColor() {
        if (messageColor != null) {
            messageView.setTextColor(messageColor);
        }
    }

    private void applyDefaultEditTextStyle() {
        if (backgroundDrawable != null) {
            editText.setBackground(backgroundDrawable);
        }
        if (textColor != null) {
            editText.setTextColor(textColor);
        }
    }

    private void setIndicatorVisibility(boolean visibility) {
        if (indicatorView != null) {
            ViewUtils.setViewVisible(indicatorView, visibility);
        }
    }

    private void setProgressVisibility(boolean visibility) {
        if (progressBar != null) {
            if (visibility) {
                progressBar.setVisibilityInstantly(VISIBLE);
            } else {
                progressBar.setVisibility(GONE);
            }
        }
    }

    private void setMessageVisibility(boolean visible) {
        // Acts only on a real visibility change, so repeated refreshes do not begin a transition on the
        // root view.
        if (ViewUtils.isVisibleView(messageView) != visible) {
            // The transition begins on the whole root, so surrounding layouts animate as the
            // message appears or disappears.
            TransitionManager.beginDelayedTransition((ViewGroup) getRootView());
            ViewUtils.setViewVisible(messageView, visible);
        }
    }

    private void applyPendingState(@NonNull State state) {
        // Runs from the handler after the delay and passes through the same equality check as an
        // immediate state.
        applyState(state);
    }

    private void dispatchFocusChange(View view, boolean hasFocus) {
        for (View.OnFocusChangeListener listener : focusChangeListeners) {
            listener.onFocusChange(view, hasFocus);
        }
    }

    /**
     * Called only from TextChangeRunnable, after the debounce delay has passed with no newer edit.
     */
    private void notifyBeforeTextChange(Editable s) {
        for (TextChangeListener listener : textChangeListeners) {
            listener.onBeforeTextChange(s);
        }
    }

    private void notifyAfterTextChange(Editable s) {
        for (TextChangeListener listener : textChangeListeners) {
            listener.onAfterTextChange(s);
        }
    }

    /**
     * Recurses into nested groups before restoring the group itself. Children with no id, or with
     * no saved entry, are skipped.
     */
    private void restoreChildrenState(ViewGroup container, SparseArray sparseArray) {
        for (int pos = 0; pos < container.getChildCount(); pos++) {
            View child = container.getChildAt(pos);

            if (child instanceof ViewGroup) {
                restoreChildrenState((ViewGroup) child, sparseArray);
            }

            int id = child.getId();
            if (id != View.NO_ID && sparseArray.get(id) != null) {
                child.restoreHierarchyState((SparseArray<Parcelable>) sparseArray.get(id));
            }
        }
    }

    /**
     * Every child with an id gets its own entry, nested children included, so a group's entry and
     * its children's entries both hold their state. If a child id repeats within the tree, only
     * the last child visited keeps its entry.
     */
    private void saveChildrenState(ViewGroup container, SparseArray container2) {
        for (int pos = 0; pos < container.getChildCount(); pos++) {
            View child = container.getChildAt(pos);

            if (child instanceof ViewGroup) {
                saveChildrenState((ViewGroup) child, container2);
            }

            int id = child.getId();
            if (id != View.NO_ID) {
                SparseArray sparseArray = new SparseArray();
                child.saveHierarchyState(sparseArray);
                container2.put(id, sparseArray);
            }
        }
    }
    // endregion

    public boolean isTextChangeInProgress() {
        // Returns false from construction and after every edit, and true once the debounced
        // callback has run since the last edit.
        return textChangeInProgress;
    }

    /**
     * Reused for every edit, so each run reports whatever Editable was last handed to it.
     */
    private class TextChangeRunnable implements Runnable {

        private Editable editable;

        public void setEditable(Editable editable) {
            this.editable = editable;
        }

        @Override
        public void run() {
            // When the view is detached the callback does nothing, leaving textChangeInProgress
            // false and calling no listener.
            if (isAttachedToWindow()) {
                textChangeInProgress = true;
                notifyBeforeTextChange(editable);
            }
        }
    }
}
