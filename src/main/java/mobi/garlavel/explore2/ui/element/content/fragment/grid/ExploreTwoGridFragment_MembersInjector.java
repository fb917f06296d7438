/*
 * Dagger-generated injector that fills the fields of an ExploreTwoGridFragment after the fragment
 * has been constructed. It holds sixteen providers, which the constructor and create both take in
 * one fixed order. injectMembers draws one value from each provider and hands it to a setter. The
 * first eight go through the static injectors of ToolbarFragment, CommonFeedAdapterComponent and
 * ExploreItemGridFragment, and the last eight through this class's own static setters. Each own
 * setter is public and static, so other generated code can set a single field without building
 * this injector.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.grid;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.explore2.ui.element.ContentListTransformer;
import mobi.garlavel.explore2.ui.element.content.navigator.ContentTailsNavigator;
import mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider;
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;

@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoGridFragment_MembersInjector implements MembersInjector<ExploreTwoGridFragment> {
  /**
   * Providers are kept rather than values, so every call to injectMembers asks them again; whether
   * that yields a fresh or a shared object is up to each binding.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  /**
   * Same type as fragmentViewStatesHolderProvider but a separate provider: one feeds the
   * ToolbarFragment injector, the other the CommonFeedAdapterComponent injector, and they may or
   * may not hand out the same instance.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<GarlaVelContentFilter> garlaVelContentFilterProvider;

  private final Provider<MenuController> menuControllerProvider;

  private final Provider<ContentTailsNavigator> contentTailsNavigatorProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  /**
   * Second FeedCacheOrmRepository provider, for the fragment's own repository field;
   * feedCacheOrmRepositoryProvider fills the field that ExploreItemGridFragment_MembersInjector
   * sets.
   */
  private final Provider<FeedCacheOrmRepository> feedRepositoryProvider;

  private final Provider<NonContentSharePopupViewController> sharePopupControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<ContentListTransformer> transformerProvider;

  private final Provider<ActivePlayerDiller> dillerProvider;

  private final Provider<ExploreTwoSimpleCacheProvider> exploreTwoSimpleCacheProviderProvider;

  /**
   * Arguments are stored one to one in the order given; swapping two of the same type, such as the
   * two FeedCacheOrmRepository providers, still compiles but wires the wrong field.
   */
  public ExploreTwoGridFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> garlaVelContentFilterProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<ContentTailsNavigator> contentTailsNavigatorProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<FeedCacheOrmRepository> feedRepositoryProvider,
      Provider<NonContentSharePopupViewController> sharePopupControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ContentListTransformer> transformerProvider,
      Provider<ActivePlayerDiller> dillerProvider,
      Provider<ExploreTwoSimpleCacheProvider> exploreTwoSimpleCacheProviderProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.garlaVelContentFilterProvider = garlaVelContentFilterProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.contentTailsNavigatorProvider = contentTailsNavigatorProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.sharePopupControllerProvider = sharePopupControllerProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.transformerProvider = transformerProvider;
    this.dillerProvider = dillerProvider;
    this.exploreTwoSimpleCacheProviderProvider = exploreTwoSimpleCacheProviderProvider;
  }

  /**
   * Static entry point used in place of the constructor; it returns the injector typed as the
   * MembersInjector interface and expects the providers in the same order.
   */
  public static MembersInjector<ExploreTwoGridFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> garlaVelContentFilterProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<ContentTailsNavigator> contentTailsNavigatorProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<FeedCacheOrmRepository> feedRepositoryProvider,
      Provider<NonContentSharePopupViewController> sharePopupControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ContentListTransformer> transformerProvider,
      Provider<ActivePlayerDiller> dillerProvider,
      Provider<ExploreTwoSimpleCacheProvider> exploreTwoSimpleCacheProviderProvider) {
    return new ExploreTwoGridFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, feedCacheOrmRepositoryProvider, menuCacheRepositoryProvider, garlaVelContentFilterProvider, menuControllerProvider, contentTailsNavigatorProvider, exoPlayerFactoryProvider, feedRepositoryProvider, sharePopupControllerProvider, shareControllerProvider, transformerProvider, dillerProvider, exploreTwoSimpleCacheProviderProvider);
  }

  /**
   * Writes every field in a fixed order: the setters of the ToolbarFragment,
   * CommonFeedAdapterComponent and ExploreItemGridFragment injectors first, the fragment's own
   * fields last; a provider that throws stops the sequence and leaves later fields unset.
   */
  @Override
  public void injectMembers(ExploreTwoGridFragment instance) {
    // The same fragment goes to each setter in turn, and calling injectMembers again on it
    // overwrites every field with new provider results.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    // These four setters target fields handled by the ExploreItemGridFragment injector, which the
    // fragment receives before its own navigator and repository.
    ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, feedCacheOrmRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMIFunnyContentFilter(instance, garlaVelContentFilterProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, menuControllerProvider.get());
    // From here on the setters belong to this class and assign the fragment's fields directly.
    injectNavigator(instance, contentTailsNavigatorProvider.get());
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
    // feedRepositoryProvider, not feedCacheOrmRepositoryProvider, supplies this field.
    injectRepository(instance, feedRepositoryProvider.get());
    injectSharePopupController(instance, sharePopupControllerProvider.get());
    injectShareController(instance, shareControllerProvider.get());
    injectTransformer(instance, transformerProvider.get());
    injectDiller(instance, dillerProvider.get());
    // Last write of the pass; once it returns, all sixteen fields hold whatever the providers
    // returned.
    injectExploreTwoSimpleCacheProvider(instance, exploreTwoSimpleCacheProviderProvider.get());
  }

  /**
   * The annotation records the fully qualified field each setter writes; the direct assignment
   * compiles only because the field is not private and this class sits in the fragment's package.
   */
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.diller")
  public static void injectDiller(ExploreTwoGridFragment instance, ActivePlayerDiller diller) {
    instance.diller = diller;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.exoPlayerFactory")
  public static void injectExoPlayerFactory(ExploreTwoGridFragment instance,
      ExoPlayerFactory exoPlayerFactory) {
    instance.exoPlayerFactory = exoPlayerFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.exploreTwoSimpleCacheProvider")
  public static void injectExploreTwoSimpleCacheProvider(ExploreTwoGridFragment instance,
      ExploreTwoSimpleCacheProvider exploreTwoSimpleCacheProvider) {
    // Field and setter share the name exploreTwoSimpleCacheProvider; the field receives the
    // ExploreTwoSimpleCacheProvider value itself, not a Provider wrapper.
    instance.exploreTwoSimpleCacheProvider = exploreTwoSimpleCacheProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.navigator")
  public static void injectNavigator(ExploreTwoGridFragment instance,
      ContentTailsNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.repository")
  public static void injectRepository(ExploreTwoGridFragment instance,
      FeedCacheOrmRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.shareController")
  public static void injectShareController(ExploreTwoGridFragment instance,
      ShareController shareController) {
    instance.shareController = shareController;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.sharePopupController")
  public static void injectSharePopupController(ExploreTwoGridFragment instance,
      NonContentSharePopupViewController sharePopupController) {
    // The sharePopupController field takes a NonContentSharePopupViewController, distinct from the
    // ShareController that injectShareController sets.
    instance.sharePopupController = sharePopupController;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment.transformer")
  public static void injectTransformer(ExploreTwoGridFragment instance,
      ContentListTransformer transformer) {
    // Each setter stores its argument with no null check, so a null from a provider lands in the
    // field as is.
    instance.transformer = transformer;
  }
}
