/*
 * Drives a search field in a toolbar: focusing it triggers BottomPaddingAnimator, swaps the search
 * icon for a tinted back arrow, and dims the list below with a translucent overlay while the query
 * is empty. attachTo stores the container and passes attach a ConsentScreenState built from the
 * toolbar height; attach then creates the SearchFieldView, binds the animator to the edit text and
 * registers a keyboard listener. detach undoes these steps in turn. Most state changes run through
 * the edit text's focus listener, so clearing focus from the keyboard listener also hides the
 * keyboard, may animate the field and updates the overlay.
 */
package app.requests.search

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModel
import mobi.garlavel.KeyboardController
import app.files.DrawableUtils
import mobi.garlavel.messenger.ui.ViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import app.requests.search.ConsentScreenState
import mobi.garlavel.messenger.ui.MessengerToolbarHelper
import com.americasbestpics.R
import ui.view.ViewHolderBase

/**
 * Presenter for search bar "toolbar"
 */
class SearchToolbarPresenter<T : ViewModel>(private val searchFieldAnimationController: BottomPaddingAnimator,
                             private val keyboardController: KeyboardController, private val messengerToolbarHelper: MessengerToolbarHelper) : ViewController<T, ConsentScreenState>() {

  private var container: ViewModelContainer<T>? = null
  private var searchFieldView: SearchFieldView? = null

  /**
   * When the keyboard hides, focus is cleared so the focus listener in SearchFieldView restores
   * the unfocused look.
   */
  private val keyboardListener = KeyboardController.IKeyboardListener { isVisible, _, _, _ ->
    if (!isVisible) {
      searchFieldView?.searchEditText?.clearFocus()
    }
  }


  fun attachTo(container: ViewModelContainer<T>) {
    this.container = container
    // The lambda reads the toolbar height each time it is invoked, not once at attach.
    attach(container, ConsentScreenState { messengerToolbarHelper.toolbarHeight })
  }

  /**
   * Calling attach directly instead of attachTo leaves container null.
   */
  override fun attach(container: ViewModelContainer<T>, viewHeightProvider: ConsentScreenState?) {
    val searchFieldView = SearchFieldView(container.view, searchFieldAnimationController, keyboardController)
    this.searchFieldView = searchFieldView
    this.searchFieldAnimationController.bind(searchFieldView.searchEditText, null, viewHeightProvider)
    keyboardController.addListener(keyboardListener)
  }

  /**
   * searchFieldView is nulled last, so any later keyboard callback reaching the listener finds
   * nothing to clear through the safe call.
   */
  override fun detach() {
    searchFieldAnimationController.unbind()
    keyboardController.removeListener(keyboardListener)
    searchFieldView?.release2()
    searchFieldView = null
  }

  class SearchFieldView(view: View, private val searchFieldAnimationController: BottomPaddingAnimator, private val keyboardController: KeyboardController) : ViewHolderBase(view) {

    private val searchFieldLayout: ViewGroup by lazyView(R.id.search_field_layout)
    private val listContainer: FrameLayout by lazyView(R.id.list_container)
    /**
     * Colors and the overlay drawable are resolved once per view; the overlay drawable instance is
     * what updateOverlay compares against null.
     */
    private val overlayColor: Int = context.getColor(R.color.black_40)
    private val focusedTextColor = context.getColor(R.color.black)
    private val unfocusedTextColor = context.getColor(R.color.white)
    private val overlayDrawable = ColorDrawable(overlayColor)
    private val backIconDrawable: Drawable = DrawableUtils.getTintedDrawableFromResources(
        context, R.drawable.arrow_back, R.color.deepBlue_60)

    val searchEditText: EditText by lazyView(R.id.etSearch)
    val searchIcon: ImageView by lazyView(R.id.ivSearchBackIcon)
    private var textWatcher: TextWatcher? = null

    init {
      // Gaining focus always calls animateTranslation(0); losing it hides the keyboard and calls
      // animateTranslation(1) only when the field is empty, so a typed query keeps the field where
      // focus moved it.
      searchEditText.setOnFocusChangeListener { _, hasFocus ->
        setSelectedState(hasFocus)

        if (hasFocus) {
          searchFieldAnimationController.animateTranslation(0)
        } else {
          keyboardController.hideKeyboard(searchEditText)
          if (TextUtils.isEmpty(searchEditText.text)) {
            searchFieldAnimationController.animateTranslation(1)
          }
        }
        updateOverlay()
      }
      // Clearing the text first means setSelectedState sees an empty field and sets the plain
      // search icon, non-clickable; setText(null) also runs afterTextChanged, which updates the
      // overlay.
      searchIcon.setOnClickListener {
        searchEditText.setText(null)
        searchFieldAnimationController.animateTranslation(1)
        keyboardController.hideKeyboard(searchEditText)
        setSelectedState(false)
      }
      // Kept in a field so release2 can remove this same instance.
      textWatcher = object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          updateOverlay()
          // Emptying the text while unfocused moves the field back; while focused the field stays
          // and the overlay appears instead.
          if (TextUtils.isEmpty(s) && !searchEditText.hasFocus()) {
            searchFieldAnimationController.animateTranslation(1)
          }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

        }

      }
      searchEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Example: focused and empty shows the overlay; typing one character removes it. Checking the
     * current foreground avoids reassigning it on every keystroke.
     */
    private fun updateOverlay() {
        val shouldShowOverlay = TextUtils.isEmpty(searchEditText.text) && searchEditText.hasFocus()
        val isShowingOverlay = listContainer.foreground != null

        if (shouldShowOverlay && !isShowingOverlay) {
          listContainer.foreground = overlayDrawable
        } else if (!shouldShowOverlay && isShowingOverlay) {
          listContainer.foreground = null
        }
    }

    private fun setSelectedState(isSelected: Boolean) {
      if (isSelected) {
        searchIcon.setImageDrawable(backIconDrawable)
        searchIcon.isClickable = true
        searchFieldLayout.isSelected = true
        searchEditText.setTextColor(focusedTextColor)
      } else {
        // Unfocused with a query keeps the back arrow clickable, so the icon's click handler can
        // still clear the text.
        if (TextUtils.isEmpty(searchEditText.text)) {
          searchIcon.setImageResource(R.drawable.search)
          searchIcon.isClickable = false
        } else {
          searchIcon.setImageDrawable(backIconDrawable)
          searchIcon.isClickable = true
        }
        searchFieldLayout.isSelected = false
        searchEditText.setTextColor(unfocusedTextColor)
      }
    }

    /**
     * Removes the three listeners set in init, so the edit text and icon stop calling back into
     * this view after release.
     */
    override fun release2() {
      searchEditText.onFocusChangeListener = null
      searchIcon.setOnClickListener(null)
      searchEditText.removeTextChangedListener(textWatcher)
      textWatcher = null
    }


  }

}
