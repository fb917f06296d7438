/*
 * Supplies the scheduled-post editor's store, obtained through an InstanceKeeper and wrapped so
 * callers see only ScheduledEditorContract. The wrapper creates the store when it is constructed,
 * taking the initial state from the content info when present. It then forwards subscriptions,
 * intents, state reads and dispose to that store. The executor is assembled from the feature's
 * dispatcher provider, delete and patch requests and error handler whenever the store factory
 * invokes executorFactory.
 */
package app.schedule

import app.coroutines.DispatcherProvider
import app.observers.Disposable
import app.observers.Observer
import app.store.getOrCreateStore
import content.request.ContentDeleteRequest
import content.request.ContentPatchRequest
import error.ErrorHandler
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.textpost.domain.model.ScheduledTimeSec
import store.StoreAccessor
import store.StoreFactory
import viewmodel.keeper.InstanceKeeper

class ScheduleFeature(
    private val storeFactory: StoreFactory,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val instanceKeeper: InstanceKeeper,
    private val scheduledPostTimeSec: ScheduledTimeSec,
    private val scheduleContentInfo: ScheduleContentInfo?,
    private val removeRepository: ContentDeleteRequest,
    private val patchRepository: ContentPatchRequest,
    private val studioErrorConsumer: ErrorHandler
) {

    /**
     * The key is the wrapper class itself, so every call on a given keeper uses the same key;
     * createStoreWrapper is passed as the factory for when the keeper needs a new instance.
     */
    fun getStore(): ScheduledEditorContract = instanceKeeper.getOrCreateStore(
        key = ScheduleStoreWrapper::class,
        factory = ::createStoreWrapper
    )

    private fun createStoreWrapper(): ScheduleStoreWrapper {
        return ScheduleStoreWrapper(this)
    }

    /**
     * feature is a plain constructor parameter, not a property; only the store initialiser and the
     * executorFactory lambda keep using it.
     */
    internal class ScheduleStoreWrapper(feature: ScheduleFeature) : ScheduledEditorContract,
        StoreAccessor<
                ScheduledEditorContract.Intent2,
                ScheduledEditorContract.State,
                ScheduledEditorContract.Label> {

        /**
         * The store is named after the contract's class name and starts with inProgress false.
         */
        private val store = feature.storeFactory.create(
            name = ScheduledEditorContract::class.java.name,
            initialState = ScheduledEditorContract.State(
                inProgress = false,
                mediaContent = feature.scheduleContentInfo,
                // The scheduled content's own publish time wins over the passed-in time
                scheduledPostTimeSec = if (feature.scheduleContentInfo != null) {
                    // Smart cast to non-null is allowed because scheduleContentInfo is a read-only
                    // property checked just above.
                    ScheduledTimeSec(feature.scheduleContentInfo.publishAtSec)
                } else {
                    feature.scheduledPostTimeSec
                },
            ),
            reducer = ScheduledEditorReducer,
            executorFactory = { createExecutor(feature) }
        )

        /**
         * Each call builds a new executor; the delete, patch and error dependencies reach the
         * store only through here.
         */
        private fun createExecutor(feature: ScheduleFeature): ScheduledEditorExecutor {
            return ScheduledEditorExecutor(
                coroutinesDispatchersProvider = feature.coroutinesDispatchersProvider,
                removeRepository = feature.removeRepository,
                patchRepository = feature.patchRepository,
                studioErrorConsumer = feature.studioErrorConsumer
            )
        }

        override fun subscribe(observer: Observer<ScheduledEditorContract.State>): Disposable {
            return store.subscribe(observer)
        }

        override fun subscribeLabels(observer: Observer<ScheduledEditorContract.Label>): Disposable {
            return store.subscribeLabels(observer)
        }

        /**
         * Forwards disposal to the store; the wrapper holds no other field that would need
         * releasing.
         */
        override fun dispose() {
            return store.dispose()
        }

        override fun accept(intent: ScheduledEditorContract.Intent2) {
            store.accept(intent)
        }

        override val state: ScheduledEditorContract.State
            get() = store.state

    }
}
