/*
 * Connects the screen's three frequency buttons and its permission dialogs to the MVI event
 * stream, and carries out controller commands. Button clicks and dialog callbacks end in dispatch
 * of an Event. handleCommand works the other way: it launches the system POST_NOTIFICATIONS
 * request, shows the in-app permission dialog, or tells the onboarding flow that the screen is
 * complete. A fragment-attach listener registered in init rebinds the dialog's event dispatcher
 * each time the dialog is attached, so a dialog that the FragmentManager recreates still reports
 * to this view.
 */
package mobi.garlavel.onboarding.notifications.ui.view

import android.Manifest
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.arkivanov.mvikotlin.core.view.BaseMviView
import mobi.garlavel.R
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.onboarding.notifications.ui.NotificationPermissionRequestDialog
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView.Command
import mobi.garlavel.onboarding.notifications.ui.view.NotificationsFrequencyView.Event
import mobi.garlavel.util.kotlin.fastLazy

class NotificationsFrequencyViewImpl(
    private val rootView: View,
    private val fragmentManager: FragmentManager,
    private val onboardingScreenInteractions: OnboardingScreenInteractions,
    private val requestPostNotificationsPermissionLauncher: ActivityResultLauncher<String>
) : BaseMviView<Any, Event>(), NotificationsFrequencyView {
    /**
     * Each button is looked up on first access, which happens during init, so rootView must
     * already contain these ids when the view is constructed.
     */
    private val lowButton by fastLazy { rootView.findViewById<Button>(R.id.lowButton) }
    private val mediumButton by fastLazy { rootView.findViewById<Button>(R.id.mediumButton) }
    private val highButton by fastLazy { rootView.findViewById<Button>(R.id.highButton) }

    init {
        with(rootView) {
            bindLowButton()
            bindMediumButton()
            bindHighButton()
            // This is registered at construction, so a dialog that is restored and attached later
            // gets its dispatcher before it can emit events.
            addFragmentAttachListener()
        }
    }

    private fun bindDialog(dialog: NotificationPermissionRequestDialog) {
        dialog.setEventDispatcher(this::dispatch)
    }

    private fun completeScreen() {
        onboardingScreenInteractions.screenCompleted()
    }

    private fun addFragmentAttachListener() = with(fragmentManager) {
        addFragmentOnAttachListener { _, fragment ->
            onFragmentAttached(fragment)
        }
    }

    private fun onFragmentAttached(fragment: Fragment) {
        when (fragment) {
            is NotificationPermissionRequestDialog -> {
                bindDialog(fragment)
            }
        }
    }

    private fun View.bindHighButton() {
        highButton.setOnClickListener(::onHighButtonClick)
    }

    private fun onHighButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatch(Event.HighButtonClicked)
    }

    private fun View.bindLowButton() {
        lowButton.setOnClickListener(::onLowButtonClick)
    }

    private fun onLowButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatch(Event.LowButtonClicked)
    }

    private fun View.bindMediumButton() {
        mediumButton.setOnClickListener(::onMediumButtonClick)
    }

    private fun onMediumButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dispatch(Event.MediumButtonClicked)
    }

    private fun showFakePermissionDialog() {
        // After state is saved, the commit inside show would throw an IllegalStateException, so
        // the request is dropped instead.
        if (fragmentManager.isStateSaved) {
            return
        }

        val dialog = fragmentManager.findFragmentByTag("NotificationPermissionRequestDialog") as? NotificationPermissionRequestDialog

        // An existing dialog is only rebound, so a repeated command neither stacks a second dialog
        // nor dispatches the viewed event again.
        if (dialog != null) {
            bindDialog(dialog)
        } else {
            NotificationPermissionRequestDialog().show(
                fragmentManager,
                "NotificationPermissionRequestDialog"
            )
            dispatch(Event.OnFakePermissionDialogViewed)
        }
    }

    private fun requestTiramisuPermission() {
        // The viewed event is dispatched before the launcher starts the system permission request.
        dispatch(Event.OnTiramisuPermissionDialogViewed)
        requestPostNotificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun handleCommand(command: Command) {
        when (command) {
            Command.RequestPostNotificationsPermissionTiramisu -> requestTiramisuPermission()
            Command.RequestPostNotificationsPermissionFake -> showFakePermissionDialog()
            Command.FinishView -> completeScreen()
            else -> Unit
        }
    }
}
