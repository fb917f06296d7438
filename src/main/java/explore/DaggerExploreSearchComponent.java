/*
 * Dagger-built component that injects an ExploreTwoSearchTabsFragment with a presenter and a
 * keyboard controller. factory().create checks both arguments for null and builds ComponentImpl
 * with a fresh SearchViewModelModule. inject then assembles a new presenter from the host
 * fragment, objects taken from the dependencies, and two view models. The view models come from
 * SwitchingProvider instances created in initialize and are built only when the presenter first
 * asks for them.
 */
package explore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import explore.fragment.di.FragmentManagerModule;

import mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment;
import mobi.garlavel.rest.RequestErrorConsumer;

import reports.ReportHelper;

import search.viewmodel.SearchTabsViewModel;
import search.viewmodel.SearchTextViewModel;

import searchtabs.ExploreTwoSearchTabsFragmentInjector;
import searchtabs.ExploreTwoSearchTabsPresenter;

import feed.validation.CompositeValidator;

import viewmodel.SearchTabsViewModelFactory;
import viewmodel.SearchTextViewModelFactory;
import viewmodel.SearchViewModelModule;

import dagger.internal.Provider;

public final class DaggerExploreSearchComponent {
    public static ExploreSearchComponent.Factory factory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements ExploreSearchComponent.Factory {
        @Override
        public ExploreSearchComponent create(ExploreTwoSearchTabsDependencies dependencies, Fragment fragment) {
            dagger.internal.Preconditions.checkNotNull(dependencies);
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ComponentImpl(new SearchViewModelModule(), dependencies, fragment);
        }
    }

    private static final class ComponentImpl implements ExploreSearchComponent {
        private Provider<SearchTabsViewModel> searchTabsViewModelProvider;
        private Provider<SearchTextViewModel> searchTextViewModelProvider;
        /**
         * Lets the providers created in initialize point back at this component.
         */
        private final ComponentImpl componentImpl = this;
        private final Fragment fragment;
        private final ExploreTwoSearchTabsDependencies dependencies;
        private final SearchViewModelModule viewModelModule;

        private ComponentImpl(SearchViewModelModule viewModelModule, ExploreTwoSearchTabsDependencies dependencies, Fragment fragment) {
            this.fragment = fragment;
            this.dependencies = dependencies;
            this.viewModelModule = viewModelModule;
            initialize(viewModelModule, dependencies, fragment);
        }

        /**
         * SwitchingProvider reads the module and the fragment through these at get() time, after
         * the constructor has assigned them.
         */
        static SearchViewModelModule getViewModelModule(ComponentImpl component) {
            return component.viewModelModule;
        }

        static Fragment getFragment(ComponentImpl component) {
            return component.fragment;
        }

        private ExploreTwoSearchTabsPresenter presenter() {
            // Each call wraps the providers in new DoubleCheck.lazy instances, so each presenter
            // builds its own view model on first use and reuses it afterwards.
            // checkNotNullFromComponent throws if the dependencies return null for the navigator.
            return new ExploreTwoSearchTabsPresenter(fragment, fragmentManager(), new ReportHelper(), requestErrorConsumer(),
                    dagger.internal.DoubleCheck.lazy(searchTabsViewModelProvider), new CompositeValidator(), dagger.internal.DoubleCheck.lazy(searchTextViewModelProvider),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getExploreDeeplinkNavigator()));
        }

        /**
         * The parameters are unused; both providers take the component itself and an id, 0 for the
         * tabs view model and 1 for the text view model.
         */
        private void initialize(SearchViewModelModule module, ExploreTwoSearchTabsDependencies componentDependencies, Fragment hostFragment) {
            searchTabsViewModelProvider = new SwitchingProvider<>(componentImpl, 0);
            searchTextViewModelProvider = new SwitchingProvider<>(componentImpl, 1);
        }

        /**
         * Runs on every inject, so injecting the same fragment twice gives it a second, separate
         * presenter.
         */
        private ExploreTwoSearchTabsFragment injectFragment(ExploreTwoSearchTabsFragment target) {
            ExploreTwoSearchTabsFragmentInjector.injectPresenter(target, presenter());
            ExploreTwoSearchTabsFragmentInjector.injectKeyboardController(target, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController()));
            return target;
        }

        private FragmentManager fragmentManager() {
            return FragmentManagerModule.provideFragmentManager(fragment);
        }

        private RequestErrorConsumer requestErrorConsumer() {
            // The context and the Gson instance come from the dependencies, each checked for null.
            return new RequestErrorConsumer(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getContext()), dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getGson()));
        }

        @Override
        public void inject(ExploreTwoSearchTabsFragment target) {
            injectFragment(target);
        }

        // Creates the view model picked by id on every get().
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ComponentImpl component;
            private final int id;

            SwitchingProvider(ComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public T get() {
                // Any id other than 0 or 1 throws an AssertionError carrying that id.
                int providerId = id;
                if (providerId != 0) {
                    if (providerId != 1) {
                        throw new AssertionError(id);
                    }
                    return (T) SearchTextViewModelFactory.provide(ComponentImpl.getViewModelModule(component), ComponentImpl.getFragment(component));
                }
                return (T) SearchTabsViewModelFactory.provide(ComponentImpl.getViewModelModule(component), ComponentImpl.getFragment(component));
            }
        }
    }
}
