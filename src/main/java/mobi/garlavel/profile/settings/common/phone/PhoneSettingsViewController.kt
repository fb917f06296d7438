package mobi.garlavel.profile.settings.common.phone

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.analytics.inner.InnerEventsTracker
import bindings.ViewBindings
import butterknife.BindView
import butterknife.OnClick
import co.`milavia`.bricks.utils.dispose
import com.americasbestpics.R
import controllers.BaseViewController
import controllers.BlockController
import controllers.ViewControllerHost
import dialogs.AppDialogBuilder
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder as BaseViewHolder
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.Status as ResourceStatus
import rx.subscribeWithConsumers
import sj.c_2
import toasts.DebugToaster
import uj.g_2
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsViewModel
import co.`milavia`.bricks.extras.utils.ViewUtils

class PhoneSettingsViewController(
        private val parent: Fragment,
        private val activity: Activity,
        private val innerEventsTracker: InnerEventsTracker,
        private val activityResultManager: ActivityResultManager) : BaseViewController<PhoneSettingsViewModel>() {

    private var viewModel: PhoneSettingsViewModel? = null
    private var viewHolder: ViewHolder? = null
    private var disposable: c_2? = null

    private val activityResultListener = ActivityResultListener { requestCode, resultCode, data -> onPhoneChangeResult(requestCode, resultCode, data) }

    /**
     * Only this screen's request code with RESULT_OK is handled, and other results from the shared
     * manager are ignored. An OK result without data throws.
     */
    private fun onPhoneChangeResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == CHANGE_PHONE_REQUEST_CODE) {
            viewModel!!.updatePhone(Resource.create(ResourceStatus.UPDATED, data!!.getStringExtra(RESULT_CHANGED_PHONE)))
        }
    }

    private fun clearPhone() {
        // Any earlier delete request is disposed first, so only the latest one reports back.
        dispose(disposable)

        val request = GarlaVelRestRequestRx.Account.deletePhone()
                .subscribeOn(qk.a_2.c())
                .observeOn(rj.a_2.c())
        disposable = request.subscribeWithConsumers(g_2 { response: RestResponse -> onDeletePhoneSuccess(response) }, g_2 { throwable: Throwable -> onDeletePhoneError(throwable) })
    }

    /**
     * An empty string marks the phone as removed. The activity then closes with RESULT_OK and its
     * own launch intent.
     */
    private fun onDeletePhoneSuccess(response: RestResponse) {
        viewModel!!.updatePhone(Resource.create(ResourceStatus.UPDATED, ""))
        innerEventsTracker.trackPhoneCleared()
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }

    /**
     * On failure only a short toast is shown, and the screen stays open.
     */
    private fun onDeletePhoneError(throwable: Throwable) {
        DebugToaster.get().show(parent, R.string.unreads_mark_all_as_read_error, Toast.LENGTH_SHORT)
    }

    override fun bindView(controllerHost: ViewControllerHost<PhoneSettingsViewModel>) {
        viewModel = controllerHost.getViewModel()
        viewHolder = ViewHolder(parent, controllerHost.getViewModel(), activityResultManager, this::clearPhone, controllerHost.getView())
        // Paired with removeListener in unbindView. A result that arrives while unbound would hit
        // a null viewModel.
        activityResultManager.addListener(activityResultListener)
    }

    override fun unbindView() {
        // The listener is removed and the request disposed before viewModel is nulled, so no
        // callback can run against null.
        activityResultManager.removeListener(activityResultListener)

        dispose(disposable)

        ViewBindings.unbind(viewHolder)
        viewHolder = null
        viewModel = null
        disposable = null
    }

    /**
     * Returns true only when the phone resource is successful. The changed number is then sent
     * back as RESULT_OK and the activity finishes.
     */
    fun finishIfPhoneChanged(): Boolean {
        if (Resource.isSuccess(viewModel!!.phoneLiveData().f())) {
            val data = Intent()
            data.putExtra(RESULT_CHANGED_PHONE, Resource.getValue(viewModel!!.phoneLiveData()))
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
            return true
        }
        return false
    }

    protected class ViewHolder(
            private val fragment: Fragment,
            private val viewModel: PhoneSettingsViewModel,
            private val activityResultManager: ActivityResultManager,
            private val clearCallback: () -> Unit, itemView: View) : BaseViewHolder(itemView) {

        @BindView(R.id.clearPhoneGroup) protected lateinit var clearPhoneGroup: ViewGroup

        private val phoneObserver: Observer<Resource<String>> = Observer<Resource<String>> { resource: Resource<String>? -> onPhoneStateChanged(resource) }

        // The clear option is shown only while a phone number is set
        private fun onPhoneStateChanged(resource: Resource<String>?) {
            // Resources that are not successful leave the clear option's visibility unchanged.
            if (Resource.isSuccess(resource)) {
                ViewUtils.setViewVisibility(clearPhoneGroup, !resource!!.data.isNullOrEmpty())
            }
        }

        @OnClick(R.id.changePhoneItem)
        protected fun onChangePhoneItemClicked() {
            val intent = BlockController.createIntent(fragment.context)
            // The result comes back through activityResultListener, matched by
            // CHANGE_PHONE_REQUEST_CODE.
            activityResultManager.startForResult(intent, CHANGE_PHONE_REQUEST_CODE)
        }

        @OnClick(R.id.clearPhoneItem)
        protected fun onClearPhoneItemClicked() {
            // Deletion runs only after the positive button. Cancel just closes the dialog.
            AppDialogBuilder(fragment.context)
                    .title(R.string.clear_phone_dialog_title)
                    .message(R.string.clear_phone_dialog_message)
                    .setPositiveButton(R.string.general_ok) { dialog, _ -> onClearConfirmed(dialog) }
                    .setNegativeButton(R.string.messenger_confirm_image_cancel_button, null)
                    .create()
                    .show()
        }

        private fun onClearConfirmed(dialog: DialogInterface) {
            clearCallback.invoke()
        }

        override fun unbind() {
            viewModel.phoneLiveData().o(phoneObserver);

            super.unbind()
        }

        init {
            viewModel.phoneLiveData().k(phoneObserver)
        }
    }

    companion object {
        /**
         * Separates this screen's result from others delivered by the shared
         * ActivityResultManager.
         */
        private const val CHANGE_PHONE_REQUEST_CODE = 1001
        private const val RESULT_CHANGED_PHONE = "changed_phone"
    }
}
