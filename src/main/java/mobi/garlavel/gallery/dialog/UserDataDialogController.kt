/*
 * Decides from the stored user profile whether to show the user data dialog, then either shows it
 * or asks the interactor for the next dialog. isNeedShow is the synchronous check the coordinating
 * controller uses. attach loads the user data on the IO scheduler, marks the dialog as requested
 * in session storage, and acts on the result on the main thread.
 */
package mobi.garlavel.gallery.dialog

import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.dialog.user.UserDataDialogCriterion
import mobi.garlavel.dialog.user.UserDataDialogFragment
import mobi.garlavel.dialog.user.data.UserDataDialogType
import mobi.garlavel.dialog.user.data.UserDataRepository
import mobi.garlavel.digests.terms.model.UserUISessionStorage
import javax.inject.Inject

@GalleryScope
class UserDataDialogController @Inject constructor(
        private val activity: FragmentActivity,
        private val userDataRepository: UserDataRepository,
        private val galleryDialogInteractor: GalleryDialogInteractor,
        private val userUISessionStorage: UserUISessionStorage,
        private val userDataDialogCriterion: UserDataDialogCriterion) : DialogController {

    companion object {
        private const val KEY_USER_DIALOG_REQUESTED = "user_data_dialog.requested"
    }

    private val disposables = CompositeDisposable()

    override fun attach() {
        val subscription = needShowDialog()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The mark is set before acting on any result, so isNeedShow turns false and
                    // the dialog is not offered again while this session value lasts.
                    userUISessionStorage.put(KEY_USER_DIALOG_REQUESTED, true)
                }.subscribe {
                    if (it) {
                        UserDataDialogFragment().show(activity)
                    } else {
                        // Hands control back, so the coordinator moves on to the next dialog in
                        // its list.
                        galleryDialogInteractor.showNextDialog()
                    }
                }
        subscription.addToDisposable(disposables)
    }

    override fun detach() {
        disposables.clear()
        // Drops any pending load first, then runs the DialogController default detach.
        super.detach()
    }

    override val isNeedShow: Boolean
        get() = userDataDialogCriterion.needShowDialog() &&
                !userUISessionStorage.get(KEY_USER_DIALOG_REQUESTED, false)

    private fun needShowDialog(): Observable<Boolean> {
        return userDataRepository.getUserData().map { rx ->
            if (!rx.hasError() && rx.hasData()) {
                if (userDataDialogCriterion.isOnboardingDialogEnabled) {
                    if (rx.data.gender.isNullOrEmpty()) {
                        return@map true
                    }
                    // Once gender is known, onboarding is switched off and the type rules below
                    // decide.
                    userDataDialogCriterion.markOnbordingAsDisabled()
                }
                return@map when (userDataDialogCriterion.type) {
                    UserDataDialogType.SEX_AND_AGE ->
                        rx.data.gender.isNullOrEmpty() || rx.data.birthDate.isNullOrEmpty()
                    UserDataDialogType.SEX -> rx.data.gender.isNullOrEmpty()
                    UserDataDialogType.AGE -> rx.data.birthDate.isNullOrEmpty()
                    else -> false
                }
            }
            return@map false
        }.subscribeOn(Schedulers.io())
    }
}
