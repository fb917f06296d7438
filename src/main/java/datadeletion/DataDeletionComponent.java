/*
 * Dagger wiring for CreateDataDeletionRequestFragment2: factory() returns a ComponentFactory whose
 * create checks four arguments and builds a Component, and that Component's inject fills six
 * fragment members. The Component holds six lazily built bindings, each made by a
 * SwitchingProvider keyed by an id from 0 to 5 and cached by DoubleCheck, so each cached binding
 * is built at most once per Component. Helpers such as the string provider, mappers and fragment
 * builder factory are new on every call. The first ViewBinder read pulls a chain: presenter needs
 * repository, which needs apiService, which needs Retrofit from the dependencies.
 */
package datadeletion;

import androidx.fragment.app.FragmentActivity;

import account.actions.AccountService;

import app.api.di.BuilderFragmentFactory;
import app.api.di.FragmentBuilder;

import app.datadeletion2.DataDeletionRequestStoreFactory;

import mobi.garlavel.util.ResourceHelper;

import app.privacy.binding.LegalLinksHandler;
import app.privacy.binding.PrivacyHtmlTagHandler;
import app.privacy.binding.PrivacySpanFactory;

import app.statekeeper.StateKeeper;

import app.strings.StringProvider;

import app.viewbinding.CreateDataDeletionControllerImpl;
import app.viewbinding.ViewBinder;

import com.google.common.collect.ImmutableSet;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import datadeletion.inject.DataDeletionFragmentInjector;

import java.util.Set;

import mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2;

import ui.datadeletion.DataDeletionViewStateMapper;
import ui.datadeletion.LabelToUiMapper;
import ui.datadeletion.PendingRequestToUiMapper;
import ui.datadeletion.UiEventToIntentMapper;

import viewmodel.keeper.InstanceKeeper;

public final class DataDeletionComponent {
    /**
     * Each call returns a new ComponentFactory, which keeps no state of its own.
     */
    public static DataDeletionRequestInjector.Factory factory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements DataDeletionRequestInjector.Factory {
        @Override
        public DataDeletionRequestInjector create(DataDeletionDependencies dataDeletionDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper, FragmentActivity fragmentActivity) {
            // Null arguments fail here with NullPointerException before any Component exists, so a
            // half-built graph is never returned.
            Preconditions.checkNotNull(dataDeletionDependencies);
            Preconditions.checkNotNull(instanceKeeper);
            Preconditions.checkNotNull(stateKeeper);
            Preconditions.checkNotNull(fragmentActivity);
            return new Component(dataDeletionDependencies, instanceKeeper, stateKeeper, fragmentActivity);
        }
    }

    private static final class Component implements DataDeletionRequestInjector {
        private Provider<AccountService> apiService;
        private final Component component;
        /**
         * Source of outside objects; each getter result is checked with checkNotNullFromComponent
         * where it is used, so a null fails only when that binding or member is first built.
         */
        private final DataDeletionDependencies dependencies;
        private Provider<PrivacySpanFactory> deletionHandler;
        /**
         * Uncached id-0 provider; presenter wraps it, so reads through presenter share one
         * controller, while a direct get() here would build a new one.
         */
        private Provider<CreateDataDeletionControllerImpl> interactor;
        private Provider<LegalLinksHandler> legalInfoHandler;
        private final InstanceKeeper moduleInstanceKeeper;
        private final StateKeeper moduleStateKeeper;
        private Provider<ResourceHelper> activityHolder;
        private Provider<ViewBinder> presenter;
        private Provider<DataDeletionRequestStoreFactory> repository;

        private Component(DataDeletionDependencies dataDeletionDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper, FragmentActivity fragmentActivity) {
            this.component = this;
            this.dependencies = dataDeletionDependencies;
            this.moduleInstanceKeeper = instanceKeeper;
            this.moduleStateKeeper = stateKeeper;
            initialize(dataDeletionDependencies, instanceKeeper, stateKeeper, fragmentActivity);
        }

        /**
         * Only creates provider objects: a SwitchingProvider reads its sibling fields when get()
         * runs, not here, so the assignment order is free as long as all are set before the first
         * inject, which the constructor ensures.
         */
        private void initialize(DataDeletionDependencies dataDeletionDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper, FragmentActivity fragmentActivity) {
            this.apiService = DoubleCheck.provider(new SwitchingProvider<>(component, 2));
            this.repository = DoubleCheck.provider(new SwitchingProvider<>(component, 1));
            // The assignment inside the call keeps the raw id-0 provider in interactor, and the
            // raw Provider cast lets DoubleCheck's result be stored as Provider<ViewBinder>
            // without a generic type match.
            this.presenter = DoubleCheck.provider((Provider) (this.interactor = new SwitchingProvider<>(component, 0)));
            this.activityHolder = DoubleCheck.provider(new SwitchingProvider<>(component, 4));
            this.legalInfoHandler = DoubleCheck.provider(new SwitchingProvider<>(component, 5));
            // The first read of deletionHandler (id 3) also builds activityHolder (id 4) and
            // legalInfoHandler (id 5) if they are not cached yet.
            this.deletionHandler = DoubleCheck.provider(new SwitchingProvider<>(component, 3));
        }

        /**
         * Returns a new PrivacyHtmlTagHandler per call, but every one wraps the same cached
         * PrivacySpanFactory.
         */
        private PrivacyHtmlTagHandler createDeletionController() {
            return new PrivacyHtmlTagHandler(this.deletionHandler.get());
        }

        private BuilderFragmentFactory createRequestHandler() {
            return new BuilderFragmentFactory(createInterceptors());
        }

        /**
         * Unscoped: each call builds a new StringProvider over the resources provider.
         */
        private StringProvider createStringProvider() {
            return new StringProvider(Preconditions.checkNotNullFromComponent(this.dependencies.getResourcesProvider()));
        }

        /**
         * Fills six members in a fixed order; a null from any dependency getter throws partway
         * through, leaving the earlier members already set. Repeated injections in one Component
         * reuse the same ViewBinder but get a new builder factory and tag handler.
         */
        private CreateDataDeletionRequestFragment2 injectCreateDataDeletionRequestFragment2(CreateDataDeletionRequestFragment2 createDataDeletionRequestFragment2) {
            DataDeletionFragmentInjector.injectSavedStateHandle(createDataDeletionRequestFragment2, Preconditions.checkNotNullFromComponent(this.dependencies.getSavedStateHandle()));
            DataDeletionFragmentInjector.injectViewBinder(createDataDeletionRequestFragment2, this.presenter.get());
            DataDeletionFragmentInjector.injectResourcesProvider(createDataDeletionRequestFragment2, Preconditions.checkNotNullFromComponent(this.dependencies.getResourcesProvider()));
            DataDeletionFragmentInjector.injectKeyboardController(createDataDeletionRequestFragment2, Preconditions.checkNotNullFromComponent(this.dependencies.getKeyboardController()));
            DataDeletionFragmentInjector.injectActivityHelperLazy(createDataDeletionRequestFragment2, createRequestHandler());
            DataDeletionFragmentInjector.injectCustomTagHandler(createDataDeletionRequestFragment2, createDeletionController());
            return createDataDeletionRequestFragment2;
        }

        /**
         * ImmutableSet.of keeps insertion order, so the result-step builder comes first and the
         * form-step builder second; two equal builders would collapse into one entry.
         */
        private Set<FragmentBuilder<?>> createInterceptors() {
            return ImmutableSet.of(LoggingInterceptorProvider.provideLoggingInterceptor(), SessionInterceptorProvider.provideSessionInterceptor());
        }

        private LabelToUiMapper createMapper() {
            return new LabelToUiMapper(createStringProvider());
        }

        /**
         * New formatter per call, so each id-0 build gets its own.
         */
        private DataDeletionViewStateMapper createStringFormatter() {
            return new DataDeletionViewStateMapper(Preconditions.checkNotNullFromComponent(this.dependencies.getResourcesProvider()));
        }

        @Override
        public void inject(CreateDataDeletionRequestFragment2 createDataDeletionRequestFragment2) {
            injectCreateDataDeletionRequestFragment2(createDataDeletionRequestFragment2);
        }

        /**
         * Resolves one binding by integer id; the DoubleCheck wrappers in initialize make each
         * result a single instance per Component.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final int id;
            private final Component component;

            SwitchingProvider(Component component, int i) {
                this.component = component;
                this.id = i;
            }

            // Builds the binding selected by id.
            @Override
            public T get() {
                switch (this.id) {
                    case 0:
                        // Id 0: the first read triggers repository (id 1) and through it
                        // apiService (id 2), so one presenter.get() can build three objects; the
                        // formatter and the three mappers are new per build.
                        return (T) new CreateDataDeletionControllerImpl(this.component.repository.get(), Preconditions.checkNotNullFromComponent(this.component.dependencies.getCoroutinesDispatchersProvider()), this.component.createStringFormatter(), new UiEventToIntentMapper(), this.component.createMapper(), new PendingRequestToUiMapper());
                    case 1:
                        // Id 1: combines the instance and state keepers kept by the constructor
                        // with the auth session manager, the dispatchers and the cached
                        // AccountService.
                        return (T) new DataDeletionRequestStoreFactory(Preconditions.checkNotNullFromComponent(this.component.dependencies.getStoreFactory()), this.component.moduleInstanceKeeper, Preconditions.checkNotNullFromComponent(this.component.dependencies.getAuthSessionManager()), Preconditions.checkNotNullFromComponent(this.component.dependencies.getCoroutinesDispatchersProvider()), this.component.apiService.get(), this.component.moduleStateKeeper);
                    case 2:
                        return (T) ApiServiceProvider.provideApiService(Preconditions.checkNotNullFromComponent(this.component.dependencies.getRetrofit()));
                    case 3:
                        // Id 3: reuses the cached ResourceHelper and LegalLinksHandler, building
                        // them first if needed.
                        return (T) new PrivacySpanFactory(this.component.activityHolder.get(), this.component.legalInfoHandler.get());
                    case 4:
                        // Ids 4 and 5 both take the activity from the dependencies' getActivity().
                        return (T) new ResourceHelper(Preconditions.checkNotNullFromComponent(this.component.dependencies.getActivity()));
                    case 5:
                        return (T) new LegalLinksHandler(Preconditions.checkNotNullFromComponent(this.component.dependencies.getActivity()), Preconditions.checkNotNullFromComponent(this.component.dependencies.getLegalInfoInteractor()));
                }
                // Reached only for an id outside 0 to 5, which initialize never passes.
                throw new AssertionError(this.id);
            }
        }
    }
}
