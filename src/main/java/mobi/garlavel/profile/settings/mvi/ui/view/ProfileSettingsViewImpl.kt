package mobi.garlavel.profile.settings.mvi.ui.view

import android.view.View
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import c.ProfileSettingsStore
import c.SettingItem
import com.mibefen.sdk.R
import com.americasbestpics.R as AppR
import com.elneren.mobileads.R as MobileAdsR
import dl0.PrivacyDialogParams
import app.privacy.binding.PrivacyDialogFactory
import kotlin.reflect.KMutableProperty0
import lw0.lazyInit
import mobi.garlavel.fragment.StatusDialogFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.profile.settings.mvi.ui.platform.ConfirmationAlertDialog
import q5.BaseMviView
import q5.Renderer
import qd0.NavigationType
import mobi.garlavel.main.toolbar.ToolbarController
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsReducer
import um0.dividerAdapterDelegate
import um0.footerAdapterDelegate
import um0.sectionAdapterDelegate
import um0.settingAdapterDelegate
import b3.DebugToaster

class ProfileSettingsViewImpl(
    resourcesProvider: ResourcesProvider,
    private val root: View,
    private val fragmentManager: FragmentManager,
    private val supportFragmentManager: FragmentManager,
    private val privacyDialogFactory: PrivacyDialogFactory,
    private val toolbarController: ToolbarController
) : BaseMviView<ProfileSettingsView.ViewState, ProfileSettingsView.ViewEvent>(), ProfileSettingsView {

    private val storeLazy by lazyInit {
        // The group is built on first use and binds the adapter's items property, which also
        // creates the adapter if needed.
        RenderGroup().also { group ->
            group.renderers.add(ItemsBinder(getAdapter()::items))
        }
    }
    private val adapterLazy = lazyInit {
        ProfileSettingsStore(
            reducer = SettingsReducer,
            delegates = setOf(
                sectionAdapterDelegate(),
                settingAdapterDelegate { dispatchEvent(ProfileSettingsView.ViewEvent.SettingClicked(it)) },
                dividerAdapterDelegate(),
                footerAdapterDelegate(),
            )
        )
    }

    private val toolbarConfigLazy = lazyInit {
        ToolbarConfig.Builder()
            .setNavigationType(NavigationType.BACK)
            .setTitle(resourcesProvider.getString(AppR.string.general_settings))
            .setIcon(AppR.drawable.arrow_back)
            .build()
    }

    init {
        // Every ConfirmationAlertDialog attached to this manager gets its callbacks here,
        // including one the manager re-creates from saved state, so its events still reach this
        // view.
        fragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is ConfirmationAlertDialog) {
                configureCallbacks(fragment)
            }
        }
        root.findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = getAdapter()
            setHasFixedSize(true)
        }
        toolbarController.bind(root.findViewById<Toolbar>(MobileAdsR.id.toolbar))
        toolbarController.setConfig(getToolbarConfig())
    }

    override fun handleCommand(command: ProfileSettingsView.ViewCommand) {
        when (command) {
            is ProfileSettingsView.ViewCommand.ShowStatusDialog -> showStatusDialog()
            is ProfileSettingsView.ViewCommand.DismissStatusDialog -> dismissStatusDialog()
            is ProfileSettingsView.ViewCommand.ShowConfirmationDialog -> showConfirmationDialog(
                command.title,
                command.message,
                command.positiveText,
                command.negativeText
            )

            is ProfileSettingsView.ViewCommand.ShowToast -> DebugToaster.get().show(root, command.message, Toast.LENGTH_SHORT)
            is ProfileSettingsView.ViewCommand.ShowPrivacyDialog -> showPrivacyDialog(command.params)
        }
    }

    private fun showPrivacyDialog(params: PrivacyDialogParams) {
        // Commands that arrive after the state is saved are dropped, not queued.
        if (!fragmentManager.isStateSaved) {
            privacyDialogFactory.show(
                fm = supportFragmentManager,
                params = params,
                clearHosts = true
            )
        }
    }

    private fun showStatusDialog() {
        // commit() after the state is saved would throw IllegalStateException, so the command is
        // skipped instead.
        if (!fragmentManager.isStateSaved) {
            // The tag lookup keeps repeated ShowStatusDialog commands to a single dialog.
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
        title: String,
        message: String,
        positiveText: String,
        negativeText: String
    ) {
        if (!fragmentManager.isStateSaved) {
            val confirmationDialog =
                fragmentManager.findFragmentByTag(confirmationDialogTag) as? ConfirmationAlertDialog
            if (confirmationDialog == null) {
                fragmentManager
                    .beginTransaction()
                    .add(
                        ConfirmationAlertDialog::class.java,
                        ConfirmationAlertDialog.newArgs(title, message, positiveText, negativeText),
                        confirmationDialogTag
                    )
                    .commit()
            } else {
                // A dialog with this tag already exists, so only its callbacks are rebound to this
                // view. The title, message and button texts of this command are not applied to it.
                configureCallbacks(confirmationDialog)
            }
        }
    }

    private fun dismissStatusDialog() {
        // This does nothing when the state is saved or no status dialog is present.
        if (!fragmentManager.isStateSaved) {
            (fragmentManager.findFragmentByTag(statusDialogTag) as? StatusDialogFragment)?.dismiss()
        }
    }

    override fun createStore(): Renderer<ProfileSettingsView.ViewState> = storeLazy

    private fun configureCallbacks(dialog: ConfirmationAlertDialog) {
        // Each call starts with a fresh flag, which both callbacks below capture for this dialog
        // only.
        var confirmed = false

        dialog.setCallback(object : ConfirmationAlertDialog.Callback {
            override fun onConfirmed() {
                dispatchEvent(ProfileSettingsView.ViewEvent.ConfirmClicked)
            }

            override fun onDismissed() {
                confirmed = true
                dispatchEvent(ProfileSettingsView.ViewEvent.ConfirmationDismissed)
            }
        })

        dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // Reports a dismissal only if the callback has not already reported it
                if (!confirmed && dialog.dialog?.isShowing == false) {
                    dispatchEvent(ProfileSettingsView.ViewEvent.ConfirmationDismissed)
                }
            }
        })
    }

    private fun getAdapter() = adapterLazy.value

    private fun getToolbarConfig(): ToolbarConfig = toolbarConfigLazy.value

    private class RenderGroup : Renderer<ProfileSettingsView.ViewState> {

        val renderers = mutableListOf<Renderer<ProfileSettingsView.ViewState>>()

        /**
         * Renderers run in the order they were added.
         */
        override fun render(model: ProfileSettingsView.ViewState) {
            renderers.forEach { it.render(model) }
        }
    }

    private class ItemsBinder(
        private val items: KMutableProperty0<List<SettingItem>>
    ) : Renderer<ProfileSettingsView.ViewState> {

        private var lastItems: List<SettingItem>? = null

        /**
         * The first render always pushes items, even an empty list. After that, items are pushed
         * only when the list is not equal to the previous one. For example, rendering [A, B] and
         * then an equal [A, B] sets the adapter once.
         */
        override fun render(model: ProfileSettingsView.ViewState) {
            val newItems = model.items
            val oldItems = lastItems
            // The new list is stored whether or not it is pushed, so the next comparison uses the
            // latest state.
            lastItems = newItems
            if (oldItems == null || newItems != oldItems) {
                items.set(newItems)
            }
        }
    }

    companion object {
        /**
         * Tags are class names, so each manager holds at most one dialog of each type found by
         * these lookups.
         */
        private val confirmationDialogTag = ConfirmationAlertDialog::class.java.name
        private val statusDialogTag = StatusDialogFragment::class.java.name
        private val privacyDialogTag = PrivacyDialogFragment::class.java.name
    }
}
