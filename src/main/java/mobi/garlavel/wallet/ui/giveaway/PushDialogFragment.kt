/*
 * Shows a bottom sheet that asks the user to turn on push notifications. Its notification manager
 * and analytics fields are marked @Inject, but onCreate fills them by hand from the constructor
 * dependencies. When the dialog is shown, the sheet is opened fully expanded and the dialog closes
 * when the sheet is swiped away. The button tracks a tap and opens the system notification
 * settings for this app. Each onStart checks the notification state, so the sheet closes on its
 * own once notifications are on, for example when the user comes back from settings.
 */
package mobi.garlavel.wallet.ui.giveaway

import mobi.garlavel.wallet.analytics.WalletAnalytics
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mobi.garlavel.core.navigation.FragmentBuilder
import javax.inject.Inject
import mobi.garlavel.wallet.ui.giveaway.mainpage.di.GiveawayDependencies
import mobi.garlavel.wallet.R

class PushDialogFragment(
    private val dependencies: GiveawayDependencies
) : BottomSheetDialogFragment() {

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var walletAnalytics: WalletAnalytics

    /**
     * The base class passes this theme to onCreateDialog, which builds the dialog with it.
     */
    override fun getTheme(): Int = R.style.Wallet_BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields must be set before any later callback reads them, otherwise the lateinit
        // access throws.
        notificationManager = dependencies.notificationManager
        walletAnalytics = dependencies.walletAnalytics
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
            .apply {
                // The sheet container can only be found once the dialog is shown, so the
                // configuration waits for the show event.
                setOnShowListener { configureBottomSheet(this, it) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog adds the returned view itself.
        return inflater.inflate(R.layout.fragment_push_dialog, container, false)
    }

    override fun onDestroyView() {
        val view = view
        if (view != null) {
            // findViewById can return null here, so the listener is cleared only when the button
            // is found.
            val button = view.findViewById<Button>(R.id.notification_settings_button)
            if (button != null) {
                button.setOnClickListener(null)
            }
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, so returning from the settings screen with
        // notifications on closes the sheet.
        if (notificationManager.areNotificationsEnabled()) {
            // This variant does not throw if the state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Counted on every view creation, so a recreated view is tracked as another view.
        walletAnalytics.trackWalletHintTurnOnPushNotificationViewed()
        view.findViewById<Button>(R.id.notification_settings_button)
            .setOnClickListener {
                walletAnalytics.trackWalletHintTurnOnPushNotificationTapped()
                startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    // The settings screen opens in a new task. EXTRA_APP_PACKAGE picks this app's
                    // own settings page.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
    }

    // Expands the sheet and dismisses the dialog once the sheet gets hidden.
    private fun configureBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog)
            .findViewById<View>(MaterialR.id.design_bottom_sheet)
            ?.let {
                // If the design_bottom_sheet view is not found, nothing is configured and the
                // sheet keeps its default behaviour.
                BottomSheetBehavior.from(it)
                    .apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // When dragged down, the sheet skips the collapsed state and goes straight
                        // to hidden, which triggers the dismiss below.
                        skipCollapsed = true
                        // A touch outside the sheet cancels the dialog as well.
                        dialog.setCanceledOnTouchOutside(true)
                        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                            override fun onStateChanged(bottomSheet: View, state: Int) {
                                // Only the hidden state dismisses the dialog. Expanded, dragging
                                // and settling states are ignored.
                                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                                    dismissAllowingStateLoss()
                                }
                            }

                            // The callback class requires this override, but sliding needs no
                            // handling.
                            override fun onSlide(bottomSheet: View, v: Float) {
                            }
                        })
                    }
            }
    }

    companion object {

        /**
         * Each build() call creates a new dialog fragment that reads both services from these
         * dependencies in onCreate.
         */
        fun fragmentBuilder(
            dependencies: GiveawayDependencies
        ): FragmentBuilder<PushDialogFragment> {
            return object : FragmentBuilder<PushDialogFragment>(PushDialogFragment::class) {
                override fun build() = PushDialogFragment(dependencies)
            }
        }
    }
}
