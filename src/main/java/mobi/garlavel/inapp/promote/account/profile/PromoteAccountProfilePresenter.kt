/*
 * Shows or hides the profile's promote-account button based on InAppCriterion, and on click asks
 * the lazily obtained PromoteAccountBottomSheetDisplayer to show the sheet. The button is disabled
 * while that show stream is subscribed and re-enabled when it ends; an error shows a connection
 * snackbar anchored on the root view. Subscriptions live in one CompositeDisposable that detach
 * clears.
 */
package mobi.garlavel.inapp.promote.account.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.addToDisposable
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.inapp.InAppCriterion
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer

class PromoteAccountProfilePresenter @Inject constructor(
        private val inAppCriterion: InAppCriterion,
        private val displayer: Lazy<PromoteAccountBottomSheetDisplayer>
) : Presenter {

    private val disposables = CompositeDisposable()
    private var profileButton: ImageView? = null
    private lateinit var viewHolder: ViewHolder

    /**
     * view is the root view passed to attach and anchors the error snackbar.
     */
    private fun onProfileClick(view: View,fields: View) {
        // Lazy.get creates the displayer on the first click only; doFinally re-enables the button
        // after success, error or disposal alike.
        displayer.get().show()
                .doOnSubscribe(this::disableButton)
                .doFinally(this::enableButton)
                .subscribe(this::consumeUnit, {
                    NoteController.snacks()
                            .showNotification(view, R.string.error_connection_general, 0)
                }).addToDisposable(disposables)
    }

    private fun consumeUnit(unit: Unit){}

    private fun disableButton(disposable: Disposable) {
        profileButton!!.setEnabled(false)
    }

    private fun enableButton() {
        profileButton!!.setEnabled(true)
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = NewBaseControllerViewHolder(view)
        profileButton = view.findViewById(R.id.profilePromoteAccount) as ImageView

        if (!inAppCriterion.isPromoteAccountEnabled()) {
            ViewUtils.setViewVisibility(profileButton, false)
        } else {
            ViewUtils.setViewVisibility(profileButton, true)
            profileButton!!.setOnClickListener(){onProfileClick(view, it)}
        }
    }

    override fun detach() {
        // Clearing disposes any pending show before profileButton is nulled, so doFinally's
        // enableButton still finds the button.
        disposables.clear()
        profileButton?.setOnClickListener(null)
        profileButton = null
    }

}
