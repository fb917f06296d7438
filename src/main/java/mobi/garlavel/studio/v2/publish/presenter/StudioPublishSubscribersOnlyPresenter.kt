/*
 * Keeps a subscribers-only flag in a lazily obtained publish view model in step with a label and a
 * switch. A click on either view flips the flag. The view model's change stream then sets the
 * switch and, when the flag turns true, shows a one-button dialog unless a preference says it was
 * already shown. On attach, a Boolean passed in the arguments seeds the flag only if the view
 * model has no value yet. The label text depends on the rename-subscribe-to-follow criterion.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.os.Bundle
import android.widget.Switch
import androidx.appcompat.widget.AppCompatTextView
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel

class StudioPublishSubscribersOnlyPresenter @Inject constructor(
    private val prefs: Prefs,
    private val alertDialogRxFactory: AlertDialogRxFactory,
    private val studioPublishViewModel: Lazy<StudioPublishViewModel>,
    private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
) :
    SimpleViewPresenter() {

    private var subscribersTextView: AppCompatTextView? = null
    private var subscribersSwitch: Switch? = null

    private fun bindSubscriptions() {
        //Clicking on switch as well as clicking on text view should have same effect
        Observable
            .merge(subscribersTextView!!.clicks(), subscribersSwitch!!.clicks())
            .subscribe { getViewModel().isForSubscribersOnly = !(getViewModel().isForSubscribersOnly ?: false) }
            .also { addDisposable(it) }
        // Every value, false included, is copied to the switch; only true values go on to the
        // dialog step.
        getViewModel()
            .subscribersOnlyChanges
            .doOnNext { subscribersSwitch!!.isChecked = it }
            .filter { it }
            .switchMap { showFirstTimeDialog() }
            .subscribe()
            .also { addDisposable(it) }
    }

    private fun getViewModel(): StudioPublishViewModel {
        return studioPublishViewModel.get()
    }

    private fun showFirstTimeDialog(): Observable<Unit> {
        // Once the preference is true, this emits Unit at once and no dialog is built.
        return if (prefs.getBoolean(FIRST_TIME_DIALOG_KEY, false)) {
            return Observable.just(Unit)
        } else {
            return alertDialogRxFactory.createOneButtonSimpleDialog(
                messageId = ConfigProvider.getCurrentConfig().resources.studioPublishForSubsOnlyDialogTextResId,
                buttonTitle = R.string.general_got_it,
                titleId = if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) {
                    R.string.studio_evranor_for_followers_only_dialog_title
                } else {
                    R.string.studio_evranor_for_subs_only_dialog_title
                }
            ) {
                // The callback given to the dialog factory stores the preference, so later true
                // values skip the dialog.
                prefs.putBoolean(FIRST_TIME_DIALOG_KEY, true)
            }
        }
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val view = view
        subscribersTextView = view.findViewById(R.id.tvSubscribers)
        subscribersSwitch = view.findViewById(R.id.sSubscribers)
        // The safe cast gives null when the key is absent or holds a non-Boolean.
        val restoredForSubscribersOnly = (args.get(SUBSCRIBERS_ONLY_KEY) as? Boolean)
        // A value already in the view model wins: with true there and false in the arguments, the
        // flag stays true.
        if (restoredForSubscribersOnly != null &&
            getViewModel().isForSubscribersOnly == null
        ) {
            getViewModel().isForSubscribersOnly = restoredForSubscribersOnly
        }
        // This must run after both findViewById calls, because bindSubscriptions dereferences the
        // views with !!.
        bindSubscriptions()
        if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) {
            subscribersTextView!!.setText(R.string.studio_evranor_only_for_followers)
        } else {
            subscribersTextView!!.setText(R.string.studio_evranor_only_for_subscribers)
        }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        subscribersTextView = null
        subscribersSwitch = null
    }

    companion object {
        /**
         * This key is read from the attach arguments to restore the flag.
         */
        const val SUBSCRIBERS_ONLY_KEY = "subscribers_only_key"
        private const val FIRST_TIME_DIALOG_KEY: String = "key.subs.only.first.time"
    }
}
