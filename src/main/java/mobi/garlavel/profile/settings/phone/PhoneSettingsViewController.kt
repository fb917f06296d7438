/*
 * Manages a phone settings screen where the user can replace the phone number through a
 * registration screen started for a result, or clear it through a confirmed server delete. attach
 * builds the view holder and registers the result listener, and detach undoes both and disposes
 * any pending request, so callbacks are only valid between the two calls. The view holder observes
 * the view model's phone LiveData to show or hide the clear group. A registration result and a
 * successful delete both post an UPDATED resource to the view model, and onBackPressed hands an
 * UPDATED value back to the calling activity.
 */
package mobi.garlavel.profile.settings.phone

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import butterknife.BindView
import butterknife.OnClick
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.dialog.AlertBuilder
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.repository.livedata.Status
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.util.viewholder.safeUnbind

@FragmentScope
class PhoneSettingsViewController @Inject constructor(
    private val parent: Fragment,
    private val activity: Activity,
    private val innerEventsTracker: InnerEventsTracker,
    private val activityResultManager: ActivityResultManager
) : SimpleViewController<PhoneSettingsViewModel>() {

    /**
     * Set in attach and cleared in detach; the `!!` uses below assume they run only between those
     * two calls.
     */
    private var viewModel: PhoneSettingsViewModel? = null
    /**
     * Kept in a field so that detach removes the same instance that attach added.
     */
    private val resultListener = ActivityResultListener { requestCode, resultCode, data ->
        handleActivityResult(requestCode, resultCode, data)
    }

    private var viewHolder: ViewHolder? = null
    /**
     * The delete request in flight, if any; each clearPhone call replaces it.
     */
    private var disposable: Disposable? = null

    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001 is the request code the view holder passes when it starts the registration screen,
        // and other codes or non-OK results are ignored. `data!!` requires a successful result to
        // carry an intent.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            viewModel!!.postPhone(Resource.create(Status.UPDATED, data!!.getStringExtra("changed_phone")))
        }
    }

    private fun clearPhone() {
        // Disposing first drops any earlier delete still running, so only the latest request's
        // callbacks reach this controller.
        disposable.safeDispose()
        // The request runs on the io scheduler, and callbacks arrive on the main thread, where the
        // view model, tracker and activity are touched.
        disposable = GarlaVelRestRequestRx.Account.deletePhone()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe(
                { onPhoneDeleted(it) },
                { onClearPhoneError(it) }
            )
    }

    private fun onPhoneDeleted(response: RestResponse<Void>) {
        // An empty UPDATED value makes the view holder hide the clear group, because it shows that
        // group only for non-empty data.
        viewModel!!.postPhone(Resource.create(Status.UPDATED, ""))
        innerEventsTracker.trackUserPhoneCleared()
        // Returns the activity's own launch intent as the result, not one carrying a changed_phone
        // extra.
        activity.setResult(RESULT_OK, activity.intent)
        activity.finish()
    }

    private fun onClearPhoneError(throwable: Throwable) {
        NoteController.snacks().showNotification(parent, R.string.unreads_mark_all_as_read_error)
    }

    override fun attach(container: ViewModelContainer<PhoneSettingsViewModel>) {
        viewModel = container.viewModel
        // Passing ::clearPhone as the callback means that confirming the dialog in the view holder
        // starts the delete here.
        viewHolder = ViewHolder(parent, container.viewModel, activityResultManager, ::clearPhone, container.view)
        activityResultManager.addListener(resultListener)
    }

    override fun detach() {
        activityResultManager.removeListener(resultListener)
        // Stops pending callbacks, which would otherwise dereference the view model after it is
        // nulled.
        disposable.safeDispose()
        viewHolder.safeUnbind()
        viewHolder = null
        viewModel = null
        disposable = null
    }

    fun onBackPressed(): Boolean {
        // Returns a result only when the phone changed on this screen. For example, after a
        // registration result of "X" the caller gets RESULT_OK with changed_phone set to "X";
        // otherwise false leaves back handling to the caller.
        if (Resource.isUpdated(viewModel!!.phoneData.value)) {
            activity.setResult(RESULT_OK, Intent().apply {
                putExtra("changed_phone", Resource.getValue(viewModel!!.phoneData))
            })
            activity.finish()
            return true
        }
        return false
    }

    /**
     * Binds the clicks and reacts to phone data, but never calls the server itself; clearing goes
     * through callback.
     */
    protected class ViewHolder(
        private val parent: Fragment,
        private val viewModel: PhoneSettingsViewModel,
        private val activityResultManager: ActivityResultManager,
        private val callback: (() -> Unit),
        view: View
    ) : BaseControllerViewHolder(view) {

        @BindView(R.id.clearPhoneGroup)
        protected lateinit var clearPhoneGroup: ViewGroup

        private val phoneObserver = Observer<Resource<String>> { resource -> onPhoneChanged(resource) }

        /**
         * observeForever ignores lifecycles, so the observer stays registered until unbind removes
         * it.
         */
        init {
            viewModel.phoneData.observeForever(phoneObserver)
        }

        private fun onClearPhoneConfirmed(di: DialogInterface, i: Int) {
            callback.invoke()
        }

        @OnClick(R.id.changePhoneItem)
        protected fun onChangePhoneItemClicked() {
            // Starting through the manager routes the result to its listeners, including the
            // controller's check for request code 1001.
            activityResultManager.startActivityForResult(MessengerNavigator.getRegistrationIntent(parent.context),
                1001
            )
        }

        @OnClick(R.id.clearPhoneItem)
        protected fun onClearPhoneItemClicked() {
            AlertBuilder(parent.context)
                .setTitle(R.string.clear_phone_dialog_title)
                .setMessage(R.string.clear_phone_dialog_message)
                .setPositiveButton(R.string.general_ok) { di, i -> onClearPhoneConfirmed(di, i) }
                .setNegativeButton(R.string.messenger_confirm_image_cancel_button, null)
                .create()
                .show()
        }

        private fun onPhoneChanged(resource: Resource<String>?) {
            // Resources that are not UPDATED leave visibility as it is; for UPDATED, "" or null
            // hides the group and any other string shows it.
            if (Resource.isUpdated(resource)) {
                ViewUtils.setViewVisibility(clearPhoneGroup, !resource!!.data.isNullOrEmpty())
            }
        }

        override fun unbind() {
            viewModel.phoneData.removeObserver(phoneObserver)
            super.unbind()
        }
    }
}
