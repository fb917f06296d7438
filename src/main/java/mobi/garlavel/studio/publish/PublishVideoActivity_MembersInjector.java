/*
 * Fills the injected fields of a PublishVideoActivity from providers passed in once at
 * construction. injectMembers writes the GarlaVelActivity fields as lazies, so those objects are
 * only created on first use. It writes the PublishActivity fields by resolving each provider on
 * the spot. The exoplayer factory is set through this class's own static method. The activity's
 * initPlayer reads that factory, so injectMembers has to run on an instance before its onCreate
 * creates the player.
 */
package mobi.garlavel.studio.publish;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.presenters.PublishTagsPresenter;
import mobi.garlavel.studio.publish.presenters.ScheduledPostButtonPresenter;
import mobi.garlavel.studio.publish.presenters.ToolbarPresenter;
import mobi.garlavel.studio.publish.repository.PublishStateRepository;
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel;

/**
 * Fills a PublishVideoActivity in order: GarlaVelActivity fields, then PublishActivity fields, then
 * this class's own mExoPlayerFactory.
 */
public final class PublishVideoActivity_MembersInjector implements MembersInjector<PublishVideoActivity> {
    /**
     * Providers are held as given, and nothing is resolved until injectMembers runs. Repeated
     * injections therefore get values according to each binding's scope.
     */
    public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    public final Provider<PublishController> publishControllerProvider;
    public final Provider<PublicationManager> publicationManagerProvider;
    public final Provider<ActivityResultManager> activityResultManagerProvider;
    public final Provider<ScheduledPostButtonPresenter> scheduledPostButtonPresenterProvider;
    public final Provider<PublishActivityViewModel> publishActivityViewModelProvider;
    public final Provider<ToolbarPresenter> toolbarPresenterProvider;
    public final Provider<PublishTagsPresenter> publishTagsPresenterProvider;
    /**
     * These three providers share the type Provider<Presenter> and differ only by position.
     * Swapping them in a constructor call would still compile but put the wrong presenter into
     * each field.
     */
    public final Provider<Presenter> menuButtonPresenterProvider;
    public final Provider<Presenter> descriptionPresenterProvider;
    public final Provider<Presenter> geoPresenterProvider;
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    public final Provider<PublishStateRepository> publishStateRepositoryProvider;
    public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;
    public final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

    /**
     * Arguments are assigned strictly by position to the matching fields. Callers must keep this
     * order, above all for the three Presenter providers of the same type.
     */
    public PublishVideoActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<PublishController> publishControllerProvider, Provider<PublicationManager> publicationManagerProvider, Provider<ActivityResultManager> activityResultManagerProvider, Provider<ScheduledPostButtonPresenter> scheduledPostButtonPresenterProvider, Provider<PublishActivityViewModel> publishActivityViewModelProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<PublishTagsPresenter> publishTagsPresenterProvider, Provider<Presenter> menuButtonPresenterProvider, Provider<Presenter> descriptionPresenterProvider, Provider<Presenter> geoPresenterProvider, Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<PublishStateRepository> publishStateRepositoryProvider, Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider, Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
        this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
        this.windowInsetsManagerProvider = windowInsetsManagerProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.publishControllerProvider = publishControllerProvider;
        this.publicationManagerProvider = publicationManagerProvider;
        this.activityResultManagerProvider = activityResultManagerProvider;
        this.scheduledPostButtonPresenterProvider = scheduledPostButtonPresenterProvider;
        this.publishActivityViewModelProvider = publishActivityViewModelProvider;
        this.toolbarPresenterProvider = toolbarPresenterProvider;
        this.publishTagsPresenterProvider = publishTagsPresenterProvider;
        this.menuButtonPresenterProvider = menuButtonPresenterProvider;
        this.descriptionPresenterProvider = descriptionPresenterProvider;
        this.geoPresenterProvider = geoPresenterProvider;
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
        this.publishStateRepositoryProvider = publishStateRepositoryProvider;
        this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
        this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    }

    /**
     * Static factory that passes its arguments through to the constructor in the same order and
     * returns the injector under its interface type.
     */
    public static MembersInjector<PublishVideoActivity> create(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<PublishController> publishControllerProvider, Provider<PublicationManager> publicationManagerProvider, Provider<ActivityResultManager> activityResultManagerProvider, Provider<ScheduledPostButtonPresenter> scheduledPostButtonPresenterProvider, Provider<PublishActivityViewModel> publishActivityViewModelProvider, Provider<ToolbarPresenter> toolbarPresenterProvider, Provider<PublishTagsPresenter> publishTagsPresenterProvider, Provider<Presenter> menuButtonPresenterProvider, Provider<Presenter> descriptionPresenterProvider, Provider<Presenter> geoPresenterProvider, Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<PublishStateRepository> publishStateRepositoryProvider, Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider, Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
        return new PublishVideoActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, publishControllerProvider, publicationManagerProvider, activityResultManagerProvider, scheduledPostButtonPresenterProvider, publishActivityViewModelProvider, toolbarPresenterProvider, publishTagsPresenterProvider, menuButtonPresenterProvider, descriptionPresenterProvider, geoPresenterProvider, abExperimentsHelperProvider, publishStateRepositoryProvider, studioAnalyticsManagerProvider, exoPlayerFactoryProvider);
    }

    @Override
    public void injectMembers(PublishVideoActivity instance) {
        // DoubleCheck.lazy wraps the provider in a Lazy that calls get on first access and then
        // caches that one instance with thread-safe double-checked locking. The view-state holder
        // and the result manager are therefore not built during injection.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
        // From here on each provider's get() is called right away, so these dependencies exist as
        // soon as injection returns. Whether a value is shared or fresh depends on how its binding
        // is scoped.
        PublishActivity_MembersInjector.injectMPublishController(instance, publishControllerProvider.get());
        PublishActivity_MembersInjector.injectMPublicationManager(instance, publicationManagerProvider.get());
        PublishActivity_MembersInjector.injectMActivityResultManager(instance, activityResultManagerProvider.get());
        PublishActivity_MembersInjector.injectMScheduledPostButtonPresenter(instance, scheduledPostButtonPresenterProvider.get());
        PublishActivity_MembersInjector.injectMPublishActivityViewModel(instance, publishActivityViewModelProvider.get());
        PublishActivity_MembersInjector.injectMPublishToolbarPresenter(instance, toolbarPresenterProvider.get());
        PublishActivity_MembersInjector.injectMPublishTagsPresenter(instance, publishTagsPresenterProvider.get());
        PublishActivity_MembersInjector.injectMPublishMenuButtonPresenter(instance, menuButtonPresenterProvider.get());
        PublishActivity_MembersInjector.injectMPublishDescriptionPresenter(instance, descriptionPresenterProvider.get());
        PublishActivity_MembersInjector.injectMPublishGeoPresenter(instance, geoPresenterProvider.get());
        PublishActivity_MembersInjector.injectMABExperimentsHelper(instance, abExperimentsHelperProvider.get());
        PublishActivity_MembersInjector.injectMPublishStateRepository(instance, publishStateRepositoryProvider.get());
        PublishActivity_MembersInjector.injectMStudioAnalyticsManager(instance, studioAnalyticsManagerProvider.get());
        // Set last, after all superclass fields. initPlayer dereferences this field in onCreate.
        injectMExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
    }

    /**
     * Records the fully qualified name of the field this method writes. The string has to match
     * the field in PublishVideoActivity.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishVideoActivity.mExoPlayerFactory")
    public static void injectMExoPlayerFactory(PublishVideoActivity instance, ExoPlayerFactory mExoPlayerFactory) {
        instance.mExoPlayerFactory = mExoPlayerFactory;
    }
}
