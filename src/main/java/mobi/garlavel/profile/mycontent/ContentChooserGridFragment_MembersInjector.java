/*
 * Fills the injectable fields of a ContentChooserGridFragment that already exists, taking one
 * value from each of ten providers every time injectMembers runs. Seven of the values are handed
 * to ToolbarFragment_MembersInjector, CommonFeedAdapterComponent_MembersInjector and
 * GridFeedFragment_MembersInjector, with the instance passed as the target, so the fragment must
 * be assignable to the types those injectors accept. The last three are written by this class's
 * own static inject methods. The constructor and create only store providers, so nothing is
 * resolved until injectMembers is called.
 */
package mobi.garlavel.profile.mycontent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.fragment.GridFeedFragment_MembersInjector;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.helpers.ReportHelper;
import navigation.commands.MainCoordinator;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
@QualifierMetadata
public final class ContentChooserGridFragment_MembersInjector implements MembersInjector<ContentChooserGridFragment> {
  /**
   * One provider per injected field, kept unresolved until injection; the order of these fields
   * matches the constructor and create parameters.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Toolbar-level view-state holder; it is fully qualified because a different
   * FragmentViewStatesHolderImpl from mobi.garlavel.arch.view.state.fragment is imported for the
   * adapter field below.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  /**
   * Uses the imported FragmentViewStatesHolderImpl, a separate type from the ui.viewstate holder
   * above, and is injected into the feed adapter component rather than the toolbar.
   */
  private final Provider<FragmentViewStatesHolderImpl> adapterViewStatesHolderProvider;

  private final Provider<FeedCacheOrmRepository> feedCacheRepositoryProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<GarlaVelContentFilter> contentFilterProvider;

  private final Provider<MainCoordinator> rootNavigationControllerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  /**
   * Stores the providers without calling get and without null checks, so a null provider only
   * fails later, inside injectMembers.
   */
  public ContentChooserGridFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> adapterViewStatesHolderProvider,
      Provider<FeedCacheOrmRepository> feedCacheRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.adapterViewStatesHolderProvider = adapterViewStatesHolderProvider;
    this.feedCacheRepositoryProvider = feedCacheRepositoryProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<ContentChooserGridFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> adapterViewStatesHolderProvider,
      Provider<FeedCacheOrmRepository> feedCacheRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    return new ContentChooserGridFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, reportHelperProvider, adapterViewStatesHolderProvider, feedCacheRepositoryProvider, menuCacheRepositoryProvider, contentFilterProvider, rootNavigationControllerProvider, authSessionManagerProvider, recommendedFeedCriterionProvider);
  }

  @Override
  public void injectMembers(ContentChooserGridFragment instance) {
    // Dependencies are injected from the toolbar level first, then the feed adapter, then the grid
    // feed, and the fragment's own three fields come last; each provider's get runs exactly once
    // per call, and whether it returns a shared or new object depends on how it is bound.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, adapterViewStatesHolderProvider.get());
    GridFeedFragment_MembersInjector.injectRepository(instance, feedCacheRepositoryProvider.get());
    GridFeedFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    // The content filter goes into the grid-level field through injectMIFunnyContentFilter, so the
    // name of the receiving method does not match the provider's name.
    GridFeedFragment_MembersInjector.injectMIFunnyContentFilter(instance, contentFilterProvider.get());
    // These three fields are declared on ContentChooserGridFragment itself, so they are set by the
    // static methods below rather than by a parent type's injector.
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectAuthSessionManager(instance, authSessionManagerProvider.get());
    injectRecommendedFeedCriterion(instance, recommendedFeedCriterionProvider.get());
  }

  /**
   * Writes the field directly, which requires rootNavigationController to be non-private and
   * visible from this package; the annotation string names the field being written.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.mycontent.ContentChooserGridFragment.rootNavigationController")
  public static void injectRootNavigationController(ContentChooserGridFragment instance,
      MainCoordinator rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }

  /**
   * Direct assignment with no null check; whatever the provider returned, including null, is
   * stored as-is.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.mycontent.ContentChooserGridFragment.authSessionManager")
  public static void injectAuthSessionManager(ContentChooserGridFragment instance,
      AuthSessionManager authSessionManager) {
    instance.authSessionManager = authSessionManager;
  }

  /**
   * Same direct-write pattern as the two methods above; callers outside injectMembers can use it
   * to set the criterion by hand.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.mycontent.ContentChooserGridFragment.recommendedFeedCriterion")
  public static void injectRecommendedFeedCriterion(ContentChooserGridFragment instance,
      RecommendedFeedCriterion recommendedFeedCriterion) {
    instance.recommendedFeedCriterion = recommendedFeedCriterion;
  }
}
