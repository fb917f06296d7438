/*
 * Wires ExploreTwoTagGridFragment for one AppCompatActivity. create() null-checks the dependencies
 * and the activity, and injectFragment() fills the fragment through ToolbarFragmentSetters,
 * CommonFeedAdapterComponentInjector, ExploreTwoTagGridInjector and direct field writes. The
 * toolbar controller, view-state holder, content filter and scroll listener come from DoubleCheck
 * providers over one id-switching provider, so repeated inject() calls on a component reuse them.
 * The report helper, the second view-state holder and the feed transformer are created anew on
 * each call, and the remaining values are read from the dependencies each time.
 */
package explore.tag.di;

import androidx.appcompat.app.AppCompatActivity;

import app.autoplay.PlaybackScrollListener;
import app.explore.feed.ExploreFeedTransformer;
import app.explore.injection.ExploreTwoTagGridInjector;
import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.common.CommonFeedAdapterComponentInjector;
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment;
import mobi.garlavel.main.toolbar.ToolbarFragmentSetters;
import mobi.garlavel.helpers.ReportHelper;
import toolbar.ToolbarController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerExploreTagsComponent {

    private static final class ExploreTagsComponentBuilder implements ExploreTwoTagGridComponent.ExploreTwoTagGridComponentFactory {
        private ExploreTagsComponentBuilder() {
        }

        @Override // explore.tag.di.ExploreTwoTagGridComponent.ExploreTwoTagGridComponentFactory
        public ExploreTwoTagGridComponent create(ExploreTwoTagGridDependencies exploreTwoTagGridDependencies, AppCompatActivity appCompatActivity) {
            Preconditions.checkNotNull(exploreTwoTagGridDependencies);
            Preconditions.checkNotNull(appCompatActivity);
            return new ExploreTagsComponentImpl(exploreTwoTagGridDependencies, appCompatActivity);
        }
    }

    public static ExploreTwoTagGridComponent.ExploreTwoTagGridComponentFactory builder() {
        return new ExploreTagsComponentBuilder();
    }

    private static final class ExploreTagsComponentImpl implements ExploreTwoTagGridComponent {
        /**
         * explorerComponent supplies the menu cache, coordinator, player factory, feed cache and
         * simple cache provider that are injected below.
         */
        private final ExploreTwoTagGridDependencies explorerComponent;
        private final AppCompatActivity activity;
        private final ExploreTagsComponentImpl self = this;
        /**
         * Each provider field below wraps a SwitchingProvider with a fixed id, and initialize()
         * decides which of them are scoped.
         */
        private Provider<ToolbarController> cacheProvider;
        private Provider<FragmentViewStatesHolderImpl> repositoryProvider;
        private Provider<GarlaVelContentFilter> snackProvider;
        private Provider<GarlaVelContentFilter> passthroughFilterProvider;
        private Provider<GarlaVelContentFilter> tagsProvider;
        private Provider<PlaybackScrollListener> gridProvider;

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ExploreTagsComponentImpl component;
            private final int id;

            SwitchingProvider(ExploreTagsComponentImpl exploreTagsComponentImpl, int i) {
                this.component = exploreTagsComponentImpl;
                this.id = i;
            }

            @Override
            public T get() {
                // Each id maps to one type; only case 0 uses component state, namely the activity
                // given to create().
                switch (this.id) {
                    case 0:
                        return (T) new ToolbarController(this.component.activity);
                    case 1:
                        return (T) new FragmentViewStatesHolderImpl();
                    // Ids 2 and 3 both build a new GarlaVelContentFilter, but they back separate
                    // providers, so they never yield the same instance.
                    case 2:
                        return (T) new GarlaVelContentFilter();
                    case 3:
                        return (T) new GarlaVelContentFilter();
                    case 4:
                        return (T) new PlaybackScrollListener();
                    default:
                        throw new AssertionError(this.id);
                }
            }
        }

        @Override // explore.tag.di.ExploreTwoTagGridComponent
        public void inject(ExploreTwoTagGridFragment exploreTwoTagGridFragment) {
            injectFragment(exploreTwoTagGridFragment);
        }

        private void initialize(ExploreTwoTagGridDependencies exploreTwoTagGridDependencies, AppCompatActivity appCompatActivity) {
            this.cacheProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 0));
            this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 1));
            this.passthroughFilterProvider = new SwitchingProvider(this.self, 3);
            // passthroughFilterProvider stays unscoped and snackProvider adds the DoubleCheck over
            // it, so reading through snackProvider returns one filter per component.
            this.snackProvider = DoubleCheck.provider(this.passthroughFilterProvider);
            // The filter injected into the fragment comes from this provider, id 2.
            this.tagsProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 2));
            this.gridProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 4));
        }

        private ExploreTwoTagGridFragment injectFragment(ExploreTwoTagGridFragment exploreTwoTagGridFragment) {
            // The first inject() builds the toolbar controller with the activity, and later calls
            // return the same one.
            ToolbarFragmentSetters.setToolbarManager(exploreTwoTagGridFragment, this.cacheProvider.get());
            ToolbarFragmentSetters.setStateStore(exploreTwoTagGridFragment, this.repositoryProvider.get());
            CommonFeedAdapterComponentInjector.setFeedPresenter(exploreTwoTagGridFragment, new ReportHelper());
            // This FragmentViewStatesHolderImpl is a different class from the scoped one above (it
            // lives in package mobi.garlavel.arch.view.state.fragment) and is new on each call.
            CommonFeedAdapterComponentInjector.setStateHelper(exploreTwoTagGridFragment, new mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl());
            // Each dependency getter from here on is called on every inject() and throws
            // NullPointerException if it returns null, which leaves the fragment partly injected.
            exploreTwoTagGridFragment.mMenuCacheRepository = Preconditions.checkNotNullFromComponent(this.explorerComponent.getMenuCacheRepository());
            exploreTwoTagGridFragment.mGarlaVelContentFilter = this.tagsProvider.get();
            ExploreTwoTagGridInjector.injectViewModel(exploreTwoTagGridFragment, Preconditions.checkNotNullFromComponent(this.explorerComponent.getExploreCoordinator()));
            ExploreTwoTagGridInjector.injectAnalytics(exploreTwoTagGridFragment, Preconditions.checkNotNullFromComponent(this.explorerComponent.getExoPlayerFactory()));
            ExploreTwoTagGridInjector.injectRouter(exploreTwoTagGridFragment, Preconditions.checkNotNullFromComponent(this.explorerComponent.getFeedCacheOrmRepository()));
            ExploreTwoTagGridInjector.injectNavigator(exploreTwoTagGridFragment, new ExploreFeedTransformer());
            // The scroll listener is shared across inject() calls on this component.
            ExploreTwoTagGridInjector.injectPresenter(exploreTwoTagGridFragment, this.gridProvider.get());
            ExploreTwoTagGridInjector.injectImageLoader(exploreTwoTagGridFragment, Preconditions.checkNotNullFromComponent(this.explorerComponent.getExploreTwoSimpleCacheProvider()));
            return exploreTwoTagGridFragment;
        }

        private ExploreTagsComponentImpl(ExploreTwoTagGridDependencies exploreTwoTagGridDependencies, AppCompatActivity appCompatActivity) {
            this.activity = appCompatActivity;
            this.explorerComponent = exploreTwoTagGridDependencies;
            // The providers read activity when their get() runs; assigning it before initialize()
            // ensures it is set before any inject().
            initialize(exploreTwoTagGridDependencies, appCompatActivity);
        }
    }
}
