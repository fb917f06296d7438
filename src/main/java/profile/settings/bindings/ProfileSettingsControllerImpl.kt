/*
 * Connects a settings store to a settings screen and to an optional listener for the screen's
 * lifetime. Results passed to the on…Result callbacks become store intents. bind wires three
 * sources: store states drive view models, progress and pending-request commands; store labels
 * drive view commands, listener callbacks and analytics; view events become store intents, editor
 * openings and OpenSetting commands. The listener set through setView is read when each label or
 * confirmation arrives, so it can be set or cleared before or after bind. Each nested Flow class
 * wraps one upstream flow and maps or filters its elements one at a time.
 */
package profile.settings.bindings

import app.coroutines.DispatcherProvider
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlin.jvm.internal.PropertyReference1Impl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import mobi.garlavel.rest.content.User
import profile.settings.analytics.PasswordResetAnalytics
import profile.settings.analytics.SettingsAnalytics
import profile.settings.store.ProfileSettingsFeature
import profile.settings.store.ProfileSettingsFeature.Intent.Back
import profile.settings.store.ProfileSettingsFeature.Intent.ChangePhone
import profile.settings.store.ProfileSettingsFeature.Intent.Save
import profile.settings.store.ProfileSettingsFeature.Intent.UpdateEmail
import profile.settings.store.ProfileSettingsFeature.Intent.UpdatePrivacy
import profile.settings.store.ProfileSettingsFeature.News
import profile.settings.store.SettingsStoreFactory
import profile.settings.ui.LabelToMessageMapper
import profile.settings.ui.PendingRequestDialogMapper
import profile.settings.ui.ProfileSettingsMapper
import profile.settings.ui.UiEventToActionMapper
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import settings.mvi.SettingsContract
import settings.mvi.SettingsContract.Event.ActionConfirmed
import settings.mvi.SettingsContract.Event.SettingClicked
import mobi.garlavel.profile.settings.mvi.ui.model.SettingType
import settings.mvi.model.UnsafeContent
import settings.mvi.result.Outcome
import settings.mvi.result.PrivacyValue

/**
 * isNeedDisableUnsafeContent is fixed at construction and is used in two places: every OpenSetting
 * command carries it, and bindDisableUnsafeContent uses it to force unsafe content off.
 */
class ProfileSettingsControllerImpl(
    settingsStoreFactory: SettingsStoreFactory,
    private val dispatchersProvider: DispatcherProvider,
    private val stateToViewModelTransformer: ProfileSettingsMapper,
    private val uiEventToIntentTransformer: UiEventToActionMapper,
    private val pendingRequestToCommandTransformer: PendingRequestDialogMapper,
    private val labelToCommandTransformer: LabelToMessageMapper,
    private val passwordResetAnalytics: PasswordResetAnalytics,
    private val settingsAnalytics: SettingsAnalytics,
    private val isNeedDisableUnsafeContent: Boolean
) : ProfileSettingsController {

    /**
     * Created once per controller; every binding shares this store and reads store.state
     * synchronously while it handles an element.
     */
    private val store = settingsStoreFactory.create()
    /**
     * Inside binding lambdas this getter is reached through the this@ProfileSettingsControllerImpl
     * qualifier, because their parameter named view, a SettingsContract, shadows it.
     */
    val view: ProfileSettingsController.Listener? get() = listener
    /**
     * Stays null until setView is called; every use goes through ?., so labels or confirmations
     * that arrive without a listener are dropped.
     */
    private var listener: ProfileSettingsController.Listener? = null

    override fun setView(view: ProfileSettingsController.Listener?) {
        listener = view
    }

    /**
     * Only a Success outcome reaches the store; both privacy fields come from the same value and
     * travel in one UpdatePrivacy intent.
     */
    override fun onSaveResult(outcome: Outcome<PrivacyValue>) {
        if (outcome is Outcome.Success) {
            val data = outcome.value
            store.accept(UpdatePrivacy(data.isPrivate, data.messagingPrivacyStatus))
        }
    }

    /**
     * Any outcome other than Success is ignored and the store keeps its current phone.
     */
    override fun onPhoneResult(outcome: Outcome<String>) {
        if (outcome is Outcome.Success) {
            val phone = outcome.value
            store.accept(ChangePhone(phone))
        }
    }

    /**
     * A successful string is sent to the store as an UpdateEmail intent; other outcomes are
     * dropped.
     */
    override fun onNameResult(outcome: Outcome<String>) {
        if (outcome is Outcome.Success) {
            val email = outcome.value
            store.accept(UpdateEmail(email))
        }
    }

    /**
     * The MVIKotlin binder starts these connections on lifecycle create and stops them on destroy,
     * and collects on the Computation dispatcher. Several bindings collect the same store.states,
     * store.labels or view.events, so each element reaches every binding that matches it.
     */
    override fun bind(view: SettingsContract, lifecycle: Lifecycle) {
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.Computation) {
            bindState(view)
            bindUiEvents(view)
            bindProfileUpdates()
            bindErrors(view)
            bindPendingRequests(view)
            bindActionConfirmation(view)
            bindLabels(view)
            bindSettingChanges(view)
            bindLabelToAnalytics()
            bindCountryChosen()
            bindDisableUnsafeContent()
        }
    }

    /**
     * Every state emission is mapped in full and pushed to the view, with no deduplication at this
     * step.
     */
    private fun BindingsBuilder.bindState(view: SettingsContract) {
        store.states.map { stateToViewModelTransformer(it) } bindTo view
    }

    /**
     * Each view event is converted by the mapper and accepted by the store as an intent.
     */
    private fun BindingsBuilder.bindUiEvents(view: SettingsContract) {
        view.events.map { uiEventToIntentTransformer(it) } bindTo store
    }

    private fun BindingsBuilder.bindProfileUpdates() {
        // Forwards the profile carried by each ProfileUpdated label; the label also passes through
        // bindLabels.
        store.labels
            .filterIsInstance<News.ProfileUpdated>() bindTo { view?.onProfileUpdated(it.profile) }
    }

    private fun BindingsBuilder.bindErrors(view: SettingsContract) {
        // Only changes of the loading flag reach the view: states with true, true, then false give
        // showProgress(true) followed by showProgress(false).
        store.states
            .map { it.isLoading }
            .distinctUntilChanged() bindTo { view.showProgress(it) }
    }

    private fun BindingsBuilder.bindPendingRequests(view: SettingsContract) {
        // The pending request is read and mapped again on every state emission, even when it has
        // not changed, and the result is executed on the view.
        store.states
            .map(ProfileSettingsFeature.State::pendingRequest)
            .map { pendingRequestToCommandTransformer(it) } bindTo view::execute
    }

    /**
     * Every confirmed setting is reported to analytics first and is then dispatched by type.
     */
    private fun BindingsBuilder.bindActionConfirmation(view: SettingsContract) {
        view.events
            .filterIsInstance<ActionConfirmed>()
            .map(ActionConfirmed::settingType) bindTo { setting ->
                reportSettingType(setting)
                // The email and phone editors get the current profile value, which is null when no
                // profile is loaded; Visibility opens only when a profile exists. Other types,
                // such as ResetPassword, PrivacyNotice or a social network, only get the analytics
                // call.
                when (setting) {
                    is SettingType.Account.Email -> this@ProfileSettingsControllerImpl.view?.showEmailEditor(store.state.profile?.email)
                    is SettingType.Account.Phone -> this@ProfileSettingsControllerImpl.view?.showPhoneEditor(store.state.profile?.phone)
                    is SettingType.Privacy.ActivityFilter -> this@ProfileSettingsControllerImpl.view?.openActivityFilter()
                    is SettingType.Privacy.Visibility -> store.state.profile?.let { profile -> this@ProfileSettingsControllerImpl.view?.openPrivacySettings(profile) }
                    is SettingType.Notifications.NotificationFilter -> this@ProfileSettingsControllerImpl.view?.openNotificationFilter()
                    is UnsafeContent -> {
                        // Read from the store state at the moment of confirmation, before any
                        // change is made.
                        val isUnsafeContentEnabled = store.state.profile?.isUnsafeContentEnabled
                        // A current value of false means the user is turning unsafe content on, so
                        // enabling is tracked; true tracks disabling. In both cases a Back intent
                        // follows.
                        if (!isUnsafeContentEnabled!!) {
                            settingsAnalytics.trackUnsafeContentEnabled()
                        } else {
                            settingsAnalytics.trackUnsafeContentDisabled()
                        }
                        store.accept(Back)
                    }
                    else -> Unit
                }
            }
    }

    /**
     * The when is used as a value and must be exhaustive, so a new SettingType or
     * SocialType fails to compile until it gets a name here.
     */
    private fun reportSettingType(setting: SettingType) {
        // For example, confirming Privacy.Visibility tracks "privacy", and a social-network
        // setting reports a short code chosen by its network type, so no two settings share a
        // string.
        val sttgType = when (setting) {
            SettingType.Account.Email -> "email"
            SettingType.Account.Phone -> "phone"
            SettingType.Account.ResetPassword -> "reset_password"
            SettingType.Notifications.NotificationFilter -> "notification_filter"
            UnsafeContent -> "unsafe_content"
            SettingType.Privacy.ActivityFilter -> "activity_filter"
            SettingType.Privacy.Visibility -> "privacy"
            SettingType.Privacy.PrivacyNotice -> "privacy_notice"
            is SettingType.SocialNetwork -> when (setting.socialNetworkType) {
                SocialType.FACEBOOK -> "facebook"
                SocialType.ODNOKLASSNIKI -> "ok"
                SocialType.VKONTAKTE -> "vk"
                SocialType.TWITTER -> "twitter"
                SocialType.GOOGLE -> "google"
                SocialType.APPLE -> "apple"
            }
        }
        // Called once for each confirmed event, before the editor or screen for that setting
        // opens.
        settingsAnalytics.trackSettingType(sttgType)
    }

    private fun BindingsBuilder.bindLabels(view: SettingsContract) {
        // Every label passes through this mapper, including those that the ProfileUpdated,
        // PasswordResetRequestSent and Finished bindings also handle.
        store.labels.map { labelToCommandTransformer(it) } bindTo view::execute
    }

    /**
     * Clicks do not touch the store; the view gets back an OpenSetting command that pairs the
     * setting with the construction-time flag.
     */
    private fun BindingsBuilder.bindSettingChanges(view: SettingsContract) {
        view.events
            .filterIsInstance<SettingClicked>()
            .map(SettingClicked::settingType)
            .map { settingType -> SettingsContract.Command.OpenSetting(settingType, isNeedDisableUnsafeContent) } bindTo view::execute
    }

    private fun BindingsBuilder.bindLabelToAnalytics() {
        // The userId carried by the label is passed straight to the password-reset analytics.
        store.labels
            .filterIsInstance<News.PasswordResetRequestSent>() bindTo { passwordResetAnalytics.trackPasswordResetRequestSent(it.userId) }
    }

    private fun BindingsBuilder.bindCountryChosen() {
        // A Finished label opens the country chooser on the listener, if one is set.
        store.labels
            .filterIsInstance<News.Finished>() bindTo { view?.openCountryChooser() }
    }

    /**
     * Example: states carrying enabled user 7, user 7 again, then enabled user 8 send Save twice.
     * A state where user 7 has content disabled is filtered out, so a later enabled user 7 right
     * after the first still compares equal by id and sends nothing.
     */
    private fun BindingsBuilder.bindDisableUnsafeContent() {
        // Once per loaded user, asks the store to turn unsafe content off when it has to stay disabled
        store.states
            .filter { isNeedDisableUnsafeContent && it.profile?.isUnsafeContentEnabled == true }
            .mapNotNull { it.profile }
            .distinctUntilChanged { old: User, new: User -> old.id == new.id } bindTo { store.accept(Save) }
    }

    /**
     * Holds a SettingsContract and forwards each command to its handleCommand; the operator invoke
     * lets an instance be called like a suspend function.
     */
    private class CommandHandlerReference constructor(receiver: SettingsContract) {

        private val receiver: SettingsContract

        init {
            this.receiver = receiver
        }

        suspend operator fun invoke(command: SettingsContract.SettingsCommand) {
            receiver.handleCommand(command)
        }
    }

    /**
     * Cold flow: each collect builds a new collector around the caller's collector, so mapping
     * happens per subscriber.
     */
    class MappedCommandFlow constructor(
        upstream: Flow<ProfileSettingsFeature.State.PendingRequest>,
        mapper: PendingRequestDialogMapper
    ) : Flow<SettingsContract.SettingsCommand> {

        private val upstream: Flow<ProfileSettingsFeature.State.PendingRequest>
        private val mapper: PendingRequestDialogMapper

        init {
            this.upstream = upstream
            this.mapper = mapper
        }

        override suspend fun collect(collector: FlowCollector<SettingsContract.SettingsCommand>) {
            upstream.collect(MappedCommandCollector(collector, mapper))
        }

        class MappedCommandCollector constructor(
            collector: FlowCollector<SettingsContract.SettingsCommand>,
            mapper: PendingRequestDialogMapper
        ) : FlowCollector<ProfileSettingsFeature.State.PendingRequest> {

            private val collector: FlowCollector<SettingsContract.SettingsCommand>
            private val mapper: PendingRequestDialogMapper

            init {
                this.collector = collector
                this.mapper = mapper
            }

            /**
             * When the mapper returns null for a pending request, nothing is emitted for that
             * element.
             */
            override suspend fun emit(state: ProfileSettingsFeature.State.PendingRequest) {
                val command = mapper.invoke(state)
                if (command != null) {
                    collector.emit(command)
                }
            }
        }
    }

    /**
     * Turns screen events into store actions through the mapper; each collect starts a separate
     * pass over the upstream.
     */
    class MappedIntentFlow constructor(
        upstream: Flow<SettingsContract.SettingsEvent>,
        mapper: UiEventToActionMapper
    ) : Flow<ProfileSettingsFeature.Action> {

        private val upstream: Flow<SettingsContract.SettingsEvent>
        private val mapper: UiEventToActionMapper

        init {
            this.upstream = upstream
            this.mapper = mapper
        }

        override suspend fun collect(collector: FlowCollector<ProfileSettingsFeature.Action>) {
            upstream.collect(MappedIntentCollector(collector, mapper))
        }

        class MappedIntentCollector constructor(
            collector: FlowCollector<ProfileSettingsFeature.Action>,
            mapper: UiEventToActionMapper
        ) : FlowCollector<SettingsContract.SettingsEvent> {

            private val collector: FlowCollector<ProfileSettingsFeature.Action>
            private val mapper: UiEventToActionMapper

            init {
                this.collector = collector
                this.mapper = mapper
            }

            /**
             * Events that the mapper turns into null produce no action; the rest are emitted in
             * arrival order.
             */
            override suspend fun emit(event: SettingsContract.SettingsEvent) {
                val action = mapper.invoke(event)
                if (action != null) {
                    collector.emit(action)
                }
            }
        }
    }

    // Property reference to State.pendingRequest
    private class PendingRequestProperty private constructor() : PropertyReference1Impl(
        ProfileSettingsFeature.State::class.java,
        "pendingRequest",
        "getPendingRequest()Lmobi/garlavel/profile/settings/mvi/domain/store/SettingsStore\$State\$PendingRequest;",
        0
    ) {

        /**
         * The private constructor leaves this single shared instance as the only way to obtain the
         * reference.
         */
        companion object {
            val INSTANCE = PendingRequestProperty()
        }

        /**
         * The receiver is cast to State, so any other type passed here throws a
         * ClassCastException.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as ProfileSettingsFeature.State).pendingRequest
        }
    }

    /**
     * Forwards each command to the wrapped receiver's handleCommand, exactly as
     * CommandHandlerReference does.
     */
    private class CommandHandlerReferenceTwo constructor(receiver: SettingsContract) {

        private val receiver: SettingsContract

        init {
            this.receiver = receiver
        }

        suspend operator fun invoke(command: SettingsContract.SettingsCommand) {
            receiver.handleCommand(command)
        }
    }

    /**
     * Passes through only News2.Finished labels and drops every other label.
     */
    class FilteredEventFlow constructor(upstream: Flow<ProfileSettingsFeature.News2>) : Flow<ProfileSettingsFeature.News2> {

        private val upstream: Flow<ProfileSettingsFeature.News2>

        init {
            this.upstream = upstream
        }

        override suspend fun collect(collector: FlowCollector<ProfileSettingsFeature.News2>) {
            upstream.collect(FilteredEventCollector(collector))
        }

        class FilteredEventCollector constructor(collector: FlowCollector<ProfileSettingsFeature.News2>) :
            FlowCollector<ProfileSettingsFeature.News2> {

            private val collector: FlowCollector<ProfileSettingsFeature.News2>

            init {
                this.collector = collector
            }

            override suspend fun emit(event: ProfileSettingsFeature.News2) {
                if (event is ProfileSettingsFeature.News2.Finished) {
                    collector.emit(event)
                }
            }
        }
    }

    /**
     * Either passes every state or none, because the controller flag is a val fixed at
     * construction.
     */
    class UnsafeContentFilterFlow constructor(
        upstream: Flow<ProfileSettingsFeature.State>,
        controller: ProfileSettingsControllerImpl
    ) : Flow<ProfileSettingsFeature.State> {

        private val upstream: Flow<ProfileSettingsFeature.State>
        private val controller: ProfileSettingsControllerImpl

        init {
            this.upstream = upstream
            this.controller = controller
        }

        override suspend fun collect(collector: FlowCollector<ProfileSettingsFeature.State>) {
            upstream.collect(UnsafeContentFilterCollector(collector, controller))
        }

        class UnsafeContentFilterCollector constructor(
            collector: FlowCollector<ProfileSettingsFeature.State>,
            controller: ProfileSettingsControllerImpl
        ) : FlowCollector<ProfileSettingsFeature.State> {

            private val collector: FlowCollector<ProfileSettingsFeature.State>
            private val controller: ProfileSettingsControllerImpl

            init {
                this.collector = collector
                this.controller = controller
            }

            override suspend fun emit(state: ProfileSettingsFeature.State) {
                // The state itself is not inspected; only the controller's flag decides
                if (controller.isNeedDisableUnsafeContent) {
                    collector.emit(state)
                }
            }
        }
    }

    /**
     * Emits the profile of each state and skips states without one; identical profiles in a row
     * are all emitted.
     */
    class UserFlow constructor(upstream: Flow<ProfileSettingsFeature.State>) : Flow<User> {

        private val upstream: Flow<ProfileSettingsFeature.State>

        init {
            this.upstream = upstream
        }

        override suspend fun collect(collector: FlowCollector<User>) {
            upstream.collect(UserCollector(collector))
        }

        class UserCollector constructor(collector: FlowCollector<User>) : FlowCollector<ProfileSettingsFeature.State> {

            private val collector: FlowCollector<User>

            init {
                this.collector = collector
            }

            override suspend fun emit(state: ProfileSettingsFeature.State) {
                val element = state.profile
                if (element != null) {
                    collector.emit(element)
                }
            }
        }
    }

    /**
     * Lets through only News2.PasswordResetRequestSent labels.
     */
    class LabelEventFlow constructor(upstream: Flow<ProfileSettingsFeature.News2>) : Flow<ProfileSettingsFeature.News2> {

        private val upstream: Flow<ProfileSettingsFeature.News2>

        init {
            this.upstream = upstream
        }

        override suspend fun collect(collector: FlowCollector<ProfileSettingsFeature.News2>) {
            upstream.collect(LabelEventCollector(collector))
        }

        class LabelEventCollector constructor(collector: FlowCollector<ProfileSettingsFeature.News2>) :
            FlowCollector<ProfileSettingsFeature.News2> {

            private val collector: FlowCollector<ProfileSettingsFeature.News2>

            init {
                this.collector = collector
            }

            override suspend fun emit(event: ProfileSettingsFeature.News2) {
                if (event is ProfileSettingsFeature.News2.PasswordResetRequestSent) {
                    collector.emit(event)
                }
            }
        }
    }

    /**
     * Maps each label to a screen command; a fresh collector is built per collect call.
     */
    class CommandMappedFlow constructor(
        upstream: Flow<ProfileSettingsFeature.News2>,
        mapper: LabelToMessageMapper
    ) : Flow<SettingsContract.SettingsCommand> {

        private val upstream: Flow<ProfileSettingsFeature.News2>
        private val mapper: LabelToMessageMapper

        init {
            this.upstream = upstream
            this.mapper = mapper
        }

        override suspend fun collect(collector: FlowCollector<SettingsContract.SettingsCommand>) {
            upstream.collect(CommandMappedCollector(collector, mapper))
        }

        class CommandMappedCollector constructor(
            collector: FlowCollector<SettingsContract.SettingsCommand>,
            mapper: LabelToMessageMapper
        ) : FlowCollector<ProfileSettingsFeature.News2> {

            private val collector: FlowCollector<SettingsContract.SettingsCommand>
            private val mapper: LabelToMessageMapper

            init {
                this.collector = collector
                this.mapper = mapper
            }

            /**
             * Labels the mapper turns into null produce no command.
             */
            override suspend fun emit(label: ProfileSettingsFeature.News2) {
                val message = mapper.invoke(label)
                if (message != null) {
                    collector.emit(message)
                }
            }
        }
    }

    /**
     * Same forwarding to handleCommand as the other two command handler references.
     */
    private class CommandHandlerReferenceThree constructor(receiver: SettingsContract) {

        private val receiver: SettingsContract

        init {
            this.receiver = receiver
        }

        suspend operator fun invoke(command: SettingsContract.SettingsCommand) {
            receiver.handleCommand(command)
        }
    }
}
