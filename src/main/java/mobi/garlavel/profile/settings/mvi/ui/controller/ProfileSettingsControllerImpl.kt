/*
 * Connects a profile settings view to a settings store through MVIKotlin bindings and passes
 * results from other screens back into the store. The three change methods turn successful
 * contract results into store intents. onViewCreated binds store states, store labels and view
 * events to the view, the host callback and analytics. Several handlers read store.state at the
 * moment an event arrives rather than taking it from the flow. Every callback call is a safe call,
 * so any event that needs the host does nothing until callback is set.
 */
package mobi.garlavel.profile.settings.mvi.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.profile.settings.mvi.analytics.ProfileSettingsAnalytics
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore
import mobi.garlavel.profile.settings.mvi.domain.store.SettingsStoreFactory
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import mobi.garlavel.profile.settings.mvi.ui.transformers.LabelToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.transformers.PendingRequestToCommandTransformer
import mobi.garlavel.profile.settings.mvi.ui.transformers.StateToViewModelTransformer
import mobi.garlavel.profile.settings.mvi.ui.transformers.UiEventToIntentTransformer
import mobi.garlavel.profile.settings.mvi.ui.view.ProfileSettingsView
import mobi.garlavel.profile.settings.mvi.utils.contracts.ContractResult
import mobi.garlavel.profile.settings.mvi.utils.contracts.PrivacySettingsContract
import javax.inject.Inject

class ProfileSettingsControllerImpl @Inject constructor(
    settingsStoreFactory: SettingsStoreFactory,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val stateToViewModelTransformer: StateToViewModelTransformer,
    private val uiEventToIntentTransformer: UiEventToIntentTransformer,
    private val pendingRequestToCommandTransformer: PendingRequestToCommandTransformer,
    private val labelToCommandTransformer: LabelToCommandTransformer,
    private val profileSettingsAnalytics: ProfileSettingsAnalytics
) : ProfileSettingsController {

    /**
     * Assigned by the host; while it is null, navigation requests, profile results and country
     * selection are dropped.
     */
    override var callback: ProfileSettingsController.Callback? = null

    /**
     * Created once in the constructor, so every onViewCreated call binds to this same store
     * instance.
     */
    internal val store = settingsStoreFactory.createSettingsStore()

    /**
     * Results that are not Success are ignored; a Success carrying a null email is still sent as
     * UpdateEmail(null).
     */
    override fun emailChanged(result: ContractResult<String?>) {
        if (result is ContractResult.Success) {
            store.accept(
                SettingsStore.Intent.UpdateEmail(
                    result.result
                )
            )
        }
    }

    /**
     * Same rule as emailChanged: only Success results reach the store, nullable value included.
     */
    override fun phoneChanged(result: ContractResult<String?>) {
        if (result is ContractResult.Success) {
            store.accept(
                SettingsStore.Intent.ChangePhone(
                    result.result
                )
            )
        }
    }

    /**
     * Unpacks the returned privacy data into its two fields for the UpdatePrivacy intent.
     */
    override fun privacyChanged(result: ContractResult<PrivacySettingsContract.Data>) {
        if (result is ContractResult.Success) {
            store.accept(
                SettingsStore.Intent.UpdatePrivacy(
                    result.result.isPrivate,
                    result.result.messagingPrivacyStatus
                )
            )
        }
    }

    override fun onViewCreated(view: ProfileSettingsView, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts the bindings when the lifecycle is created and stops them on
        // destroy, collecting on the main dispatcher. view.events and store.labels are each
        // collected by several bindings below, so one click or label can reach more than one
        // handler.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.mainDispatcher) {
            bindStateToViewModel(view)
            bindViewEventToIntent(view)
            bindProfileUpdates()
            bindProgressUpdates(view)
            bindActionConfirmation(view)
            bindUiEventToAction(view)
            bindLabelToCommand(view)
            bindUiEventToCommand(view)
            bindLabelToAnalytics()
            bindCountryChosen()
        }
    }

    private fun BindingsBuilder.bindStateToViewModel(view: ProfileSettingsView) {
        store.states
            .map(stateToViewModelTransformer::invoke)
            .bindTo(view)
    }

    private fun BindingsBuilder.bindViewEventToIntent(view: ProfileSettingsView) {
        view.events
            .mapNotNull(uiEventToIntentTransformer::invoke)
            .bindTo(store)
    }

    /**
     * Hands the updated profile to the host as its result for this screen.
     */
    private fun BindingsBuilder.bindProfileUpdates() {
        store.labels
            .filterIsInstance<SettingsStore.Label.ProfileUpdated>()
            .bindTo { callback?.setResult(it.profile) }
    }

    /**
     * distinctUntilChanged runs the emitter only when the flag changes; states with isInProgress
     * true, true, false trigger it twice, for true and then false.
     */
    private fun BindingsBuilder.bindProgressUpdates(view: ProfileSettingsView) {
        store.states
            .map { it.isInProgress }
            .distinctUntilChanged()
            .bindTo { ProgressCommandEmitter(view).invoke(it) }
    }

    /**
     * Runs on each state emission; states whose pending request the transformer maps to null
     * produce no command.
     */
    private fun BindingsBuilder.bindActionConfirmation(view: ProfileSettingsView) {
        store.states
            .map { it.pendingRequest }
            .mapNotNull(pendingRequestToCommandTransformer::invoke)
            .bindTo { view.handleCommand(it) }
    }

    private fun BindingsBuilder.bindUiEventToAction(view: ProfileSettingsView) {
        view.events
            .filterIsInstance<ProfileSettingsView.UiEvent.SettingClicked>()
            .map { it.settingType }
            .bindTo {
                // Profile data comes from the current store state at click time. For email and
                // phone a missing profile passes null to the callback, while for privacy a missing
                // profile means no call at all. PrivacyNotice falls to the else branch here
                // because bindUiEventToCommand handles it.
                when (it) {
                    is SettingType.Account.ChangeEmail -> callback?.changeEmail(store.state.profile?.email)
                    is SettingType.Account.ChangePhone -> callback?.changePhone(store.state.profile?.phone)
                    is SettingType.Preferences.ActivityFilter -> callback?.launchActivityFilter()
                    is SettingType.Preferences.Privacy -> store.state.profile?.let { profile -> callback?.changePrivacySettings(profile) }
                    is SettingType.Notifications.NotificationsFilter -> callback?.launchNotificationsFilter()
                    else -> Unit // do nothing
                }
            }
    }

    private fun BindingsBuilder.bindUiEventToCommand(view: ProfileSettingsView) {
        view.events
            .filterIsInstance<ProfileSettingsView.UiEvent.SettingClicked>()
            .map { it.settingType }
            .mapNotNull { type ->
                if (type is SettingType.Preferences.PrivacyNotice) {
                    // The notice is shown only if the current state holds privacy data; otherwise
                    // the click yields no command.
                    store.state.privacyState?.let { ProfileSettingsView.Command.ShowPrivacyNotice(it) }
                } else null
            }
            .bindTo { view.handleCommand(it) }
    }

    /**
     * Labels the transformer maps to null are skipped; the rest become view commands.
     */
    private fun BindingsBuilder.bindLabelToCommand(view: ProfileSettingsView) {
        store.labels
            .mapNotNull(labelToCommandTransformer::invoke)
            .bindTo { view.handleCommand(it) }
    }

    /**
     * Reports the user id from each password reset label to analytics.
     */
    private fun BindingsBuilder.bindLabelToAnalytics() {
        store.labels
            .filterIsInstance<SettingsStore.Label.PasswordResetRequestSent>()
            .bindTo { profileSettingsAnalytics.passwordResetTapped(it.userId) }
    }

    /**
     * Only notifies the host; the chosen country itself is not passed on.
     */
    private fun BindingsBuilder.bindCountryChosen() {
        store.labels
            .filterIsInstance<SettingsStore.Label.CountryChosen>()
            .bindTo { callback?.onCountryChosen() }
    }
}
