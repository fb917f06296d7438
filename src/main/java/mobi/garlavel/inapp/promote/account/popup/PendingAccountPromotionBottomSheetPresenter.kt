/*
 * Drives a bottom sheet that shows a pending account promotion and lets the user cancel it. attach
 * reads the PromoteAccountStatus that fillArgs stored, binds the views and wires the cancel button
 * to the repository call. detach releases subscriptions, listeners and view references. A
 * successful cancel marks the current user for removal on the shared ElementTopUserViewModel and
 * dismisses the sheet. A failure shows an error snackbar and keeps the sheet open.
 */
package mobi.garlavel.inapp.promote.account.popup

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus
import mobi.garlavel.inapp.promote.account.model.repository.PromoteAccountRepository
import mobi.garlavel.util.GarlaVelUtils

class PendingAccountPromotionBottomSheetPresenter @Inject constructor(
    private val repository: PromoteAccountRepository,
    private val viewModel: ElementTopUserViewModel,
    private val statusDialogController: PromoteAccountStatusDialogController,
    baseBottomSheetInteractions: BaseBottomSheetInteractions
) : Presenter {

    private val bottomSheetInteractions: BaseBottomSheetInteractions = baseBottomSheetInteractions

    private var descriptionText: TextView? = null
    private var cancelButton: Button? = null
    private var closeButton: ImageView? = null

    private lateinit var viewHolder: ViewHolder

    private val disposables = CompositeDisposable()

    override fun attach(view: View, args: Bundle) {
        // The non-null assertion throws if the bundle was not built with fillArgs, so the status
        // must be present before attach.
        val status = args.getParcelable<PromoteAccountStatus>(PROMOTION_STATUS_ARG)!!
        descriptionText = view.findViewById(R.id.textPromotedAccountPopupDescription)
        cancelButton = view.findViewById(R.id.btnPromotedAccountPopupCancelPromotion)
        closeButton = view.findViewById(R.id.btnPromotedAccountPopupClose)

        viewHolder = NewBaseControllerViewHolder(view)
        descriptionText!!.text = buildDescription(view.context, status)

        // A hidden status gets no cancel button, which matches the cancelled description that
        // buildDescription picks for it.
        ViewUtils.setViewVisibility(cancelButton, !status.isHidden)
        cancelButton!!.setOnClickListener {
            repository.cancelPromotion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Disabling the button as the request starts stops another tap from sending a
                    // second cancel while one is still running.
                    cancelButton!!.isEnabled = false
                    statusDialogController.setDialogVisibility(true, 500L)
                    statusDialogController.setProgress()
                }.subscribe({ response ->
                    viewModel.shouldInsertCurrentUser = false
                    viewModel.shouldRemoveCurrentUser = true
                    cancelButton!!.isEnabled = true
                    statusDialogController.setDialogVisibility(false)
                    bottomSheetInteractions.dismiss()
                }, { throwable ->
                    NoteController.snacks()
                        .showNotification(view, R.string.general_error, 0)
                    // On failure the button is re-enabled and the sheet stays open, so the cancel
                    // can be tried again.
                    cancelButton!!.isEnabled = true
                    statusDialogController.setDialogVisibility(false)
                }).addToDisposable(disposables)
        }
        closeButton!!.setOnClickListener {
            bottomSheetInteractions.dismiss()
        }
    }

    override fun detach() {
        // clear disposes any running cancel request so its callbacks never touch the views nulled
        // below, and it leaves the CompositeDisposable usable for a later attach.
        disposables.clear()
        closeButton?.setOnClickListener(null)
        cancelButton?.setOnClickListener(null)
        descriptionText = null
        cancelButton = null
        closeButton = null
    }

    private fun buildDescription(context: Context, status: PromoteAccountStatus): String {
        val descriptionRes = if (status.isHidden) {
            R.string.promoted_account_popup_cancelled_description
        } else {
            R.string.promoted_account_popup_description_template
        }
        // The status holds seconds, while Date takes milliseconds; for example, 1,700,000,000 s
        // becomes 1,700,000,000,000 ms.
        val date = Date(TimeUnit.SECONDS.toMillis(status.expireTimestampSec))
        // Either resource is formatted with the expiry date, laid out by the pattern in
        // promoted_account_popup_date_format.
        return context.getString(
            descriptionRes,
            GarlaVelUtils.getDateFormat(context.getString(R.string.promoted_account_popup_date_format)).format(date)
        )
    }

    companion object {
        private const val PROMOTION_STATUS_ARG =
            "mobi.garlavel.inapp.promote.account.popup.PendingAccountPromotionBottomSheetPresenter.PROMOTION_STATUS_ARG"

        fun fillArgs(args: Bundle?, status: PromoteAccountStatus): Bundle =
            (args ?: Bundle()).also {
                it.putParcelable(PROMOTION_STATUS_ARG, status)
            }
    }
}
