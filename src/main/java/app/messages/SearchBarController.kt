/*
 * Drives an expandable search bar. attach wraps the given views in SearchBarViews and subscribes
 * to focus changes, back-icon clicks, query text and keyboard visibility. detach clears those
 * subscriptions and releases the views. Focusing the field slides the container up by viewToHide's
 * height and shows the back arrow. Losing focus hides the keyboard and slides the container back
 * only when the field is empty. A dark foreground covers foregroundContainer while the field is
 * focused and empty. Every public method except attach and detach needs an attach with no detach
 * after it.
 */
package app.messages

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import com.americasbestpics.R
import io.reactivex.disposables.CompositeDisposable
import app.files.DrawableUtils
import mobi.garlavel.KeyboardController
import app.util6.observeKeyboard
import io.reactivex.Observable
import rx.ext.addTo
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import ui.view.ViewHolderBase

class SearchBarController(private val keyboardController: KeyboardController) {
    /**
     * Non-null only between attach and detach.
     */
    private var searchView: SearchBarViews? = null
    /**
     * detach calls clear, not dispose, so the same controller can be attached again.
     */
    private val disposables = CompositeDisposable()

    fun attach(containerView: View, searchLayout: ViewGroup, foregroundContainer: FrameLayout, viewToHide: View) {
        searchView = SearchBarViews(
            container = containerView,
            searchContainer = searchLayout,
            foregroundContainer = foregroundContainer,
            viewToHide = viewToHide,
            keyboardController = keyboardController
        )
        // textChanges actually emits focus states, and RxBinding emits the current focus on
        // subscribe. So the branch below runs once at attach, and distinctUntilChanged drops
        // repeated states.
        requireSearchView().textChanges().distinctUntilChanged().subscribe {
            requireSearchView().updateBackIcon(it)
            // True means the field just gained focus.
            if (it) {
                requireSearchView().slideOutContainer()
            } else {
                keyboardController.hideKeyboard(requireSearchView().searchEditText)
                // A non-empty query keeps the container slid out after focus is lost.
                if (requireSearchView().isEditTextEmpty()) {
                    requireSearchView().slideInContainer()
                }
            }
            requireSearchView().updateForegroundTint()
        }.addTo(disposables)
        requireSearchView().backIconClicks().subscribe {
            requireSearchView().clearSearchText()
        }.addTo(disposables)
        // Also fires with the current text on subscribe. Empty text in an unfocused field, for
        // example after the back icon cleared it, slides the container back in.
        requireSearchView().queryChanges().distinctUntilChanged().subscribe {
            requireSearchView().updateForegroundTint()
            if (TextUtils.isEmpty(it.text) && !requireSearchView().searchEditText!!.hasFocus()) {
                requireSearchView().slideInContainer()
            }
        }.addTo(disposables)

        // Hiding the keyboard clears focus, which in turn triggers the not-focused branch of the
        // focus subscription.
        keyboardController.observeKeyboard()
            .subscribe {
                if (!it) requireSearchView().clearSearchFocus()
            }.addTo(disposables)
    }

    fun clearSearch() = requireSearchView().clearSearchText()

    /**
     * Subscriptions are cleared before the views are released, so no callback reaches a released
     * view.
     */
    fun detach() {
        disposables.clear()
        searchView?.release2()
        searchView = null
    }

    /**
     * Visible means viewToHide is VISIBLE.
     */
    fun isSearchVisible() = requireSearchView().isViewVisible()
    fun getQueryChanges(): Observable<TextViewTextChangeEvent> = requireSearchView().queryChanges()
    fun setHintText(id: Int) = requireSearchView().searchEditText!!.setHint(id)

    // Throws IllegalArgumentException when used outside attach/detach
    private fun requireSearchView(): SearchBarViews = requireNotNull(searchView)

    /**
     * Holds the search views. Building it registers a one-shot pre-draw listener that enlarges the
     * container.
     */
    private class SearchBarViews(
        private val container: View,
        private val searchContainer: ViewGroup,
        private val foregroundContainer: FrameLayout,
        private val viewToHide: View,
        private val keyboardController: KeyboardController
    ) : ViewHolderBase(container) {
        // findViewById may give null, but every use dereferences with !!, so the layout must
        // contain etSearch and ivSearchBackIcon.
        val searchEditText: EditText? = view.findViewById(R.id.etSearch)
        private val backIcon: ImageView? = view.findViewById(R.id.ivSearchBackIcon)
        private val backIconDrawable: Drawable =
            DrawableUtils.getTintedDrawableFromResources(context, R.drawable.arrow_back, R.color.deepBlue_60)
        // White text while unfocused, black while focused.
        private val inactiveTintColor = context.getColor(sg.bigo.ads.R.color.white)
        private val activeTintColor = context.getColor(sg.bigo.ads.R.color.black)
        // OneShotPreDrawListener runs the runnable once before the next draw and then removes
        // itself; release2 removes it if it has not run yet.
        private val insetsHelper =
            OneShotPreDrawListener.add(container, ExpandSearchBarPaddingRunnable(container, this))
        private var disposed = false

        fun queryChanges(): Observable<TextViewTextChangeEvent> = searchEditText!!.textChangeEvents()
        fun backIconClicks(): Observable<Unit> = backIcon!!.clicks()
        fun clearSearchFocus() = searchEditText!!.clearFocus()

        // setText(null) also emits through queryChanges, and viewToHide is made visible at once
        // rather than by animation.
        fun clearSearchText() {
            searchEditText!!.setText(null)
            viewToHide.visibility = View.VISIBLE
            keyboardController.hideKeyboard(searchEditText)
            updateBackIcon(false)
        }

        // With viewToHide 120px tall, the container moves to translationY -120. The padding is
        // dropped immediately, but viewToHide only turns INVISIBLE when the animation ends.
        fun slideOutContainer() {
            container.animate()
                .translationY(-viewToHide.height.toFloat())
                .withEndAction {
                    viewToHide.visibility = View.INVISIBLE
                }
            container.setPadding(0, 0, 0, 0)
        }

        fun isViewVisible() = viewToHide.visibility == View.VISIBLE

        // A null text counts as empty.
        fun isEditTextEmpty(): Boolean = searchEditText!!.text?.isEmpty() ?: true

        fun textChanges() = searchEditText!!.focusChanges()

        // While the field is unfocused, the back arrow stays shown and clickable only if text
        // remains, so the user can still clear it. Otherwise the plain search icon is shown and is
        // not clickable.
        fun updateBackIcon(isSelected: Boolean) {
            if (isSelected) {
                backIcon!!.setImageDrawable(backIconDrawable)
                backIcon.isClickable = true
                searchContainer.isSelected = true
                searchEditText!!.setTextColor(activeTintColor)
            } else {
                if (searchEditText!!.text.isNullOrEmpty()) {
                    backIcon!!.setImageResource(R.drawable.search)
                    backIcon.isClickable = false
                } else {
                    backIcon!!.setImageDrawable(backIconDrawable)
                    backIcon.isClickable = true
                }
                searchContainer.isSelected = false
                searchEditText!!.setTextColor(inactiveTintColor)
            }
        }

        // Reverses slideOutContainer: viewToHide shows as the animation starts, and the bottom
        // padding comes back when it ends.
        fun slideInContainer() {
            container.animate().translationY(0f)
                .withStartAction { viewToHide.visibility = View.VISIBLE }
                .withEndAction {
                    container.setPadding(0, 0, 0, viewToHide.height)
                }
        }

        // The foreground is only assigned when the wanted state differs from the current one.
        fun updateForegroundTint() {
            val editText = searchEditText!!
            val shouldShowForeground = editText.text.isNullOrEmpty() && editText.hasFocus()
            val isForegroundSet = foregroundContainer.foreground != null
            when {
                shouldShowForeground && !isForegroundSet -> {
                    foregroundContainer.foreground = foregroundDrawable
                }

                !shouldShowForeground && isForegroundSet -> {
                    foregroundContainer.foreground = null
                }
            }
        }

        override fun release2() {
            insetsHelper.removeListener()
            disposed = true
            container.animate().cancel()
        }

        private val foregroundDrawable = ColorDrawable(view.context.getColor(R.color.black_40))

        // Before the first draw, grows the container by viewToHide's height and pads its bottom by
        // the same amount. For example, a 200px container with a 120px viewToHide becomes 320px
        // with 120px bottom padding.
        private class ExpandSearchBarPaddingRunnable(private val view: View, private val searchBarViews: SearchBarViews) :
            Runnable {
            override fun run() {
                with(searchBarViews.container) {
                    val height = searchBarViews.container.height
                    layoutParams.height = height + searchBarViews.viewToHide.height
                    setPadding(0, 0, 0, searchBarViews.viewToHide.height)
                }
            }
        }
    }
}
