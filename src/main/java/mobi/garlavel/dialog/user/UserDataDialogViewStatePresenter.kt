/*
 * Connects the dialog's view state stream to its view holder: each emitted state either closes the
 * dialog or picks the screen to show, while separate subscriptions report screen views to
 * analytics and pass keyboard changes to the title animation. Focus on the age field opens the
 * keyboard, and the loading state hides it. Every subscription is made in attachInternal and
 * released through disposeOnDetach.
 */
package mobi.garlavel.dialog.user

import android.os.Bundle
import android.view.View
import app.util6.observeKeyboard
import com.jakewharton.rxbinding3.view.focusChanges
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_user_data.*
import mobi.garlavel.KeyboardController
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.dialog.user.model.UserDataDialogClosingInteractor
import mobi.garlavel.dialog.user.model.UserDataDialogViewStateProvider

@FragmentScope
class UserDataDialogViewStatePresenter @Inject constructor(
    private val keyboardController: KeyboardController,
    private val innerEventsTracker: InnerEventsTracker,
    private val viewStateProvider: UserDataDialogViewStateProvider,
    private val closingInteractor: UserDataDialogClosingInteractor
) : BaseViewPresenter<UserDataDialogViewHolder>() {

    override fun UserDataDialogViewHolder.attachInternal(args: Bundle) {
        // Branches are checked in order, so success closes the dialog even if other flags are set,
        // and loading wins over both screen flags; a state with none of them set changes nothing.
        viewStateProvider.getViewState().subscribe { state ->
            when {
                state.isSuccess -> {
                    closingInteractor.dismissDialog()
                }
                state.isLoading -> {
                    showLoading()
                    if (keyboardController.isKeyboardOpened()) {
                        keyboardController.hideKeyboard(etvAge)
                    }
                }
                state.showAgeScreen -> showChooseAgeScreen()
                state.showGenderScreen -> showChooseGenderScreen()
            }
        }.disposeOnDetach()

        with(etvAge) {
            focusChanges()
                .filter { hasFocus -> hasFocus }
                .subscribe { keyboardController.showKeyboard(etvAge) }
                .disposeOnDetach()
        }
        // Only a change of the flag to true is tracked, so the states gender, gender, age, gender
        // produce two gender events, not three.
        viewStateProvider.getViewState()
            .map { state -> state.showGenderScreen }
            .distinctUntilChanged()
            .filter { isShown -> isShown }
            .subscribe { innerEventsTracker.trackGenderViewed() }
            .disposeOnDetach()

        viewStateProvider.getViewState()
            .map { state -> state.showAgeScreen }
            .distinctUntilChanged()
            .filter { isShown -> isShown }
            .subscribe { innerEventsTracker.trackAgeViewed() }
            .disposeOnDetach()

        keyboardController.observeKeyboard()
            .subscribe { isOpened ->
                handleKeyboardState(isOpened)
            }.disposeOnDetach()
    }

    /**
     * Nothing is released here because every subscription made on attach is disposed through
     * disposeOnDetach.
     */
    override fun UserDataDialogViewHolder.detachInternal() {
    }

    override fun createViewHolder(view: View): UserDataDialogViewHolder = UserDataDialogViewHolder(view)
}
