/*
 * Builds the survey editor's contract. create fills an initial state from the given project
 * element with the progress and error flags off, then returns the wrapper from getOrCreateStore,
 * keyed by SurveyStoreWrapper's class. The wrapper builds its store with SurveyEditorViewModel as
 * executor and SurveyStateReducer as reducer. It forwards state, subscriptions, intents and
 * dispose to that store.
 */
package app.survey.editor

import app.coroutines.DispatcherProvider
import app.observers.Observer
import app.prefs2.PrefsEditor
import app.store.getOrCreateStore
import app.survey.editor.SurveyContract.SurveyIntent
import app.survey.editor.SurveyContract.SurveyState
import store.StoreAccessor
import store.StoreFactory
import survey.ProjectElement
import viewmodel.keeper.InstanceKeeper

class SurveyStateFactory(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val prefsEditor: PrefsEditor,
    private val surveyElement: ProjectElement
) {

    fun create(): SurveyContract {
        val initial = SurveyState(
            surveyId = surveyElement.id,
            surveyUrl = surveyElement.link,
            surveyType = surveyElement.type,
            isInProgress = false,
            errorOccurred = false
        )
        return instanceKeeper.getOrCreateStore(SurveyStoreWrapper::class) {
            SurveyStoreWrapper(this, initial)
        }
    }

    /**
     * factory is a plain constructor parameter used only while building the store, so the wrapper
     * keeps no reference to it.
     */
    private class SurveyStoreWrapper(
        factory: SurveyStateFactory,
        state: SurveyState
    ) : SurveyContract {

        /**
         * The store is named after SurveyContract's class name. The executor factory is a lambda,
         * so each executor it makes gets the factory's dispatcher provider and prefs editor.
         */
        private val store: StoreAccessor<SurveyIntent, SurveyState, Unit> = factory.storeFactory.create(
            name = SurveyContract::class.java.name,
            initialState = state,
            executorFactory = {
                SurveyEditorViewModel(factory.coroutinesDispatchersProvider, factory.prefsEditor)
            },
            reducer = SurveyStateReducer
        )

        override val state: SurveyState
            get() = store.state

        override fun subscribe(observer: Observer<SurveyState>) = store.subscribe(observer)

        override fun subscribeLabels(observer: Observer<Unit>) = store.subscribeLabels(observer)

        override fun accept(intent: SurveyIntent) = store.accept(intent)

        override fun dispose() = store.dispose()
    }
}
