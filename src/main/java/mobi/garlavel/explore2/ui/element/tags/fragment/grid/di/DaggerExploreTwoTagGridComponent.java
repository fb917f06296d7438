/*
 * Builds the object graph that injects an ExploreTwoTagGridFragment for one activity.
 * factory().create checks both arguments for null and builds ExploreTwoTagGridComponentImpl, whose
 * constructor wires a set of memoized providers in initialize. Each inject call then fills the
 * fragment's fields from three sources: those memoized providers, objects created fresh for each
 * call, and getters on the ExploreTwoTagGridDependencies passed in at creation.
 */
package mobi.garlavel.explore2.ui.element.tags.fragment.grid.di;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.explore2.ui.element.ContentListTransformer;
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment;
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment_MembersInjector;
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller;
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller_Factory;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter_Factory;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.gallery.unreadprogress.filter.FakeUnreadContentFilter_Factory;
import mobi.garlavel.gallery.unreadprogress.filter.IUnreadContentFilter;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerExploreTwoTagGridComponent {
  private DaggerExploreTwoTagGridComponent() {
  }

  // This is the only way in, because the class's own constructor is private.
  public static ExploreTwoTagGridComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ExploreTwoTagGridComponent.Factory {
    @Override
    public ExploreTwoTagGridComponent create(ExploreTwoTagGridDependencies exploreTwoTagGridDependencies,
        AppCompatActivity activity) {
      // A null argument throws NullPointerException here, rather than later when the activity or a
      // dependency getter is first used.
      Preconditions.checkNotNull(exploreTwoTagGridDependencies);
      Preconditions.checkNotNull(activity);
      return new ExploreTwoTagGridComponentImpl(exploreTwoTagGridDependencies, activity);
    }
  }

  private static final class ExploreTwoTagGridComponentImpl implements ExploreTwoTagGridComponent {
    private final ExploreTwoTagGridDependencies exploreTwoTagGridDependencies;

    private final ExploreTwoTagGridComponentImpl exploreTwoTagGridComponentImpl = this;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<GarlaVelContentFilter> garlaVelContentFilterProvider;

    private Provider<ActivePlayerDiller> activePlayerDillerProvider;

    private Provider<IUnreadContentFilter> bindIUnreadContentFilterProvider;

    private ExploreTwoTagGridComponentImpl(ExploreTwoTagGridDependencies exploreTwoTagGridDependencies,
        AppCompatActivity activityParam) {
      this.exploreTwoTagGridDependencies = exploreTwoTagGridDependencies;

      initialize(exploreTwoTagGridDependencies, activityParam);

    }

    /**
     * Order matters: activityProvider must be set before it is handed to
     * ToolbarController_Factory, and bindIUnreadContentFilterProvider must be set before
     * GarlaVelContentFilter_Factory. The current field value is passed at that moment, and a field
     * not yet set would be passed as null.
     */
    private void initialize(final ExploreTwoTagGridDependencies exploreTwoTagGridDependencies,
        final AppCompatActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck makes the first get create the object and later calls return that same object.
      // The toolbar controller, view-state holder, both content filters and the player diller are
      // therefore one per component instance.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // The raw Provider cast lets the FakeUnreadContentFilter factory serve as the
      // IUnreadContentFilter binding that the content filter factory takes.
      this.bindIUnreadContentFilterProvider = DoubleCheck.provider((Provider) FakeUnreadContentFilter_Factory.create());
      this.garlaVelContentFilterProvider = DoubleCheck.provider(GarlaVelContentFilter_Factory.create(bindIUnreadContentFilterProvider));
      this.activePlayerDillerProvider = DoubleCheck.provider(ActivePlayerDiller_Factory.create());
    }

    @CanIgnoreReturnValue
    private ExploreTwoTagGridFragment injectExploreTwoTagGridFragment(ExploreTwoTagGridFragment instance) {
      ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      // The same memoized holder goes into this field and into the common feed adapter field
      // below, so both fields of one fragment hold one object.
      ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      // A new ReportHelper is created for every injection; unlike the memoized objects, it is not
      // shared between fragments injected by this component.
      CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, new ReportHelper());
      CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
      // checkNotNullFromComponent throws if the dependencies object returns null.
      // getFeedCacheOrmRepository is called again for the repository field below, and the two
      // fields share one object only if that getter returns the same one each time.
      ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, Preconditions.checkNotNullFromComponent(exploreTwoTagGridDependencies.getFeedCacheOrmRepository()));
      ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, Preconditions.checkNotNullFromComponent(exploreTwoTagGridDependencies.getMenuCacheRepository()));
      ExploreItemGridFragment_MembersInjector.injectMIFunnyContentFilter(instance, garlaVelContentFilterProvider.get());
      ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, Preconditions.checkNotNullFromComponent(exploreTwoTagGridDependencies.getMenuController()));
      ExploreTwoTagGridFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(exploreTwoTagGridDependencies.getNavigationControllerProxy()));
      ExploreTwoTagGridFragment_MembersInjector.injectExoPlayerFactory(instance, Preconditions.checkNotNullFromComponent(exploreTwoTagGridDependencies.getExoPlayerFactory()));
      ExploreTwoTagGridFragment_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(exploreTwoTagGridDependencies.getFeedCacheOrmRepository()));
      // A new transformer is created for each fragment, just as with ReportHelper.
      ExploreTwoTagGridFragment_MembersInjector.injectTransformer(instance, new ContentListTransformer());
      ExploreTwoTagGridFragment_MembersInjector.injectDiller(instance, activePlayerDillerProvider.get());
      ExploreTwoTagGridFragment_MembersInjector.injectExploreTwoSimpleCacheProvider(instance, Preconditions.checkNotNullFromComponent(exploreTwoTagGridDependencies.getExploreTwoSimpleCacheProvider()));
      return instance;
    }

    @Override
    public void inject(ExploreTwoTagGridFragment fragment) {
      // The returned fragment is discarded, since injection works by writing the fragment's
      // fields.
      injectExploreTwoTagGridFragment(fragment);
    }
  }
}
