/*
 * Wires the survey component from Dagger's internal Provider, DoubleCheck and Preconditions
 * helpers. get() returns a Factory whose create checks the dependencies and wraps them. The
 * component serves one cached SurveyDialog made by SwitchingProvider and forwards every other
 * getter to the dependencies, so one object acts as both SurveyComponent and SurveyDependencies.
 */
package garraria;

import ads.state.FrozenStateController;
import app.coroutines.DispatcherProvider;
import app.prefs2.PrefsEditor;
import mobi.garlavel.core.analytics.AnalyticsTracker;
import store.StoreFactory;
import survey.ProjectElement;
import survey.SurveyDialog;
import survey.SurveyDialogShower;
import survey.SurveyShare;
import survey.SurveyTitled;
import survey.WebViewLoader;
import survey.di.SurveyDependencies;
import toolbar2.ToolbarHeightHolder;

public final class SurveyComponentFactory {

    private SurveyComponentFactory() {
    }

    /**
     * Each call returns a new Factory that holds no state.
     */
    public static SurveyDependencyComponent.Factory get() {
        return new Factory();
    }

    private static final class Factory implements SurveyDependencyComponent.Factory {
        @Override
        public SurveyDependencyComponent create(SurveyDependencies dependencies) {
            // A null argument fails immediately with a NullPointerException.
            dagger.internal.Preconditions.checkNotNull(dependencies);
            return new SurveyDependencyComponentImpl(dependencies);
        }
    }

    private static final class SurveyDependencyComponentImpl implements SurveyDependencyComponent {

        private final SurveyDependencies dependencies;

        /**
         * Self reference for SwitchingProvider; field initialisers run before the constructor
         * body, so it is already set when initialize() runs.
         */
        private final SurveyDependencyComponentImpl surveyDependencyComponentImpl = this;

        private dagger.internal.Provider<SurveyDialog> surveyDialogProvider;

        private SurveyDependencyComponentImpl(SurveyDependencies dependencies) {
            this.dependencies = dependencies;
            initialize();
        }

        private void initialize() {
            // DoubleCheck builds the dialog on the first getDialogHandler call and returns that
            // same instance afterwards; id 0 must match the case in SwitchingProvider.get.
            this.surveyDialogProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SurveyDialog>(surveyDependencyComponentImpl, 0));
        }

        @Override
        public SurveyShare getShareHandler() {
            // Forwarding getters read from dependencies on every call, cache nothing, and throw a
            // NullPointerException when the result is null.
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSurveyDataSource());
        }

        @Override
        public SurveyDialog getDialogHandler() {
            return surveyDialogProvider.get();
        }

        @Override
        public AnalyticsTracker getAnalyticsTracker() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker());
        }

        @Override
        public SurveyTitled getSurveyAnalyticsEvents() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSurveyAnalyticsEvents());
        }

        @Override
        public PrefsEditor getNetworkProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNetworkProvider());
        }

        @Override
        public FrozenStateController getAppSettings() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAppSettings());
        }

        @Override
        public DispatcherProvider getCoroutinesDispatchersProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
        }

        @Override
        public StoreFactory getStoreFactory() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
        }

        @Override
        public SurveyShare getSurveyDataSource() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSurveyDataSource());
        }

        @Override
        public ToolbarHeightHolder getLocalDataProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocalDataProvider());
        }

        @Override
        public WebViewLoader getSurveyResources() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSurveyResources());
        }

        @Override
        public ProjectElement getSurveyRouter() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSurveyRouter());
        }

        /**
         * Turns an id into a provision call, so one class backs every scoped provider of this
         * component.
         */
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final SurveyDependencyComponentImpl component;

            private final int id;

            SwitchingProvider(SurveyDependencyComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Id 0 constructs a SurveyDialogShower directly; any other id means initialize and
                // these cases disagree, so it throws AssertionError.
                switch (id) {
                    case 0:
                        return (T) new SurveyDialogShower();
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
