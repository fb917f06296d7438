package profile.settings.bindings

import kotlin.jvm.internal.PropertyReference1Impl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mobi.garlavel.rest.content.User
import profile.settings.store.ProfileSettingsFeature
import profile.settings.ui.LabelToMessageMapper
import profile.settings.ui.PendingRequestDialogMapper
import profile.settings.ui.UiEventToActionMapper
import settings.mvi.SettingsContract

class ProfileSettingsControllerImpl {

    private class CommandHandlerReference constructor(receiver: SettingsContract) {

        private val receiver: SettingsContract

        init {
            this.receiver = receiver
        }

        /**
         * Suspends until handleCommand returns, so the caller's flow is held up for that long.
         */
        suspend operator fun invoke(command: SettingsContract.SettingsCommand) {
            receiver.handleCommand(command)
        }
    }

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

        /**
         * This flow is cold. Each collect call starts a fresh upstream collection with its own
         * collector, so two collectors mean two upstream subscriptions.
         */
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
             * A null from the mapper means this state yields no dialog command and nothing is sent
             * downstream. Order of the remaining commands follows upstream order.
             */
            override suspend fun emit(state: ProfileSettingsFeature.State.PendingRequest) {
                val command = mapper.invoke(state)
                if (command != null) {
                    collector.emit(command)
                }
            }
        }
    }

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
             * Events the mapper turns into null are skipped rather than forwarded as an action.
             * Emit suspends until the downstream collector has taken the action, so a slow
             * consumer slows event intake.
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
         * Holds one shared instance, since the reference carries no per-use state.
         */
        companion object {
            val INSTANCE = PendingRequestProperty()
        }

        /**
         * The receiver must be a ProfileSettingsFeature.State. Any other value fails the cast with
         * a ClassCastException, and null fails as well.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as ProfileSettingsFeature.State).pendingRequest
        }
    }

    private class CommandHandlerReferenceTwo constructor(receiver: SettingsContract) {

        private val receiver: SettingsContract

        init {
            this.receiver = receiver
        }

        /**
         * Suspends until handleCommand returns, so the caller's flow is held up for that long.
         */
        suspend operator fun invoke(command: SettingsContract.SettingsCommand) {
            receiver.handleCommand(command)
        }
    }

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

            /**
             * Only Finished passes through. Every other News2 subtype is dropped here.
             */
            override suspend fun emit(event: ProfileSettingsFeature.News2) {
                if (event is ProfileSettingsFeature.News2.Finished) {
                    collector.emit(event)
                }
            }
        }
    }

    /**
     * The flag is read on each emission, not when this flow is built or collected, so its current
     * value decides for every state.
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

            /**
             * Runs once per upstream state. A state that arrives while the flag is false is
             * dropped, not held for later, so turning the flag on does not replay earlier states.
             */
            override suspend fun emit(state: ProfileSettingsFeature.State) {
                // The state itself is not inspected; only the controller's flag decides
                if (controller.isNeedDisableUnsafeContent) {
                    collector.emit(state)
                }
            }
        }
    }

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

            /**
             * States whose profile is null are skipped. There is no de-duplication, so the same
             * user is emitted again for every state that carries one.
             */
            override suspend fun emit(state: ProfileSettingsFeature.State) {
                val element = state.profile
                if (element != null) {
                    collector.emit(element)
                }
            }
        }
    }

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

            /**
             * Only PasswordResetRequestSent passes through. Every other News2 subtype is dropped
             * here.
             */
            override suspend fun emit(event: ProfileSettingsFeature.News2) {
                if (event is ProfileSettingsFeature.News2.PasswordResetRequestSent) {
                    collector.emit(event)
                }
            }
        }
    }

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
             * Labels with no message mapping produce nothing. Only non-null results reach the
             * command collector.
             */
            override suspend fun emit(label: ProfileSettingsFeature.News2) {
                val message = mapper.invoke(label)
                if (message != null) {
                    collector.emit(message)
                }
            }
        }
    }

    private class CommandHandlerReferenceThree constructor(receiver: SettingsContract) {

        private val receiver: SettingsContract

        init {
            this.receiver = receiver
        }

        /**
         * Suspends until handleCommand returns, so the caller's flow is held up for that long.
         */
        suspend operator fun invoke(command: SettingsContract.SettingsCommand) {
            receiver.handleCommand(command)
        }
    }
}
