/*
 * Binds the settings screen's views to the MVI contract. It hosts the settings list and toolbar,
 * turns list clicks and dialog buttons into SettingsEvent dispatches, and renders each
 * SettingsCommand as a fragment dialog, a snackbar or a privacy notice. Models reach the
 * PresenterGroup returned by modelListener, which forwards them to ItemsBinder, and ItemsBinder
 * writes the list into the adapter's items property. A confirmation dialog is wired by
 * attachConfirmationDialog, which is reached both from render, when a dialog already exists, and
 * from the fragment callback registered in init. Each dialog is looked up by a tag equal to its
 * class name.
 */
package settings.mvi

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.mibefen.sdk.R
import kotlin.jvm.internal.Ref
import kotlin.reflect.KMutableProperty0
import xd.lazyNone
import links.AdapterItem
import links.DelegateAdapter
import mobi.garlavel.fragment.StatusDialogFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.profile.settings.mvi.ui.platform.ConfirmationAlertDialog
import threading.mainthread.CallbackList
import mvi.BaseBinderScreen
import mvi.ModelListener
import mobi.garlavel.privacy.PrivacyState
import app.privacy.binding.PrivacyDialogFactory
import mobi.garlavel.core.resources.ResourcesProvider
import settings.mvi.SettingsContract.SettingsCommand
import settings.mvi.SettingsContract.SettingsEvent
import settingsadapter.AdapterStateHolder
import solvodor.DividerDelegates
import solvodor.HeaderDelegates
import solvodor.SettingItemDelegates
import solvodor.TextDelegates
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import snackbar.SnackbarController
import toolbar.NavigationIcon
import toolbar.ToolbarController

class SettingsScreen(
    resourcesProvider: ResourcesProvider,
    private val root: View,
    private val fragmentManager: FragmentManager,
    private val supportFragmentManager: FragmentManager,
    private val privacyDialogFragmentFactory: PrivacyDialogFactory,
    private val toolbarController: ToolbarController,
) : BaseBinderScreen<SettingsContract.Model, SettingsEvent>(),
    SettingsContract {

    /**
     * Created on first access. createPresenter reads screen.adapter, so the presenter feeds the
     * same adapter instance that init sets on the RecyclerView.
     */
    private val presenter by lazyNone { createPresenter(this) }
    private val adapter by lazyNone { createAdapter(this) }

    /**
     * Holds the last dialog instance that received the listener and the stop observer. It is
     * compared by identity, so one instance is never wired twice.
     */
    private var attachedConfirmDialog: ConfirmationAlertDialog? = null

    /**
     * The lambda captures resourcesProvider, so the constructor parameter is needed only while
     * this config is first built, which happens in init.
     */
    private val toolbarConfig by lazyNone {
        ToolbarConfig.Builder()
            .setState(NavigationIcon.BACK)
            .setTitle(resourcesProvider.getString(com.americasbestpics.R.string.general_settings))
            .setIconRes(com.americasbestpics.R.drawable.arrow_back)
            .build()
    }

    init {
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

        // Each fragment passed to this callback goes to onFragmentAttached, which wires it only if
        // it is a ConfirmationAlertDialog.
        fragmentManager.m { fragmentManager, fragment ->
            onFragmentAttached(fragmentManager, fragment)
        }

        val toolbar = root.findViewById<Toolbar>(com.americasbestpics.R.id.toolbar)

        toolbarController.setToolbar(toolbar)
        toolbarController.setConfig(toolbarConfig)
    }

    /**
     * Each command maps to one helper. Apart from ShowSnackbar, every helper returns early when
     * fragmentManager.X0() is true.
     */
    override fun render(command: SettingsCommand) {
        when (command) {
            is SettingsCommand.ShowStatusDialog -> showStatusDialog()
            is SettingsCommand.HideStatusDialog -> dismissStatusDialog()
            is SettingsCommand.ShowDetachConfirmationDialog ->
                showConfirmationDialog(
                    command.title,
                    command.message,
                    command.positiveText,
                    command.negativeText,
                )
            is SettingsCommand.ShowSnackbar ->
                SnackbarController.getInstance().show(root, command.message, 0)
            is SettingsCommand.ShowPrivacyNotice -> showPrivacyNotice(command.privacyState)
        }
    }

    override fun modelListener(): ModelListener<SettingsContract.Model> = presenter

    private fun showStatusDialog() {
        // A StatusDialogFragment is added only when X0() returns false and nothing is found under
        // statusDialogName. As a result, repeated ShowStatusDialog commands leave at most one
        // dialog under that tag.
        if (!fragmentManager.X0()) {
            val dialog = fragmentManager.o0(statusDialogName)
            if (dialog == null) {
                fragmentManager
                    .r()
                    .add(StatusDialogFragment::class.java, null, statusDialogName)
                    .j()
            }
        }
    }

    private fun dismissStatusDialog() {
        if (fragmentManager.X0()) return

        // The as? cast turns this into a no-op when the tag holds nothing or holds a fragment of
        // another type.
        val dialog = fragmentManager.o0(statusDialogName) as? StatusDialogFragment
        dialog?.dismiss()
    }

    private fun showConfirmationDialog(
        title: String?,
        message: String,
        positiveText: String,
        negativeText: String,
    ) {
        if (fragmentManager.X0()) return

        // An existing dialog under the tag is only wired again. A new one is added with the four
        // texts packed into its arguments, and it is wired only when it reaches
        // onFragmentAttached, the other caller of attachConfirmationDialog.
        val dialog = fragmentManager.o0(confirmDialogName) as? ConfirmationAlertDialog
        if (dialog != null) {
            attachConfirmationDialog(dialog)
        } else {
            fragmentManager
                .r()
                .add(
                    ConfirmationAlertDialog::class.java,
                    ConfirmationAlertDialog.createArguments(title, message, positiveText, negativeText),
                    confirmDialogName,
                )
                .j()
        }
    }

    private fun attachConfirmationDialog(dialog: ConfirmationAlertDialog) {
        // Without this check, a second call for the same instance would register another lifecycle
        // observer with its own shown flag, and both observers could dispatch CancelClicked on
        // stop.
        if (attachedConfirmDialog === dialog) return
        attachedConfirmDialog = dialog
        // Shared between the listener and the stop observer. It is set on a button click so the
        // observer does not dispatch a second event.
        val shown = Ref.BooleanRef()
        dialog.setConfirmationListener(
            object : ConfirmationAlertDialog.ConfirmationListener {
                override fun onPositive() {
                    shown.element = true
                    dispatch(SettingsEvent.ConfirmClicked)
                }

                override fun onNegative() {
                    shown.element = true
                    dispatch(SettingsEvent.CancelClicked)
                }
            }
        )
        dialog.lifecycle.a(DialogLifecycleObserver(shown, dialog, this))
    }

    private fun showPrivacyNotice(privacyState: PrivacyState) {
        // The guard checks fragmentManager, even though the notice itself is shown through
        // supportFragmentManager.
        if (fragmentManager.X0()) return

        privacyDialogFragmentFactory.show(supportFragmentManager, privacyState, true)
    }

    private fun onFragmentAttached(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is ConfirmationAlertDialog) {
            attachConfirmationDialog(fragment)
        }
    }

    companion object {
        /**
         * Tags are the fully qualified class names, so every lookup by tag matches the class that
         * was added under it.
         */
        private val confirmDialogName = ConfirmationAlertDialog::class.java.name
        private val statusDialogName = StatusDialogFragment::class.java.name
        private val privacyDialogName = PrivacyDialogFragment::class.java.name

        private fun createPresenter(
            screen: SettingsScreen
        ): ModelListener<SettingsContract.Model> {
            // The group holds a single ItemsBinder bound to the adapter's items property. Any
            // binder added to group.items would receive every model as well.
            val group = PresenterGroup()
            group.items.add(ItemsBinder(screen.adapter::items))
            return group
        }

        private fun createAdapter(screen: SettingsScreen): DelegateAdapter {
            // The AdapterStateHolder object itself is passed as the state holder.
            val stateHolder = AdapterStateHolder
            // Clicks on setting items go through onSettingClicked and become a SettingClicked
            // event that carries the clicked type. The header, divider and text delegates take no
            // callbacks.
            val delegates =
                setOf(
                    HeaderDelegates.createHeaderDelegate(),
                    SettingItemDelegates.createSettingItemDelegate { settingType ->
                        onSettingClicked(screen, settingType)
                    },
                    DividerDelegates.createDividerDelegate(),
                    TextDelegates.createTextDelegate(),
                )

            return DelegateAdapter(delegates, stateHolder)
        }

        private fun onSettingClicked(screen: SettingsScreen, settingType: SettingType) {
            screen.dispatch(SettingsEvent.SettingClicked(settingType))
        }
    }

    // When the owner stops and the dialog is no longer showing without a button click, dispatches CancelClicked.
    private class DialogLifecycleObserver(
        private val shown: Ref.BooleanRef,
        private val dialog: ConfirmationAlertDialog,
        private val screen: SettingsScreen,
    ) : DefaultLifecycleObserver {

        override fun onStop(owner: LifecycleOwner) {
            // After a button click, the listener has already dispatched its event, so nothing more
            // is sent.
            if (shown.element) return
            // This local shadows the field and is the fragment's Dialog. When it is null or still
            // showing, nothing is dispatched.
            val dialog = this.dialog.dialog
            if (dialog != null && !dialog.isShowing) {
                screen.dispatch(SettingsEvent.CancelClicked)
            }
        }
    }

    /**
     * Fans out each model by calling onModel on every callback in the inherited items collection.
     */
    private class PresenterGroup :
        CallbackList<SettingsContract.Model>(),
        ModelListener<SettingsContract.Model> {

        override fun onModel(model: SettingsContract.Model) {
            for (callback in items) {
                callback.onModel(model)
            }
        }
    }

    private class ItemsBinder(private val property: KMutableProperty0<List<AdapterItem>>) :
        ModelListener<SettingsContract.Model> {

        /**
         * Null until the first model arrives, so the first model always writes the property.
         */
        private var lastItems: List<AdapterItem>? = null

        override fun onModel(model: SettingsContract.Model) {
            val items = model.items
            val prevItems = lastItems
            lastItems = items
            // Example: two models in a row with equal item lists write the property once. A later
            // model whose list is not equal by equals writes it again. The check uses equality,
            // not identity.
            if (prevItems == null || items != prevItems) {
                property.set(items)
            }
        }
    }
}
