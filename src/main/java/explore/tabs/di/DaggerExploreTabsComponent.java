/*
 * Builds the dependencies of the ExploreTwoTabsFragment presenter and injects the presenter
 * through ExploreTwoTabsInjector. create() null-checks the dependencies and the Fragment and pairs
 * them with a new ExploreViewModelProvider for each component. Every inject() builds a new
 * ExploreTwoTabsPresenter along with a new ReportHelper, RequestErrorConsumer, CompositeValidator
 * and ExploreTabTracker. Only the ExploreTabsViewModel is deferred: it is reached through lazy
 * handles over one unscoped switching provider.
 */
package explore.tabs.di;

import androidx.fragment.app.Fragment;

import app.explore.tabs.ExploreTwoTabsInjector;
import app.explore.tabs.ExploreTwoTabsPresenter;
import app.explore.tabs2.ExploreTabsViewModel;
import explore.tabs2.ExploreTabTracker;
import explore.viewmodel.ExploreViewModelProvider;
import explore.viewmodel.ScreenAnalyticsProvider;
import feed.validation.CompositeValidator;
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment;
import mobi.garlavel.rest.RequestErrorConsumer;
import report.ReportHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerExploreTabsComponent {

    private static final class ExploreTabsComponentBuilder implements ExploreTwoTabsComponent.ExploreTwoTabsComponentFactory {
        private ExploreTabsComponentBuilder() {
        }

        @Override // explore.tabs.di.ExploreTwoTabsComponent.ExploreTwoTabsComponentFactory
        public ExploreTwoTabsComponent create(ExploreTwoTabsDependencies exploreTwoTabsDependencies, Fragment fragment) {
            Preconditions.checkNotNull(exploreTwoTabsDependencies);
            Preconditions.checkNotNull(fragment);
            // Each component owns its own ExploreViewModelProvider, which is later passed to
            // ScreenAnalyticsProvider.provideAnalytics together with the fragment.
            return new ExploreTabsComponentImpl(new ExploreViewModelProvider(), exploreTwoTabsDependencies, fragment);
        }
    }

    public static ExploreTwoTabsComponent.ExploreTwoTabsComponentFactory builder() {
        return new ExploreTabsComponentBuilder();
    }

    private static final class ExploreTabsComponentImpl implements ExploreTwoTabsComponent {
        private final Fragment fragment;
        private final ExploreTwoTabsDependencies component;
        private final ExploreViewModelProvider module;
        private final ExploreTabsComponentImpl self = this;
        /**
         * Unscoped: each direct get() calls provideAnalytics again.
         */
        private Provider<ExploreTabsViewModel> presenterProvider;

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ExploreTabsComponentImpl component;
            private final int id;

            SwitchingProvider(ExploreTabsComponentImpl exploreTabsComponentImpl, int i) {
                this.component = exploreTabsComponentImpl;
                this.id = i;
            }

            @Override
            public T get() {
                // Only id 0 exists; any other id throws AssertionError.
                if (Integer.valueOf(this.id).intValue() == 0) {
                    // The view model is resolved from the module and the fragment kept at create()
                    // time, not from the fragment passed to inject().
                    return (T) ScreenAnalyticsProvider.provideAnalytics(this.component.module, this.component.fragment);
                }
                throw new AssertionError(this.id);
            }
        }

        @Override // explore.tabs.di.ExploreTwoTabsComponent
        public void inject(ExploreTwoTabsFragment exploreTwoTabsFragment) {
            injectFragment(exploreTwoTabsFragment);
        }

        private ExploreTwoTabsPresenter newPresenterDeps() {
            // The presenter and the tracker each get a separate DoubleCheck.lazy wrapper over the
            // same provider.
            return new ExploreTwoTabsPresenter(this.fragment, new ReportHelper(), newRequestErrorConsumer(), DoubleCheck.lazy(this.presenterProvider), new CompositeValidator(), newTracker());
        }

        private void initialize(ExploreViewModelProvider exploreViewModelProvider, ExploreTwoTabsDependencies exploreTwoTabsDependencies, Fragment fragment) {
            // This provider is left unwrapped, so each DoubleCheck.lazy over it caches its own
            // result: the presenter and the tracker each call provideAnalytics separately, at most
            // once each and only when first used.
            this.presenterProvider = new SwitchingProvider(this.self, 0);
        }

        private ExploreTwoTabsFragment injectFragment(ExploreTwoTabsFragment exploreTwoTabsFragment) {
            // Calling inject() again builds a whole new presenter graph; this component keeps no
            // presenter of its own.
            ExploreTwoTabsInjector.injectPresenter(exploreTwoTabsFragment, newPresenterDeps());
            return exploreTwoTabsFragment;
        }

        private RequestErrorConsumer newRequestErrorConsumer() {
            // Context and Gson are read from the dependencies on each call, and a null from either
            // getter throws NullPointerException.
            return new RequestErrorConsumer(Preconditions.checkNotNullFromComponent(this.component.getContext()), Preconditions.checkNotNullFromComponent(this.component.getGson()));
        }

        private ExploreTabTracker newTracker() {
            // The tracker also receives the inner events tracker, which is checked for null on
            // each call.
            return new ExploreTabTracker(DoubleCheck.lazy(this.presenterProvider), Preconditions.checkNotNullFromComponent(this.component.getInnerEventsTracker()));
        }

        private ExploreTabsComponentImpl(ExploreViewModelProvider exploreViewModelProvider, ExploreTwoTabsDependencies exploreTwoTabsDependencies, Fragment fragment) {
            this.fragment = fragment;
            this.component = exploreTwoTabsDependencies;
            this.module = exploreViewModelProvider;
            // initialize() runs after the fields are set, because the switching provider reads
            // module and fragment from this instance when it is first used.
            initialize(exploreViewModelProvider, exploreTwoTabsDependencies, fragment);
        }
    }
}
