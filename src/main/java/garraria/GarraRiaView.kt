/*
 * Binds a notification-permission popup to an MVI model: the accept and later buttons dispatch
 * actions, and each rendered model passes through a composite of two listeners. When
 * needStartRequest becomes true, the popup dismisses if POST_NOTIFICATIONS is already granted, or
 * if the SDK predates Tiramisu after a soft assert fails; otherwise it launches the permission
 * request. When isNeedClose becomes true, the popup dismisses. Each listener keeps the last flag
 * it saw, so a repeated model does not trigger the same action again.
 */
package garraria

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import app.assertion.SoftAssert
import app.util2.VersionUtils
import com.google.android.material.button.MaterialButton
import lazyvalue.LazyFactory
import xd.lazyNone
import mvi.BaseBinderScreen
import mvi.ModelListener
import push.reminder.GarraRiaIds
import androidx.activity.result.ActivityResultLauncher
import threading.mainthread.CallbackList

class GarraRiaView(
    root: View,
    private val dismiss: () -> Unit,
    private val activity: Activity,
    private val requestPostNotificationsPermissionLauncher: ActivityResultLauncher<String>
) : BaseBinderScreen<GarraRiaContract.Model, GarraRiaContract.GarraRiaAction>(),
    GarraRiaContract {

    private val acceptButton: MaterialButton by lazyNone {
        root.findViewById(GarraRiaIds.acceptButton)
    }
    private val laterButton: MaterialButton by lazyNone {
        root.findViewById(GarraRiaIds.laterButton)
    }

    /**
     * The buttons are looked up here, during construction, so root must already contain both ids.
     */
    init {
        acceptButton.setOnClickListener {
            dispatch(GarraRiaContract.GarraRiaAction.EnableNotificationButtonTapped)
        }
        laterButton.setOnClickListener {
            dispatch(GarraRiaContract.GarraRiaAction.SkipButtonTapped)
        }
    }

    /**
     * For every model, CloseListener runs before StartRequestListener, since items are rendered in
     * insertion order.
     */
    private val presenter by LazyFactory.create {
        CompositeListener().apply {
            items.add(CloseListener(this@GarraRiaView))
            items.add(StartRequestListener(this@GarraRiaView))
        }
    }

    override val renderer: ModelListener<GarraRiaContract.Model> get() = presenter

    private fun dismissOrRequestPermission() {
        if (VersionUtils.isBeforeTiramisu()) {
            SoftAssert.fail("Unsupported SDK version for push reminder popup.")
            dismiss()
        } else {
            if (ContextCompat.checkSelfPermission(activity.applicationContext, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                dismiss()
            } else {
                requestPermission()
            }
        }
    }

    private fun requestPermission() {
        requestPostNotificationsPermissionLauncher.launch(POST_NOTIFICATIONS)
    }

    // Dismisses the popup when isNeedClose changes to true
    private class CloseListener(private val view: GarraRiaView) :
        ModelListener<GarraRiaContract.Model> {

        private var lastNeedClose: Boolean? = null

        override fun render(model: GarraRiaContract.Model) {
            val needClose = model.isNeedClose
            val wasNeedClose = lastNeedClose

            lastNeedClose = needClose

            // The first render acts on true too; for example, isNeedClose values true, true,
            // false, true dismiss on the first and fourth models only.
            if (wasNeedClose == null || needClose != wasNeedClose) {
                if (needClose) {
                    view.dismiss()
                }
            }
        }
    }

    // Starts the permission flow when needStartRequest changes to true
    private class StartRequestListener(private val view: GarraRiaView) :
        ModelListener<GarraRiaContract.Model> {

        private var lastNeedStartRequest: Boolean? = null

        override fun render(model: GarraRiaContract.Model) {
            val needStartRequest = model.needStartRequest
            val wasNeedStartRequest = lastNeedStartRequest

            lastNeedStartRequest = needStartRequest

            // Same edge rule as CloseListener: act on the first true, or on a change to true.
            if (wasNeedStartRequest == null || needStartRequest != wasNeedStartRequest) {
                if (needStartRequest) {
                    view.dismissOrRequestPermission()
                }
            }
        }
    }


    private class CompositeListener : CallbackList<GarraRiaContract.Model>(),
        ModelListener<GarraRiaContract.Model> {
        override fun render(model: GarraRiaContract.Model) {
            items.forEach { it.render(model) }
        }
    }
}
