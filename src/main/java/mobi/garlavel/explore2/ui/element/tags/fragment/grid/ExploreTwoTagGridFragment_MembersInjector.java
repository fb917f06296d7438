/*
 * Sets the injected fields of an ExploreTwoTagGridFragment from fourteen providers. The providers
 * are stored by the constructor or the static create method, and nothing is resolved until
 * injectMembers runs. That method calls get once per provider and hands each value to a setter.
 * Eight fields are set through the static setters of the toolbar, common feed adapter and explore
 * grid injectors, and the six declared on this fragment through the static inject methods below.
 * Other code, such as a component, can call those static methods directly with values it already
 * holds.
 */
package mobi.garlavel.explore2.ui.element.tags.fragment.grid;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.explore2.ui.element.ContentListTransformer;
import mobi.garlavel.explore2.ui.player.cache.ExploreTwoSimpleCacheProvider;
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoTagGridFragment_MembersInjector
        implements MembersInjector<ExploreTwoTagGridFragment> {
    private final Provider<ToolbarController> toolbarController;

    /**
     * Has the same type as fragmentViewStatesHolderImpl below but is a separate provider for a
     * different field; the two fields hold one shared object only if both providers return it.
     */
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

    private final Provider<ReportHelper> reportHelper;

    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImpl;

    /**
     * Shares its type with repository; the two providers are asked separately, so one object lands
     * in both fields only if they return the same one.
     */
    private final Provider<FeedCacheOrmRepository> feedCacheOrmRepository;

    private final Provider<MenuCacheRepository> menuCacheRepository;

    private final Provider<GarlaVelContentFilter> garlaVelContentFilter;

    private final Provider<MenuController> menuController;

    private final Provider<NavigationControllerProxy> navigator;

    private final Provider<ExoPlayerFactory> exoPlayerFactory;

    private final Provider<FeedCacheOrmRepository> repository;

    private final Provider<ContentListTransformer> transformer;

    private final Provider<ActivePlayerDiller> diller;

    private final Provider<ExploreTwoSimpleCacheProvider> exploreTwoSimpleCacheProvider;

    /**
     * Only stores the providers; nothing is created here, so a provider that fails does so only
     * when injectMembers runs.
     */
    public ExploreTwoTagGridFragment_MembersInjector(Provider<ToolbarController> toolbarController,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
            Provider<ReportHelper> reportHelper,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImpl,
            Provider<FeedCacheOrmRepository> feedCacheOrmRepository,
            Provider<MenuCacheRepository> menuCacheRepository,
            Provider<GarlaVelContentFilter> garlaVelContentFilter,
            Provider<MenuController> menuController,
            Provider<NavigationControllerProxy> navigator,
            Provider<ExoPlayerFactory> exoPlayerFactory,
            Provider<FeedCacheOrmRepository> repository,
            Provider<ContentListTransformer> transformer,
            Provider<ActivePlayerDiller> diller,
            Provider<ExploreTwoSimpleCacheProvider> exploreTwoSimpleCacheProvider) {
        this.toolbarController = toolbarController;
        this.fragmentViewStatesHolder = fragmentViewStatesHolder;
        this.reportHelper = reportHelper;
        this.fragmentViewStatesHolderImpl = fragmentViewStatesHolderImpl;
        this.feedCacheOrmRepository = feedCacheOrmRepository;
        this.menuCacheRepository = menuCacheRepository;
        this.garlaVelContentFilter = garlaVelContentFilter;
        this.menuController = menuController;
        this.navigator = navigator;
        this.exoPlayerFactory = exoPlayerFactory;
        this.repository = repository;
        this.transformer = transformer;
        this.diller = diller;
        this.exploreTwoSimpleCacheProvider = exploreTwoSimpleCacheProvider;
    }

    /**
     * Fields handled by the other fragment injectors are set first, then this fragment's own six
     * fields. Every get call happens inside this method, so injecting the same or another fragment
     * again may produce new objects, depending on each provider.
     */
    @Override
    public void injectMembers(ExploreTwoTagGridFragment instance) {
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
        CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelper.get());
        CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImpl.get());
        ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, feedCacheOrmRepository.get());
        ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepository.get());
        // The content filter value goes to the setter named injectMIFunnyContentFilter; the
        // setter's name and this provider's name differ, so match them by position, not by name.
        ExploreItemGridFragment_MembersInjector.injectMIFunnyContentFilter(instance, garlaVelContentFilter.get());
        ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, menuController.get());
        injectNavigator(instance, navigator.get());
        injectExoPlayerFactory(instance, exoPlayerFactory.get());
        injectRepository(instance, repository.get());
        injectTransformer(instance, transformer.get());
        injectDiller(instance, diller.get());
        injectExploreTwoSimpleCacheProvider(instance, exploreTwoSimpleCacheProvider.get());
    }

    /**
     * Arguments are positional and are passed straight to the constructor. Two pairs share a type
     * (the two FragmentViewStatesHolderImpl providers, and feedCacheOrmRepository with
     * repository), so swapping either pair still compiles but fills the wrong field.
     */
    public static MembersInjector<ExploreTwoTagGridFragment> create(
            Provider<ToolbarController> toolbarController,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
            Provider<ReportHelper> reportHelper,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImpl,
            Provider<FeedCacheOrmRepository> feedCacheOrmRepository,
            Provider<MenuCacheRepository> menuCacheRepository,
            Provider<GarlaVelContentFilter> garlaVelContentFilter,
            Provider<MenuController> menuController,
            Provider<NavigationControllerProxy> navigator,
            Provider<ExoPlayerFactory> exoPlayerFactory,
            Provider<FeedCacheOrmRepository> repository,
            Provider<ContentListTransformer> transformer,
            Provider<ActivePlayerDiller> diller,
            Provider<ExploreTwoSimpleCacheProvider> exploreTwoSimpleCacheProvider) {
        return new ExploreTwoTagGridFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, reportHelper, fragmentViewStatesHolderImpl, feedCacheOrmRepository, menuCacheRepository, garlaVelContentFilter, menuController, navigator, exoPlayerFactory, repository, transformer, diller, exploreTwoSimpleCacheProvider);
    }

    /**
     * Writes the field directly, so the field must be visible from this package; the annotation
     * names the exact field being set, and the method can be called without creating an injector.
     */
    @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment.diller")
    public static void injectDiller(ExploreTwoTagGridFragment instance, ActivePlayerDiller diller) {
        instance.diller = diller;
    }

    /**
     * Like the other static setters, it assigns without a null check, so a null argument leaves
     * the field null.
     */
    @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment.exoPlayerFactory")
    public static void injectExoPlayerFactory(ExploreTwoTagGridFragment instance,
            ExoPlayerFactory exoPlayerFactory) {
        instance.exoPlayerFactory = exoPlayerFactory;
    }

    @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment.exploreTwoSimpleCacheProvider")
    public static void injectExploreTwoSimpleCacheProvider(ExploreTwoTagGridFragment instance,
            ExploreTwoSimpleCacheProvider exploreTwoSimpleCacheProvider) {
        instance.exploreTwoSimpleCacheProvider = exploreTwoSimpleCacheProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment.navigator")
    public static void injectNavigator(ExploreTwoTagGridFragment instance,
            NavigationControllerProxy navigator) {
        instance.navigator = navigator;
    }

    /**
     * Sets the fragment's own repository field, which is separate from the FeedCacheOrmRepository
     * field set through the explore grid injector in injectMembers.
     */
    @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment.repository")
    public static void injectRepository(ExploreTwoTagGridFragment instance,
            FeedCacheOrmRepository repository) {
        instance.repository = repository;
    }

    /**
     * The transformer passed in is stored as it is; DaggerExploreTwoTagGridComponent passes a
     * fresh ContentListTransformer for each fragment it injects.
     */
    @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment.transformer")
    public static void injectTransformer(ExploreTwoTagGridFragment instance,
            ContentListTransformer transformer) {
        instance.transformer = transformer;
    }
}
