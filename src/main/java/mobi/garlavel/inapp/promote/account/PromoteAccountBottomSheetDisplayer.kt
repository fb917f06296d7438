/*
 * Fetches the current account promotion status and opens a bottom sheet whose mode depends on it.
 * show() runs the repository call on an IO thread and delivers results on the main thread. Around
 * that call it drives the shared status dialog controller: a delayed progress dialog on subscribe,
 * hidden again on error or completion. Each response is stored on the view model and switch-mapped
 * to a fresh bottom sheet, which is dismissed when its inner stream is disposed.
 */
package mobi.garlavel.inapp.promote.account

import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus
import mobi.garlavel.inapp.promote.account.model.repository.PromoteAccountRepository
import mobi.garlavel.inapp.promote.account.popup.PendingAccountPromotionBottomSheetPresenter
import mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetFragment

class PromoteAccountBottomSheetDisplayer @Inject constructor(
        private val fragmentManager: FragmentManager,
        private val viewModel: ElementTopUserViewModel,
        private val statusDialogController: PromoteAccountStatusDialogController,
        private val repository: PromoteAccountRepository) {

    fun show(): Observable<Unit> {
        return repository
                .getCurrentPromotionStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The show goes through the controller's state machine with a 500 ms delay
                    // rather than at once.
                    statusDialogController.setDialogVisibility(true, 500L)
                    statusDialogController.setProgress()
                }
                .doOnError { statusDialogController.setDialogVisibility(false) }
                .doOnComplete { statusDialogController.setDialogVisibility(false) }
                .switchMap { response ->
                    viewModel.promotionStatus = response.data
                    // Because of switchMap, a later response disposes the previous inner stream,
                    // dismissing its sheet before a new one opens.
                    showBottomSheet(response.data)
                }
    }

    private fun showBottomSheet(status: PromoteAccountStatus?): Observable<Unit> {
        val fragment = PromoteAccountBottomSheetFragment()
        // A null status opens promote mode; a non-null one opens pending mode with the status
        // written into the fragment's arguments.
        if (status == null) {
            fragment.mode = PromoteAccountBottomSheetFragment.Mode.MODE_PROMOTE_ACCOUNT
        } else {
            fragment.mode = PromoteAccountBottomSheetFragment.Mode.MODE_PENDING_PROMOTION
            fragment.arguments = PendingAccountPromotionBottomSheetPresenter.fillArgs(fragment.arguments, status)
        }
        // fromCallable defers showing until subscription and emits the Unit that show returns.
        return Observable.fromCallable { fragment.show(fragmentManager, DIALOG_TAG) }
                .doOnDispose { fragment.dismiss() }
    }

    private companion object {
        const val DIALOG_TAG = "mobi.garlavel.inapp.promote.account.profile.PromoteAccountProfilePresenter.DIALOG_TAG"
    }
}
