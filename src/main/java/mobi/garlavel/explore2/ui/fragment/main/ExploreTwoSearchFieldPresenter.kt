/*
 * Binds the explore search field to the search view model in both directions and switches the
 * field between an active and an idle look. Typed text reaches the view model only after 500 ms
 * without typing, and only when it is empty or at least three characters long. Text set in the
 * view model from elsewhere is written into the field. Views are found on attach and released on
 * detach, and a keyboard listener hides the banner ad while the keyboard is open.
 */
package mobi.garlavel.explore2.ui.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.extras.glider.Glider
import com.americasbestpics.R
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.view.EditTextEx

class ExploreTwoSearchFieldPresenter @Inject constructor(
    private val searchViewModel: Lazy<ExploreTwoSearchViewModel>,
    private val keyboardController: KeyboardController,
    private val bannerAdManager: BannerAdManagerBase
) : SimpleViewPresenter() {

    private val viewModel: ExploreTwoSearchViewModel
        get() = searchViewModel.get()

    private var callback: ExploreTwoCallback? = null
    private var searchField: EditTextEx? = null
    private var searchFieldLayout: View? = null
    private var backButton: ImageView? = null
    private var clearSearchButton: ImageView? = null
    private var glider: Glider? = null
    /**
     * Kept across detach, so the next attach restores the same active or idle look.
     */
    private var searchActive = false

    private val keyboardListener = KeyboardController.IKeyboardListener { opened, _, _, _ ->
        bannerAdManager.setAdVisible(if (opened) View.GONE else View.VISIBLE)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        searchField = view.findViewById(R.id.etExploreTwoSearch)
        searchFieldLayout = view.findViewById(R.id.exploreTwoSearchFieldLayout)
        backButton = view.findViewById(R.id.ivExploreTwoSearchBackIcon)
        clearSearchButton = view.findViewById(R.id.ivExploreTwoClearSearchField)
        glider = view.findViewById(R.id.exploreTwoGlider)
        keyboardController.addListener(keyboardListener)
        // Restores the saved query when the view is attached again; empty text leaves the field
        // untouched.
        if (viewModel.searchText.isNotEmpty()) {
            searchField!!.setText(viewModel.searchText)
        }
        // Applied only after the views are found, because setSearchState returns early while
        // searchField is null.
        setSearchState(searchActive)
        subscribeInputs()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        keyboardController.removeListener(keyboardListener)
        backButton?.setOnClickListener(null)
        searchField = null
        searchFieldLayout = null
        backButton = null
        clearSearchButton = null
        glider = null
    }

    fun setCallback(callback: ExploreTwoCallback?) {
        this.callback = callback
    }

    fun isSearchActive(): Boolean = searchActive

    /**
     * Clears both the view model and the field. The field's resulting text change is then filtered
     * out, because it already equals the view model's empty text.
     */
    fun clear() {
        viewModel.searchText = ""
        searchField?.setText("")
    }

    fun setSearchState(active: Boolean) {
        searchActive = active
        val field = searchField ?: return
        searchFieldLayout!!.isSelected = active
        field.setHintTextColor(
            ContextCompat.getColor(field.context, if (active) R.color.darkBlue_alpha30 else R.color.white_alpha60)
        )
        backButton!!.setImageResource(if (active) R.drawable.arrow_back else R.drawable.search)
        // The active state turns the icon into a back arrow that leaves search and hides the
        // glider; the idle state restores the search icon, hides the clear button and keyboard,
        // and shows the glider.
        if (active) {
            backButton!!.setOnClickListener { onBackClick() }
            glider!!.hide(true)
        } else {
            backButton!!.setOnClickListener(null)
            clearSearchButton!!.visibility = View.GONE
            keyboardController.hideKeyboard(field)
            glider!!.show(true)
        }
    }

    private fun onBackClick() {
        keyboardController.hideKeyboard(searchField)
        callback?.moveToExplore()
    }

    private fun subscribeInputs() {
        val field = searchField!!
        // All these subscriptions end on detach, so each attach subscribes afresh.
        clearSearchButton!!.clicks()
            .subscribe { clear() }
            .disposeOnDetach()
        field.textChanges()
            .subscribe { text -> clearSearchButton?.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE }
            .disposeOnDetach()
        // Example: typing c, a, t quickly emits "cat" once, 500 ms after the last key. A pause at
        // "ca" is dropped as too short, while an emptied field still passes. The initial value is
        // skipped, so restored text is not stored again. debounce emits off the main thread, hence
        // observeOn.
        field.textChanges()
            .skipInitialValue()
            .debounce(SEARCH_TYPING_DEBOUNCE, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .filter { text -> (text.length >= MIN_SEARCH_QUERY_LENGTH || text.isEmpty()) && text != viewModel.searchText }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text -> viewModel.searchText = text }
            .disposeOnDetach()
        // Only non-empty text that differs from the field is copied in, with focus and the cursor
        // at the end. The field's own typing, once stored, is therefore not written back.
        viewModel.searchTextChanges
            .filter { text -> text.isNotEmpty() && text != searchField?.text?.toString() }
            .subscribe { text ->
                searchField?.let {
                    it.requestFocus()
                    it.setText(text)
                    it.setSelection(text.length)
                }
            }
            .disposeOnDetach()
    }

    private companion object {
        const val SEARCH_TYPING_DEBOUNCE = 500L
        const val MIN_SEARCH_QUERY_LENGTH = 3
    }
}
