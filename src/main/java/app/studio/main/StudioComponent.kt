/*
 * Builds the text-post studio store. createStore restores or creates a
 * PostPublishFeature.PostPublishState, fetches a TextPostStudioStore from the InstanceKeeper and
 * registers a saver with the StateKeeper. TextPostStudioStore wraps a storeFactory-made store,
 * whose bootstrapper, executor and reducer receive this component's constructor dependencies, and
 * forwards intents, state, subscriptions and disposal to it.
 */
package app.studio.main

import android.content.Context
import app.coroutines.DispatcherProvider
import mobi.garlavel.studio.main.model.StudioMediaContent
import studio.rennono.BoundariesController
import studio.zallario.StudioContentValidator
import error.ErrorHandler
import publication.PublishPresenter
import mobi.garlavel.studio.ab.StudioCriterion
import app.observers.Disposable
import app.observers.Observer
import app.store.getOrCreateStore
import com.arkivanov.essenty.statekeeper.StateKeeper
import store.StoreAccessor
import store.StoreFactory
import viewmodel.keeper.InstanceKeeper

/**
 * TextPostStudioStore reads these fields through its outer-class reference; studioMediaContent may
 * be null and goes as is to the bootstrapper.
 */
internal class StudioComponent(
    private val storeFactory: StoreFactory,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val context: Context,
    private val instanceKeeper: InstanceKeeper,
    private val studioCriterion: StudioCriterion,
    private val studioBoundariesController: BoundariesController,
    private val studioPublishController: PublishPresenter,
    private val studioErrorConsumer: ErrorHandler,
    private val studioMediaContent: StudioMediaContent?,
    private val stateKeeper: StateKeeper,
    private val studioRestrictionsController: StudioContentValidator,
) {
    /**
     * Steps run in order: consume saved state under the class-name key, fetch or build the store,
     * then register the saver, so the saver reads the same store instance that is returned.
     */
    fun createStore(): PostPublishFeature {
        val key = PostPublishFeature::class.java.name
        // With no saved state, a default is built: the list starts empty, both long fields are 0L,
        // and the post type and two media flags come from studioCriterion; for example,
        // isMediaDisabled() returning true gives a false media flag.
        val initialState = stateKeeper.consume(key, PostPublishFeature.PostPublishState.serializer())
            ?: PostPublishFeature.PostPublishState(
                false,
                null,
                null,
                null,
                null,
                ArrayList<String>(),
                0L,
                null,
                null,
                false,
                studioCriterion.getPostType(),
                0L,
                !studioCriterion.isMediaDisabled(),
                studioCriterion.isSwipeMediaEnabled()
            )
        // Keyed by TextPostStudioStore::class; the lambda builds the store from initialState when
        // one has to be created.
        val store = instanceKeeper.getOrCreateStore(TextPostStudioStore::class) { TextPostStudioStore(initialState) }
        // The saved copy always has its first flag reset to false
        stateKeeper.register(key, PostPublishFeature.PostPublishState.serializer()) { store.state.copy(false) }
        return store
    }

    /**
     * Inner class, so it can read the component's constructor fields; each StoreAccessor member
     * forwards to the wrapped store.
     */
    private inner class TextPostStudioStore(initialState: PostPublishFeature.PostPublishState) :
        PostPublishFeature,
        StoreAccessor<PostPublishFeature.Intent2, PostPublishFeature.PostPublishState, PostPublishFeature.Result> {

        /**
         * The store name reuses the class-name string that serves as the state key, and the
         * executor is built inside a factory lambda rather than up front.
         */
        private val store = storeFactory.create(
            name = PostPublishFeature::class.java.name,
            initialState = initialState,
            bootstrapper = ImportedContentInitializer(initialState, studioMediaContent),
            executorFactory = {
                TextPostEditorExecutor(
                    coroutinesDispatchersProvider,
                    context.contentResolver,
                    studioBoundariesController,
                    studioPublishController,
                    studioErrorConsumer,
                    studioRestrictionsController
                )
            },
            reducer = TextPostEditorReducer
        )

        override fun accept(intent: PostPublishFeature.Intent2) {
            store.accept(intent)
        }

        override val state: PostPublishFeature.PostPublishState
            get() = store.state

        override fun subscribe(observer: Observer<PostPublishFeature.PostPublishState>): Disposable = store.subscribe(
            observer
        )

        override fun subscribeLabels(observer: Observer<PostPublishFeature.Result>): Disposable =
            store.subscribeLabels(observer)

        override fun dispose() {
            store.dispose()
        }
    }
}
