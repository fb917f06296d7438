/*
 * Fills the injected fields of an already constructed UserFeaturedGridFragment from nine
 * providers. injectMembers resolves each provider once per call and writes the fields in layers.
 * Two go through ToolbarFragment's injector and two through CommonFeedAdapterComponent's. Four
 * feed-related ones go through GridFeedFragment's injector: the feed cache repository, menu cache,
 * content filter and state restoration criterion. The fragment's own ProfileStorage field is
 * written last. Providers are not wrapped in DoubleCheck, so each injection asks for fresh values.
 */
package mobi.garlavel.profile.featured;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.ab.commoncriterions.StateRestorationCriterion;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.fragment.GridFeedFragment_MembersInjector;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.helpers.ReportHelper;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.ProfileStorage;

@DaggerGenerated
public final class UserFeaturedGridFragment_MembersInjector implements MembersInjector<UserFeaturedGridFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;

    /**
     * From package ui.viewstate, a different type from the FragmentViewStatesHolderImpl imported
     * above, so the two holders go to separate fields and cannot be swapped.
     */
    private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider;

    private final Provider<ReportHelper> reportHelperProvider;

    private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderImplProvider;

    private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

    private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

    /**
     * Its value is handed to injectMIFunnyContentFilter in injectMembers, not to a setter whose
     * name matches this field.
     */
    private final Provider<GarlaVelContentFilter> contentFilterProvider;

    private final Provider<StateRestorationCriterion> stateRestorationCriterionProvider;

    private final Provider<ProfileStorage> profileStorageProvider;

    /**
     * Each argument is kept as given; the nine positions must line up with create, which forwards
     * them in the same order.
     */
    public UserFeaturedGridFragment_MembersInjector(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<ReportHelper> reportHelperProvider,
            Provider<FragmentViewStatesHolderImpl> viewStatesHolderImplProvider,
            Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
            Provider<MenuCacheRepository> menuCacheRepositoryProvider,
            Provider<GarlaVelContentFilter> contentFilterProvider,
            Provider<StateRestorationCriterion> stateRestorationCriterionProvider,
            Provider<ProfileStorage> profileStorageProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.viewStatesHolderProvider = viewStatesHolderProvider;
        this.reportHelperProvider = reportHelperProvider;
        this.viewStatesHolderImplProvider = viewStatesHolderImplProvider;
        this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
        this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
        this.contentFilterProvider = contentFilterProvider;
        this.stateRestorationCriterionProvider = stateRestorationCriterionProvider;
        this.profileStorageProvider = profileStorageProvider;
    }

    public static MembersInjector<UserFeaturedGridFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<ReportHelper> reportHelperProvider,
            Provider<FragmentViewStatesHolderImpl> viewStatesHolderImplProvider,
            Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
            Provider<MenuCacheRepository> menuCacheRepositoryProvider,
            Provider<GarlaVelContentFilter> contentFilterProvider,
            Provider<StateRestorationCriterion> stateRestorationCriterionProvider,
            Provider<ProfileStorage> profileStorageProvider) {
        return new UserFeaturedGridFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, reportHelperProvider, viewStatesHolderImplProvider, feedCacheOrmRepositoryProvider, menuCacheRepositoryProvider, contentFilterProvider, stateRestorationCriterionProvider, profileStorageProvider);
    }

    @Override
    public void injectMembers(UserFeaturedGridFragment instance) {
        // The toolbar and common-feed fields are written before the four GridFeedFragment fields,
        // and injectMStorage runs last, so mStorage is the final field set. An exception from any
        // get() leaves every later field unset.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, viewStatesHolderImplProvider.get());
        // The FeedCacheOrmRepository is written through a setter named injectRepository.
        GridFeedFragment_MembersInjector.injectRepository(instance, feedCacheOrmRepositoryProvider.get());
        GridFeedFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
        GridFeedFragment_MembersInjector.injectMIFunnyContentFilter(instance, contentFilterProvider.get());
        GridFeedFragment_MembersInjector.injectMStateRestorationCriterion(instance, stateRestorationCriterionProvider.get());
        injectMStorage(instance, profileStorageProvider.get());
    }

    /**
     * The annotation ties this setter to mStorage by its fully qualified name. Renaming or moving
     * the field means changing the string as well, and because the field is written directly it
     * must stay non-private.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.featured.UserFeaturedGridFragment.mStorage")
    public static void injectMStorage(UserFeaturedGridFragment instance,
            ProfileStorage mStorage) {
        // Overwrites any earlier value, so a second injectMembers call replaces the storage with
        // whatever the provider returns at that time.
        instance.mStorage = mStorage;
    }
}
