/*
 * Drives the phone section of settings while the controller is attached, between attach and
 * detach. Changing the phone opens the registration screen for a result, and an OK result with the
 * matching request code posts the new number to the view model. Clearing first asks for
 * confirmation in a dialog, then calls deletePhone on the io scheduler. On success it posts an
 * empty phone, tracks the event and finishes the activity with OK. Calls outside the
 * attach-to-detach window throw, because viewModel is used with !!.
 */
package mobi.garlavel.profile.settings.common.phone

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.analytics.inner.InnerEventsTracker
import butterknife.BindView
import butterknife.OnClick
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import com.americasbestpics.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.dialog.AlertBuilder
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.Status
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.util.viewholder.safeUnbind
import co.`milavia`.bricks.extras.utils.ViewUtils

class PhoneSettingsViewController(
        private val parent: Fragment,
        private val activity: Activity,
        private val innerEventsTracker: InnerEventsTracker,
        private val activityResultManager: ActivityResultManager) : SimpleViewController<PhoneSettingsViewModel>() {

    private var viewModel: PhoneSettingsViewModel? = null
    private var viewHolder: ViewHolder? = null
    /**
     * Holds the in-flight delete request so it can be cancelled on a repeat clear or on detach.
     */
    private var disposable: Disposable? = null

    /**
     * Kept in a field so that detach removes the same instance that attach registered.
     */
    private val activityResultListener = ActivityResultListener { requestCode, resultCode, data -> onPhoneChangeResult(requestCode, resultCode, data) }

    private fun onPhoneChangeResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes or non-OK codes are ignored; the data!! throws if an OK
        // result comes back without an intent.
        if (resultCode == Activity.RESULT_OK && requestCode == CHANGE_PHONE_REQUEST_CODE) {
            viewModel!!.postPhone(Resource.create(Status.UPDATED, data!!.getStringExtra(RESULT_CHANGED_PHONE)))
        }
    }

    private fun clearPhone() {
        // Disposing the previous request means only the latest deletion's response is handled.
        disposable.safeDispose()

        disposable = GarlaVelRestRequestRx.Account.deletePhone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ onDeletePhoneSuccess(it) }, { onDeletePhoneError(it) })
    }

    private fun onDeletePhoneSuccess(response: RestResponse<Void>) {
        viewModel!!.postPhone(Resource.create(Status.UPDATED, ""))
        innerEventsTracker.trackUserPhoneCleared()
        // Hands back the activity's own launching intent as the result data.
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }

    private fun onDeletePhoneError(throwable: Throwable) {
        // The throwable is not inspected, so every failure shows the same notification.
        NoteController.snacks().showNotification(parent, R.string.unreads_mark_all_as_read_error)
    }

    override fun attach(controllerHost: ViewModelContainer<PhoneSettingsViewModel>) {
        viewModel = controllerHost.viewModel
        // clearPhone is passed as the holder's callback, so confirming the dialog starts the
        // request here.
        viewHolder = ViewHolder(parent, controllerHost.viewModel, activityResultManager, this::clearPhone, controllerHost.view)
        activityResultManager.addListener(activityResultListener)
    }

    override fun detach() {
        // Listener removal and disposal come before the references are nulled, so no late result
        // or response reaches the viewModel!! calls.
        activityResultManager.removeListener(activityResultListener)

        disposable.safeDispose()

        viewHolder.safeUnbind()
        viewHolder = null
        viewModel = null
        disposable = null
    }

    fun finishIfPhoneChanged(): Boolean {
        // Returns true when it finishes the activity, passing the current phone back under
        // RESULT_CHANGED_PHONE; otherwise it changes nothing.
        if (Resource.isSuccess(viewModel!!.phoneData.value)) {
            val data = Intent()
            data.putExtra(RESULT_CHANGED_PHONE, Resource.getValue(viewModel!!.phoneData))
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
            return true
        }
        return false
    }

    /**
     * Observes phoneData with observeForever, which is not bound to a lifecycle, so unbind has to
     * remove the observer or the view model keeps this holder reachable.
     */
    protected class ViewHolder(
            private val fragment: Fragment,
            private val viewModel: PhoneSettingsViewModel,
            private val activityResultManager: ActivityResultManager,
            private val clearCallback: () -> Unit, itemView: View) : BaseControllerViewHolder(itemView) {

        @BindView(R.id.clearPhoneGroup) protected lateinit var clearPhoneGroup: ViewGroup

        private val phoneObserver: Observer<Resource<String>> = Observer<Resource<String>> { resource: Resource<String>? -> onPhoneStateChanged(resource) }

        // The clear option is shown only while a phone number is set
        private fun onPhoneStateChanged(resource: Resource<String>?) {
            if (Resource.isSuccess(resource)) {
                ViewUtils.setViewVisibility(clearPhoneGroup, !resource!!.data.isNullOrEmpty())
            }
        }

        @OnClick(R.id.changePhoneItem)
        protected fun onChangePhoneItemClicked() {
            val intent = MessengerNavigator.getRegistrationIntent(fragment.context)
            // The result comes back through activityResultManager to the controller's listener,
            // which matches it by CHANGE_PHONE_REQUEST_CODE.
            activityResultManager.startActivityForResult(intent, CHANGE_PHONE_REQUEST_CODE)
        }

        @OnClick(R.id.clearPhoneItem)
        protected fun onClearPhoneItemClicked() {
            AlertBuilder(fragment.context)
                    .setTitle(R.string.clear_phone_dialog_title)
                    .setMessage(R.string.clear_phone_dialog_message)
                    .setPositiveButton(R.string.general_ok) { dialog, _ -> onClearConfirmed(dialog) }
                    .setNegativeButton(R.string.messenger_confirm_image_cancel_button, null)
                    .create()
                    .show()
        }

        private fun onClearConfirmed(dialog: DialogInterface) {
            clearCallback.invoke()
        }

        override fun unbind() {
            viewModel.phoneData.removeObserver(phoneObserver)

            super.unbind()
        }

        init {
            // Kotlin runs initializers in declaration order, so this block must stay below
            // phoneObserver or it would register an uninitialized observer.
            viewModel.phoneData.observeForever(phoneObserver)
        }
    }

    companion object {
        private const val CHANGE_PHONE_REQUEST_CODE = 1001
        /**
         * The same key is read from the registration screen's result and written into this
         * activity's result.
         */
        private const val RESULT_CHANGED_PHONE = "changed_phone"
    }
}
