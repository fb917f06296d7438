package survey.di;

import mobi.garlavel.survey.ui.platform.SurveyDialogFragment;

import app.survey.analytics.SurveyAnalytics;

import survey.controller.SurveyDialogControllerImpl;
import survey.controller.SurveyNavigator;

import app.survey.editor.SurveyContract;
import app.survey.editor.SurveyStateFactory;

import surveyui.SurveyDialogInjector;

import app.viewstate.mapper.ViewStateMapper;

/**
 * Реализация компонента диалога опроса.
 */

@SuppressWarnings("unchecked")
public final class SurveyComponents {

    /**
     * @return экземпляр фабрики для генерации {@link SurveyDialogComponent}
     */
    public static SurveyDialogComponent.Factory factory() {
        return new ComponentFactoryImpl();
    }

    /**
     * Реализация фабрики для генерации {@link SurveyDialogComponent}.
     */
    private static final class ComponentFactoryImpl implements SurveyDialogComponent.Factory {

        @Override
        public SurveyDialogComponent create(
                SurveyDependencies dependencies,
                mk.c_2 config
        ) {
            zy.e_2.a(dependencies);
            zy.e_2.a(config);
            return new SurveyComponentImpl(dependencies, config);
        }
    }

    /**
     * Builds the survey dialog graph from the given dependencies and config; every getter on
     * dependencies is read lazily, when a provider or inject() needs it.
     */
    private static final class SurveyComponentImpl implements SurveyDialogComponent {
        private final SurveyDependencies dependencies;
        private final mk.c_2 config;
        /**
         * Same object as this; handed to each SwitchingProvider so it can read this component's
         * fields.
         */
        private final SurveyComponentImpl self = this;
        private zy.f_2<SurveyContract> storeProvider;
        private zy.f_2<SurveyAnalytics> apiProvider;
        private zy.f_2<SurveyDialogControllerImpl> viewModelProvider;
        private zy.f_2<SurveyNavigator> navigatorProvider;

        /**
         * @param dependencies - зависимости.
         */
        private SurveyComponentImpl(
                SurveyDependencies dependencies,
                mk.c_2 config
        ) {
            this.dependencies = dependencies;
            this.config = config;
            initialize(dependencies, config);
        }


        @SuppressWarnings("unchecked")
        private void initialize(
                final SurveyDependencies dependencies,
                final mk.c_2 config
        ) {
            // Case 0 reads storeProvider and apiProvider when get() runs, so both must be assigned
            // before any controller or navigator is requested.
            this.storeProvider = zy.b_2.d(new SwitchingProvider(self, 1));
            this.apiProvider = zy.b_2.d(new SwitchingProvider(self, 2));
            // Left unwrapped, so each get() on it runs case 0 and builds a new
            // SurveyDialogControllerImpl.
            this.viewModelProvider = new SwitchingProvider(self, 0);
            // The navigator comes from the same id 0 provider. It relies on
            // SurveyDialogControllerImpl being usable as a SurveyNavigator; the unchecked cast in
            // get() fails only where the value is used.
            this.navigatorProvider = zy.b_2.d(viewModelProvider);
        }

        private SurveyDialogFragment injectFragment(SurveyDialogFragment instance) {
            SurveyDialogInjector.injectNavigator(instance, navigatorProvider.get());
            SurveyDialogInjector.injectAppSettings(instance, zy.e_2.c(dependencies.getAppSettings()));
            SurveyDialogInjector.injectLocalDataProvider(instance, zy.e_2.c(dependencies.getLocalDataProvider()));
            SurveyDialogInjector.injectSurveyResources(instance, zy.e_2.c(dependencies.getSurveyResources()));
            return instance;
        }

        /**
         * Returns a new SurveyStateFactory on every call, with config passed through unchanged.
         */
        private SurveyStateFactory createStoreParams() {
            return new SurveyStateFactory(
                    zy.e_2.c(dependencies.getStoreFactory()),
                    config,
                    zy.e_2.c(dependencies.getCoroutinesDispatchersProvider()),
                    zy.e_2.c(dependencies.getNetworkProvider()),
                    zy.e_2.c(dependencies.getSurveyRouter()));
        }

        /**
         * Only fields are injected; the returned instance is discarded.
         */
        @Override
        public void inject(SurveyDialogFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * One class serves three bindings chosen by id: 0 controller, 1 store, 2 analytics API.
         */
        private static final class SwitchingProvider<T> implements zy.f_2<T> {

            private final SurveyComponentImpl component;
            private final int id;

            /**
             * @param component - родительский компонент
             * @param providerId - идентификатор провайдера
             */
            SwitchingProvider(SurveyComponentImpl component, int providerId) {
                this.component = component;
                this.id = providerId;
            }

            @Override
            public T get() {
                T t;
                switch (id) {
                    case 0:
                        t = (T) new SurveyDialogControllerImpl(
                                zy.e_2.c(getDependencies(component).getCoroutinesDispatchersProvider()),
                                (SurveyContract) getStoreProvider(component).get(),
                                new ViewStateMapper(),
                                (SurveyAnalytics) getApiProvider(component).get(),
                                zy.e_2.c(getDependencies(component).getSurveyAnalyticsEvents()),
                                zy.e_2.c(getDependencies(component).getSurveyDataSource())
                        );
                        break;
                    case 1:
                        t = (T) SurveyStoreFactory.provideStore(getStoreParams(component));
                        break;
                    case 2:
                        t = (T) SurveyApiFactory.provideApi(zy.e_2.c(getDependencies(component).getAnalyticsTracker()));
                        break;
                    default:
                        // Any other id is a wiring error and throws with the id.
                        throw new AssertionError(id);
                }
                return t;
            }
        }

        /**
         * Static accessors let the nested SwitchingProvider read this component's fields.
         */
        static zy.f_2 getApiProvider(SurveyComponentImpl instance) {
            return instance.apiProvider;
        }

        static zy.f_2 getStoreProvider(SurveyComponentImpl instance) {
            return instance.storeProvider;
        }

        static SurveyDependencies getDependencies(SurveyComponentImpl instance) {
            return instance.dependencies;
        }

        static SurveyStateFactory getStoreParams(SurveyComponentImpl instance) {
            return instance.createStoreParams();
        }
    }
}
