/*
 * Binds a search bar and keeps its text in step with a view model. onBind looks up the field,
 * layout, back and clear buttons and glider, registers a keyboard listener and restores any stored
 * search text. Typed text passes through a debounce and a length filter into the view model's
 * searchText, and view model changes flow back into the field. setActive switches the bar between
 * an active look (back arrow, glider hidden) and an idle one (search icon, glider shown). Views
 * are nulled in onUnbind, so every !! access needs a bound view.
 */
package explore.search

import ads.core2.StatefulViewComponent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import mobi.garlavel.KeyboardController
import presenter.BaseCaptionView
import co.`milavia`.bricks.extras.glider.Glider
import com.americasbestpics.R
import javax.inject.Provider
import mobi.garlavel.view.EditTextEx
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.schedulers.Schedulers
import search.viewmodel.SearchTextViewModel
import ui.view.ViewHolderBase
import java.util.concurrent.TimeUnit

class SearchBarDelegate(
    private val searchViewModelLazy: Provider<SearchTextViewModel>,
    private val keyboardController: KeyboardController,
    private val bannerAdManagerBase: StatefulViewComponent,
) : BaseCaptionView() {
    /**
     * Fetched from the provider on each access rather than cached here.
     */
    private val viewModel: SearchTextViewModel
        get() = searchViewModelLazy.get()
    private var searchField: EditTextEx? = null
    private var searchFieldLayout: LinearLayout? = null
    private var backButton: ImageView? = null
    private var clearSearchButton: ImageView? = null
    private var glider: Glider? = null
    /**
     * Holds the last value passed to setActive and is read through isActive.
     */
    private var active = false
    internal var listener: SearchClearListener? = null
    /**
     * Kept as a field so that the same instance given to addListener in onBind can be removed in
     * onUnbind.
     */
    private val onKeyboardStateChangeListener = KeyboardController.IKeyboardListener { isOpened: Boolean, wasOpened: Boolean, height: Int, previousHeight: Int ->
        this.onSearchFocusChanged(isOpened, wasOpened, height, previousHeight)
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        val v = view
        searchField = v.findViewById(R.id.etExploreTwoSearch)
        searchFieldLayout = v.findViewById(R.id.exploreTwoSearchFieldLayout)
        backButton = v.findViewById(R.id.ivExploreTwoSearchBackIcon)
        clearSearchButton = v.findViewById(R.id.ivExploreTwoClearSearchField)
        glider = v.findViewById(R.id.exploreTwoGlider)
        keyboardController.addListener(onKeyboardStateChangeListener)
        // Stored non-empty text means a search was under way, so the bar is reactivated with that
        // text before the input streams subscribe.
        if (viewModel.searchText.isNotEmpty()) {
            setActive(true)
            searchField!!.setText(viewModel.searchText)
        }
        // Both calls dereference the views looked up above, so they must run after the
        // findViewById calls.
        subscribeInputs()
        subscribeSearchQueries()
    }

    override fun ViewHolderBase.onUnbind() {
        keyboardController.removeListener(onKeyboardStateChangeListener)
        searchField = null
        searchFieldLayout = null
        backButton = null
        clearSearchButton = null
        glider = null
    }

    private fun subscribeInputs() {
        addDisposable(clearSearchButton!!.clicks().subscribe { _: Unit? ->
            this.clearSearch()
        })
        // Shows the clear button only while the field holds text: "a" shows it, and "" hides it.
        addDisposable(searchField!!.textChanges().subscribe { charSequence ->
            clearSearchButton!!.visibility = if (charSequence.isNotEmpty()) View.VISIBLE else View.GONE
        })
    }

    private fun subscribeSearchQueries() {
        // Typing "cats" quickly stores one value, 500 ms after the last keystroke. "ca" is dropped
        // for being under 3 characters. Text equal to the stored searchText is skipped, so the
        // view model echo below does not write the same value back.
        addDisposable(searchField!!.textChanges()
            .debounce(SEARCH_TYPING_DEBOUNCE, TimeUnit.MILLISECONDS)
            .filter { charSequence -> charSequence.length >= MIN_SEARCH_QUERY_LENGTH && charSequence.toString() != viewModel.searchText }
            .observeOn(Schedulers.io())
            .subscribe { charSequence ->
                viewModel.searchText = charSequence.toString()
            })
        // Pushes non-empty view model text into the field, with the cursor at its end. Empty
        // values are ignored, and clearSearch empties the field itself.
        addDisposable(viewModel.searchTextChanges
            .filter { charSequence -> charSequence.isNotEmpty() }
            .subscribe { charSequence ->
                searchField!!.requestFocus()
                searchField!!.setText(charSequence)
                searchField!!.setSelection(charSequence.length)
            })
        // Too short a query resets the stored search text
        addDisposable(searchField!!.textChanges()
            .filter { charSequence -> charSequence.length < MIN_SEARCH_QUERY_LENGTH && viewModel.searchText.isNotEmpty() }
            .subscribe { _: CharSequence? ->
                viewModel.searchText = ""
            })
    }

    /**
     * Reachable only while active, because setActive(true) is what installs it on the back button.
     */
    private fun onBackClick(viewHolder: ViewHolderBase, v: View) {
        clearSearch()
        setActive(false)
        keyboardController.hideKeyboard(viewHolder.view)
        // The listener is optional; with none set, only the local reset happens.
        if (listener != null) {
            listener!!.onClear()
        }
    }

    private fun onSearchFocusChanged(
        isOpened: Boolean,
        wasOpened: Boolean,
        height: Int,
        previousHeight: Int,
    ) {
        if (isOpened) {
            bannerAdManagerBase.setPaused(false)
        } else {
            bannerAdManagerBase.setResumed(false)
        }
    }

    val isActive: Boolean
        get() = active

    /**
     * Clears the model first, then the field; the field's text change hides the clear button
     * through subscribeInputs.
     */
    fun clearSearch() {
        viewModel.searchText = ""
        searchField!!.setText("")
    }

    fun setActive(active: Boolean) {
        // Captures the bound holder for the back-click lambda and for colour lookups.
        val viewHolder = viewHolder
        this.active = active
        searchFieldLayout!!.isSelected = active
        searchField!!.setHintTextColor(if (active) {
            ContextCompat.getColor(viewHolder.context,
                R.color.darkBlue_alpha30
             )
        } else {
            ContextCompat.getColor(viewHolder.context,
                R.color.white_alpha60)
        })
        backButton!!.setImageResource(if (active) R.drawable.arrow_back else R.drawable.search)
        if (active) {
            backButton!!.setOnClickListener { view ->
                    this.onBackClick(viewHolder, view)
            }
        } else {
            backButton!!.setOnClickListener(null)
        }
        // Active hides the glider; inactive also hides the clear button and shows the glider
        // again.
        if (active) {
            glider!!.hide(true)
        } else {
            clearSearchButton!!.visibility = View.GONE
            glider!!.show(true)
        }
    }

    private companion object {
        /**
         * Milliseconds of typing pause before a query is stored.
         */
        private const val SEARCH_TYPING_DEBOUNCE: Long = 500
        /**
         * Shorter queries are not stored and reset any stored text.
         */
        private const val MIN_SEARCH_QUERY_LENGTH = 3
    }
}
