/*
 * Builds an injection component for the survey dialog that fills a SurveyDialogFragment with a
 * navigator and three values taken from SurveyDependencies. The factory null-checks its inputs and
 * creates the component, whose constructor wires its providers once; a SwitchingProvider picks by
 * integer id which object to build. The store and analytics providers keep their first result for
 * the component's lifetime, and the navigator provider keeps the controller built by id 0, so
 * repeated injections share all three.
 */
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
        // A new stateless factory is returned on each call, so any two instances behave the same.
        return new ComponentFactoryImpl();
    }

    /**
     * Реализация фабрики для генерации {@link SurveyDialogComponent}.
     */
    private static final class ComponentFactoryImpl implements SurveyDialogComponent.Factory {

        @Override
        public SurveyDialogComponent create(
                SurveyDependencies dependencies,
                viewmodel.keeper.InstanceKeeper config
        ) {
            // Both inputs are checked up front, so a null fails here instead of later inside a
            // provider's get().
            dagger.internal.Preconditions.checkNotNull(dependencies);
            dagger.internal.Preconditions.checkNotNull(config);
            return new SurveyComponentImpl(dependencies, config);
        }
    }

    private static final class SurveyComponentImpl implements SurveyDialogComponent {
        private final SurveyDependencies dependencies;
        private final viewmodel.keeper.InstanceKeeper config;
        /**
         * self is this same instance; it is handed to each SwitchingProvider so the provider can
         * read this component's fields lazily.
         */
        private final SurveyComponentImpl self = this;
        private dagger.internal.Provider<SurveyContract> storeProvider;
        private dagger.internal.Provider<SurveyAnalytics> apiProvider;
        private dagger.internal.Provider<SurveyDialogControllerImpl> viewModelProvider;
        private dagger.internal.Provider<SurveyNavigator> navigatorProvider;

        /**
         * @param dependencies - зависимости.
         */
        private SurveyComponentImpl(
                SurveyDependencies dependencies,
                viewmodel.keeper.InstanceKeeper config
        ) {
            this.dependencies = dependencies;
            this.config = config;
            initialize(dependencies, config);
        }


        @SuppressWarnings("unchecked")
        private void initialize(
                final SurveyDependencies dependencies,
                final viewmodel.keeper.InstanceKeeper config
        ) {
            // DoubleCheck makes the store and analytics providers build once per component and
            // then reuse that object. Providers read these fields only inside get(), so the
            // assignment order here does not matter as long as initialize finishes first.
            this.storeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 1));
            this.apiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 2));
            // The id 0 provider is left uncached, so a direct get() would build a new
            // SurveyDialogControllerImpl each time; it is reached only through navigatorProvider.
            this.viewModelProvider = new SwitchingProvider(self, 0);
            // The raw cast lets the cached wrapper reuse the id 0 provider, so the navigator is
            // the first controller built and is reused on every later inject call.
            this.navigatorProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) viewModelProvider);
        }

        /**
         * The navigator is resolved first, which on first use builds the store, the analytics and
         * the controller. The remaining three values come straight from dependencies, and each is
         * checked so that a null throws.
         */
        private SurveyDialogFragment injectFragment(SurveyDialogFragment instance) {
            SurveyDialogInjector.injectNavigator(instance, navigatorProvider.get());
            SurveyDialogInjector.injectAppSettings(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAppSettings()));
            SurveyDialogInjector.injectLocalDataProvider(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getLocalDataProvider()));
            SurveyDialogInjector.injectSurveyResources(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSurveyResources()));
            return instance;
        }

        /**
         * A new SurveyStateFactory is built on every call, but it is reached only from cached case
         * 1, so in practice one is made per component.
         */
        private SurveyStateFactory createStoreParams() {
            return new SurveyStateFactory(
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory()),
                    config,
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNetworkProvider()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSurveyRouter()));
        }

        @Override
        public void inject(SurveyDialogFragment fragment) {
            injectFragment(fragment);
        }

        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {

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
                // Ids come only from initialize: 0 builds the controller, 1 the store and 2 the
                // analytics; any other id throws AssertionError.
                switch (id) {
                    case 0:
                        // This case reads storeProvider and apiProvider through the static
                        // accessors, so both must already be assigned. It also creates a new
                        // ViewStateMapper on each call.
                        t = (T) new SurveyDialogControllerImpl(
                                dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getCoroutinesDispatchersProvider()),
                                (SurveyContract) getStoreProvider(component).get(),
                                new ViewStateMapper(),
                                (SurveyAnalytics) getApiProvider(component).get(),
                                dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getSurveyAnalyticsEvents()),
                                dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getSurveyDataSource())
                        );
                        break;
                    case 1:
                        t = (T) SurveyStoreFactory.provideStore(getStoreParams(component));
                        break;
                    case 2:
                        t = (T) SurveyApiFactory.provideApi(dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getAnalyticsTracker()));
                        break;
                    default:
                        throw new AssertionError(id);
                }
                return t;
            }
        }

        /**
         * These static accessors give the nested provider class access to the component's private
         * fields and its params builder.
         */
        static dagger.internal.Provider getApiProvider(SurveyComponentImpl instance) {
            return instance.apiProvider;
        }

        static dagger.internal.Provider getStoreProvider(SurveyComponentImpl instance) {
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
