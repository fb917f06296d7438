/*
 * Binds a settings screen's MVI model and commands to Android views: a RecyclerView fed by a
 * delegation adapter, a toolbar, and dialogs hosted in fragment managers. Rendering passes through
 * a group of renderers, here one binder that pushes the model's item list into the adapter only
 * when it changed. Store commands open or close a progress dialog, a confirmation dialog, a
 * snackbar or a privacy notice, and each fragment step is skipped once the fragment manager has
 * saved its state. Confirmation callbacks are wired both when a dialog attaches and when an
 * existing one is found, turning clicks and dismissals into UI events.
 */
package mobi.garlavel.profile.settings.mvi.ui.view

import adapterdelegates.DelegationAdapter
import adapterdelegates.ListItem
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.note.controller.NoteController
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.mibefen.sdk.R
import com.americasbestpics.R as AppR
import com.elneren.mobileads.R as MobileAdsR
import kotlin.reflect.KMutableProperty0
import mobi.garlavel.fragment.StatusDialogFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory
import mobi.garlavel.profile.settings.mvi.ui.adapter.delegates.DividerAdapterDelegate
import mobi.garlavel.profile.settings.mvi.ui.adapter.delegates.HeaderAdapterDelegate
import mobi.garlavel.profile.settings.mvi.ui.adapter.delegates.SettingAdapterDelegate
import mobi.garlavel.profile.settings.mvi.ui.adapter.delegates.TextAdapterDelegate
import mobi.garlavel.profile.settings.mvi.ui.platform.ConfirmationAlertDialog
import mobi.garlavel.main.toolbar.ToolbarController
import mobi.garlavel.core.resources.ResourcesProvider

class ProfileSettingsViewImpl(
    resourcesProvider: ResourcesProvider,
    private val root: View,
    private val fragmentManager: FragmentManager,
    private val supportFragmentManager: FragmentManager,
    private val privacyDialogFactory: PrivacyDialogFragmentFactory,
    private val toolbarController: ToolbarController
) : BaseMviView<ProfileSettingsView.Model, ProfileSettingsView.UiEvent>(), ProfileSettingsView {

    /**
     * The binder holds a reference to the adapter's items property, so each render it accepts
     * assigns the adapter's list directly.
     */
    private val storeLazy by lazy {
        RenderGroup().also { group ->
            group.renderers.add(ItemsBinder(getAdapter()::items))
        }
    }
    /**
     * Created once and shared by the init block and the binder, so both use the same adapter;
     * setting clicks become SettingClicked events carrying the clicked item.
     */
    private val adapterLazy = lazy {
        DelegationAdapter(
            delegates = setOf(
                HeaderAdapterDelegate(),
                SettingAdapterDelegate { dispatch(ProfileSettingsView.UiEvent.SettingClicked(it)) },
                DividerAdapterDelegate(),
                TextAdapterDelegate(),
            )
        )
    }

    private val toolbarConfigLazy = lazy {
        ToolbarDecoration.Builder()
            .state(ToolbarState.BACK)
            .title(resourcesProvider.getString(AppR.string.general_settings))
            .navIconRes(AppR.drawable.arrow_back)
            .build()
    }

    /**
     * Remembers the last observer registered, so configuring the same dialog again can remove it
     * before adding a new one.
     */
    private var confirmationObserver: DefaultLifecycleObserver? = null

    init {
        // Any ConfirmationAlertDialog attached to this manager gets its callbacks set here, not
        // only those added by showConfirmationDialog.
        fragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is ConfirmationAlertDialog) {
                configureCallbacks(fragment)
            }
        }
        root.findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = getAdapter()
            setHasFixedSize(true)
        }
        toolbarController.attach(root.findViewById<Toolbar>(MobileAdsR.id.toolbar))
        toolbarController.setToolbarDecoration(getToolbarConfig())
    }

    override fun handleCommand(command: ProfileSettingsView.Command) {
        when (command) {
            is ProfileSettingsView.Command.ShowProgress -> showStatusDialog()
            is ProfileSettingsView.Command.HideProgress -> dismissStatusDialog()
            is ProfileSettingsView.Command.ShowDetachConfirmationDialog -> showConfirmationDialog(
                command.title,
                command.message,
                command.positiveText,
                command.negativeText
            )

            is ProfileSettingsView.Command.ShowSnackbar -> NoteController.snacks().showNotification(root, command.message, 0)
            is ProfileSettingsView.Command.ShowPrivacyNotice -> showPrivacyDialog(command.privacyState)
        }
    }

    private fun showPrivacyDialog(state: PrivacyState) {
        // Once state is saved the command is dropped, not queued, so a privacy notice sent at that
        // time never appears.
        if (!fragmentManager.isStateSaved) {
            privacyDialogFactory.showDialog(
                fm = supportFragmentManager,
                state = state,
                fromSettings = true
            )
        }
    }

    private fun showStatusDialog() {
        if (!fragmentManager.isStateSaved) {
            // Looking up by tag keeps repeated ShowProgress commands from stacking several
            // progress dialogs.
            val statusDialog = fragmentManager.findFragmentByTag(statusDialogTag)
            if (statusDialog == null) {
                fragmentManager
                    .beginTransaction()
                    .add(StatusDialogFragment::class.java, null, statusDialogTag)
                    .commit()
            }
        }
    }

    private fun showConfirmationDialog(
        title: String?,
        message: String,
        positiveText: String,
        negativeText: String
    ) {
        if (!fragmentManager.isStateSaved) {
            val confirmationDialog =
                fragmentManager.findFragmentByTag(confirmationDialogTag) as? ConfirmationAlertDialog
            // With no dialog present a new one is added; its callbacks are then set by the attach
            // listener from the init block.
            if (confirmationDialog == null) {
                fragmentManager
                    .beginTransaction()
                    .add(
                        ConfirmationAlertDialog::class.java,
                        ConfirmationAlertDialog.createArguments(title, message, positiveText, negativeText),
                        confirmationDialogTag
                    )
                    .commit()
            } else {
                // An existing dialog is not recreated; only its listener and dismissal observer
                // are rebound to this view.
                configureCallbacks(confirmationDialog)
            }
        }
    }

    private fun dismissStatusDialog() {
        // Does nothing when no progress dialog is present, so HideProgress without a prior
        // ShowProgress is harmless.
        if (!fragmentManager.isStateSaved) {
            (fragmentManager.findFragmentByTag(statusDialogTag) as? StatusDialogFragment)?.dismiss()
        }
    }

    override val renderer: ViewRenderer<ProfileSettingsView.Model>
        get() = storeLazy

    private fun configureCallbacks(dialog: ConfirmationAlertDialog) {
        // Shared by the listener and the observer below so a single dialog reports at most one
        // answer through them.
        var confirmed = false

        dialog.setListener(object : ConfirmationAlertDialog.ConfirmationListener {
            // Example: tapping positive sets confirmed and dispatches PositiveClicked; the later
            // onStop then sees confirmed and dispatches nothing more.
            override fun onPositive() {
                confirmed = true
                dispatch(ProfileSettingsView.UiEvent.PositiveClicked)
            }

            override fun onNegative() {
                confirmed = true
                dispatch(ProfileSettingsView.UiEvent.NegativeClicked)
            }
        })

        // Without this removal, reconfiguring the same dialog would leave two observers that could
        // each dispatch NegativeClicked on one dismissal.
        confirmationObserver?.let { dialog.lifecycle.removeObserver(it) }
        val observer = object : DefaultLifecycleObserver {
            // A dialog closed without either button, with its window no longer showing at stop, is
            // reported as NegativeClicked.
            override fun onStop(owner: LifecycleOwner) {
                // Reports a dismissal only if the callback has not already reported it
                if (!confirmed && dialog.dialog?.isShowing == false) {
                    dispatch(ProfileSettingsView.UiEvent.NegativeClicked)
                }
            }
        }
        confirmationObserver = observer
        dialog.lifecycle.addObserver(observer)
    }

    private fun getAdapter() = adapterLazy.value

    private fun getToolbarConfig(): ToolbarDecoration = toolbarConfigLazy.value

    /**
     * Forwards every model to each renderer in the order added.
     */
    private class RenderGroup : ViewRenderer<ProfileSettingsView.Model> {

        val renderers = mutableListOf<ViewRenderer<ProfileSettingsView.Model>>()

        override fun render(model: ProfileSettingsView.Model) {
            renderers.forEach { it.render(model) }
        }
    }

    private class ItemsBinder(
        private val items: KMutableProperty0<List<ListItem>>
    ) : ViewRenderer<ProfileSettingsView.Model> {

        /**
         * Null until the first render, so the first model is always applied, even if its list is
         * empty.
         */
        private var lastItems: List<ListItem>? = null

        override fun render(model: ProfileSettingsView.Model) {
            val newItems = model.items
            val oldItems = lastItems
            lastItems = newItems
            // Lists are compared with equals: rendering [A, B] then an equal [A, B] skips the set,
            // while a later [A] sets it again.
            if (oldItems == null || newItems != oldItems) {
                items.set(newItems)
            }
        }
    }

    companion object {
        /**
         * Class names serve as fragment tags, giving one tag per dialog type for the lookups
         * above.
         */
        private val confirmationDialogTag = ConfirmationAlertDialog::class.java.name
        private val statusDialogTag = StatusDialogFragment::class.java.name
        private val privacyDialogTag = PrivacyDialogFragment::class.java.name
    }
}
