/*
 * Drives a collapsible search bar: when the search field gains focus, the container slides up by
 * the height of viewToHide, and it slides back once focus is gone and the text is empty.
 * SearchViewController feeds four Rx streams into its nested ViewHolder: focus changes, back-icon
 * clicks, text changes and keyboard visibility. The ViewHolder owns the view lookups, the icon and
 * colour state, the dimming overlay and the animations. attach must run before any other method,
 * and detach clears the subscriptions and unbinds the holder.
 */
package mobi.garlavel.messenger2.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.core.view.OneShotPreDrawListener
import app.files.DrawableUtils
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.di.scope.FragmentScope
import app.util6.observeKeyboard

@FragmentScope
class SearchViewController @Inject constructor(
    private val keyboardController: KeyboardController
) {

    /**
     * Assigned only in attach, so calling closeSearch, setSearchHint, onTextChangedEvents,
     * isSearchClosed or detach earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ViewHolder

    /**
     * Holds every subscription made in attach; clear in detach disposes them but leaves the
     * container reusable for a later attach.
     */
    private val disposables = CompositeDisposable()

    fun attach(
        containerView: View,
        searchLayout: ViewGroup,
        foregroundContainer: FrameLayout,
        viewToHide: View
    ) {
        viewHolder = ViewHolder(
            containerView,
            searchLayout,
            foregroundContainer,
            viewToHide,
            keyboardController
        )

        // skipInitialValue drops the focus state emitted on subscribe, so only real focus changes
        // animate. Losing focus with text still present leaves the bar collapsed.
        viewHolder.observeFocusChanges()
            .skipInitialValue()
            .subscribe { hasFocus ->
                viewHolder.setSearchSelected(hasFocus)
                if (hasFocus) {
                    viewHolder.animateHide()
                } else {
                    keyboardController.hideKeyboard(viewHolder.etSearch)
                    if (viewHolder.isSearchTextEmpty()) {
                        viewHolder.animateShow()
                    }
                }
                // Runs after the focus change so the overlay matches the new state: shown only
                // when focused and empty.
                viewHolder.updateForeground()
            }
            .addToDisposable(disposables)

        viewHolder.backClicks()
            .subscribe {
                // resetSearch makes viewToHide visible directly and does not touch the container's
                // translation; only animateShow resets that.
                viewHolder.resetSearch()
            }
            .addToDisposable(disposables)

        viewHolder.afterTextChanges()
            .skipInitialValue()
            .subscribe { event ->
                viewHolder.updateForeground()
                // Covers text cleared while unfocused, for example by resetSearch after focus was
                // already lost. While focused, the focus handler decides instead.
                if (TextUtils.isEmpty(event.editable) && !viewHolder.etSearch!!.hasFocus()) {
                    viewHolder.animateShow()
                }
            }
            .addToDisposable(disposables)

        // A hidden keyboard drops focus, which then passes through the focus subscription above.
        keyboardController.observeKeyboard()
            .subscribe { isShown ->
                if (!isShown) viewHolder.clearSearchFocus()
            }
            .addToDisposable(disposables)
    }

    fun closeSearch() {
        viewHolder.resetSearch()
    }

    fun detach() {
        disposables.clear()
        viewHolder.unbind()
    }

    /**
     * Each call adds a new text watcher to etSearch, and it emits the current text on subscribe
     * unless the caller skips it.
     */
    fun onTextChangedEvents(): InitialValueObservable<TextViewAfterTextChangeEvent> = viewHolder.afterTextChanges()

    fun setSearchHint(@StringRes id: Int) {
        viewHolder.etSearch!!.setHint(id)
    }

    /**
     * viewToHide's visibility serves as the closed flag. animateHide sets it INVISIBLE only when
     * its slide ends, so this stays true during that animation.
     */
    fun isSearchClosed(): Boolean = viewHolder.isViewToHideVisible()

    internal class ViewHolder(
        private val container: View,
        private val searchContainer: ViewGroup,
        private val foregroundContainer: FrameLayout,
        private val viewToHide: View,
        private val keyboardController: KeyboardController
    ) : NewBaseControllerViewHolder(container) {

        // Dim overlay put over foregroundContainer while the focused field is empty.
        private val overlayDrawable = ColorDrawable(view.context.getColor(R.color.black_40))

        // Before the first draw, grow the container by the height of viewToHide and pad it by the same amount
        private val preDrawListener: OneShotPreDrawListener = OneShotPreDrawListener.add(container) {
            // Example: a 200px container with a 56px viewToHide becomes 256px high with 56px
            // bottom padding, which animateHide removes as it translates up by 56.
            container.layoutParams.height =
                container.height + viewToHide.height
            container.setPadding(0, 0, 0, viewToHide.height)
        }

        private val blackColor = view.context.getColor(R.color.black)
        private val whiteColor = view.context.getColor(R.color.white)
        private val backIconDrawable: Drawable = DrawableUtils.getTintedDrawableFromResources(
            view.context,
            R.drawable.arrow_back,
            R.color.deepBlue_60
        )

        private var isUnbound = false

        // The getter is public but the setter is private; every use dereferences with !!, so the
        // layout must contain etSearch.
        var etSearch: EditText? = view.findViewById(R.id.etSearch)
            private set
        private var searchBackIcon: ImageView? = view.findViewById(R.id.ivSearchBackIcon)

        fun backClicks(): Observable<Unit> = searchBackIcon!!.clicks()

        fun afterTextChanges(): InitialValueObservable<TextViewAfterTextChangeEvent> =
            etSearch!!.afterTextChangeEvents()

        fun clearSearchFocus() = etSearch!!.clearFocus()

        fun isViewToHideVisible(): Boolean = viewToHide.visibility == View.VISIBLE

        fun resetSearch() {
            // The text is cleared first so that setSearchSelected(false) sees an empty field and
            // shows the non-clickable search icon.
            etSearch!!.text = null
            viewToHide.visibility = View.VISIBLE
            keyboardController.hideKeyboard(etSearch)
            setSearchSelected(false)
        }

        fun updateForeground() {
            // Focused with empty text adds the overlay, and typing "a" removes it; the foreground
            // is assigned only when the state differs.
            val shouldAddForeground = etSearch!!.text.isNullOrEmpty() && etSearch!!.hasFocus()
            val hasForeground = foregroundContainer.foreground != null

            if (shouldAddForeground && !hasForeground) {
                foregroundContainer.foreground = overlayDrawable
            } else if (!shouldAddForeground && hasForeground) {
                foregroundContainer.foreground = null
            }
        }

        fun isSearchTextEmpty(): Boolean = etSearch!!.text.isNullOrEmpty()
        fun observeFocusChanges(): InitialValueObservable<Boolean> = etSearch!!.focusChanges()

        fun setSearchSelected(isSelected: Boolean) {
            if (isSelected) {
                searchBackIcon!!.setImageDrawable(backIconDrawable)
                searchBackIcon!!.isClickable = true
                searchContainer.isSelected = true
                etSearch!!.setTextColor(blackColor)
            } else {
                // When unselected with leftover text, the back arrow stays clickable so backClicks
                // can still reset the search.
                if (etSearch!!.text.isNullOrEmpty()) {
                    searchBackIcon!!.setImageResource(R.drawable.search)
                    searchBackIcon!!.isClickable = false
                } else {
                    searchBackIcon!!.setImageDrawable(backIconDrawable)
                    searchBackIcon!!.isClickable = true
                }
                searchContainer.isSelected = false
                etSearch!!.setTextColor(whiteColor)
            }
        }

        fun animateShow() {
            // viewToHide becomes visible as the slide starts, but the bottom padding returns only
            // when the slide ends.
            container.animate()
                .translationY(0f)
                .withStartAction {
                    viewToHide.visibility = View.VISIBLE
                }
                .withEndAction {
                    container.setPadding(0, 0, 0, viewToHide.height)
                }
        }

        fun animateHide() {
            container
                .animate()
                .translationY(-viewToHide.height.toFloat())
                .withEndAction {
                    viewToHide.visibility = View.INVISIBLE
                }
            // The padding is removed at once while the slide runs; viewToHide is hidden only after
            // the slide finishes.
            container.setPadding(0, 0, 0, 0)
        }

        override fun unbind() {
            // Removes the pre-draw listener in case it has not fired, then cancels any running
            // animation, whose end action is then skipped.
            preDrawListener.removeListener()
            isUnbound = true
            container.animate().cancel()
        }
    }
}
