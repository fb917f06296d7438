/*
 * Hands a PublishActivity its collaborators, once a dependency graph has built the providers.
 * create or the constructor captures the providers. injectMembers then writes the base-class
 * fields through the GarlaVelActivity injector as lazy handles. After that it fills each
 * PublishActivity field straight from a provider get() call. Each static inject method writes
 * exactly one field and can be called on its own, so other code can set a single field without
 * building a full injector.
 */
package mobi.garlavel.studio.publish;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.presenters.PublishTagsPresenter;
import mobi.garlavel.studio.publish.presenters.ScheduledPostButtonPresenter;
import mobi.garlavel.studio.publish.presenters.ToolbarPresenter;
import mobi.garlavel.studio.publish.repository.PublishStateRepository;
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel;

/**
 * Injects the fields of PublishActivity and of its GarlaVelActivity base from sixteen providers. It
 * is stateless apart from the providers, so one instance can inject any number of activities.
 */
public final class PublishActivity_MembersInjector implements MembersInjector<PublishActivity> {
    /**
     * Each field keeps the provider, not a value. So every injectMembers call asks the provider
     * again and stores whatever it hands out, whether that is a fresh object or a shared one.
     */
    public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    public final Provider<PublishController> publishControllerProvider;
    public final Provider<PublicationManager> publicationManagerProvider;
    public final Provider<ActivityResultManager> activityResultManagerProvider;
    public final Provider<ScheduledPostButtonPresenter> scheduledPostButtonPresenterProvider;
    public final Provider<PublishActivityViewModel> publishActivityViewModelProvider;
    public final Provider<ToolbarPresenter> publishToolbarPresenterProvider;
    public final Provider<PublishTagsPresenter> publishTagsPresenterProvider;
    public final Provider<Presenter> publishMenuButtonPresenterProvider;
    public final Provider<Presenter> publishDescriptionPresenterProvider;
    public final Provider<Presenter> publishGeoPresenterProvider;
    public final Provider<ABExperimentsHelper> aBExperimentsHelperProvider;
    public final Provider<PublishStateRepository> publishStateRepositoryProvider;
    public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

    /**
     * Arguments must arrive in the declared order. The three Presenter parameters share one type,
     * so swapping two of them still compiles and would hand, for example, the geo presenter to the
     * description field.
     */
    public PublishActivity_MembersInjector(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
            Provider<WindowInsetsManager> windowInsetsManagerProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<PublishController> publishControllerProvider,
            Provider<PublicationManager> publicationManagerProvider,
            Provider<ActivityResultManager> activityResultManagerProvider,
            Provider<ScheduledPostButtonPresenter> scheduledPostButtonPresenterProvider,
            Provider<PublishActivityViewModel> publishActivityViewModelProvider,
            Provider<ToolbarPresenter> publishToolbarPresenterProvider,
            Provider<PublishTagsPresenter> publishTagsPresenterProvider,
            Provider<Presenter> publishMenuButtonPresenterProvider,
            Provider<Presenter> publishDescriptionPresenterProvider,
            Provider<Presenter> publishGeoPresenterProvider,
            Provider<ABExperimentsHelper> aBExperimentsHelperProvider,
            Provider<PublishStateRepository> publishStateRepositoryProvider,
            Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
        // Only the references are stored here. No provider is called, and none is checked for
        // null, until injectMembers runs.
        this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
        this.windowInsetsManagerProvider = windowInsetsManagerProvider;
        this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
        this.publishControllerProvider = publishControllerProvider;
        this.publicationManagerProvider = publicationManagerProvider;
        this.activityResultManagerProvider = activityResultManagerProvider;
        this.scheduledPostButtonPresenterProvider = scheduledPostButtonPresenterProvider;
        this.publishActivityViewModelProvider = publishActivityViewModelProvider;
        this.publishToolbarPresenterProvider = publishToolbarPresenterProvider;
        this.publishTagsPresenterProvider = publishTagsPresenterProvider;
        this.publishMenuButtonPresenterProvider = publishMenuButtonPresenterProvider;
        this.publishDescriptionPresenterProvider = publishDescriptionPresenterProvider;
        this.publishGeoPresenterProvider = publishGeoPresenterProvider;
        this.aBExperimentsHelperProvider = aBExperimentsHelperProvider;
        this.publishStateRepositoryProvider = publishStateRepositoryProvider;
        this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface and adds no logic of its own;
     * the sixteen providers pass through in the same order as the constructor takes them.
     */
    public static MembersInjector<PublishActivity> create(
            Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
            Provider<WindowInsetsManager> windowInsetsManagerProvider,
            Provider<RxActivityResultManager> rxActivityResultManagerProvider,
            Provider<PublishController> publishControllerProvider,
            Provider<PublicationManager> publicationManagerProvider,
            Provider<ActivityResultManager> activityResultManagerProvider,
            Provider<ScheduledPostButtonPresenter> scheduledPostButtonPresenterProvider,
            Provider<PublishActivityViewModel> publishActivityViewModelProvider,
            Provider<ToolbarPresenter> publishToolbarPresenterProvider,
            Provider<PublishTagsPresenter> publishTagsPresenterProvider,
            Provider<Presenter> publishMenuButtonPresenterProvider,
            Provider<Presenter> publishDescriptionPresenterProvider,
            Provider<Presenter> publishGeoPresenterProvider,
            Provider<ABExperimentsHelper> aBExperimentsHelperProvider,
            Provider<PublishStateRepository> publishStateRepositoryProvider,
            Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
        return new PublishActivity_MembersInjector(
                activityViewStatesHolderProvider,
                windowInsetsManagerProvider,
                rxActivityResultManagerProvider,
                publishControllerProvider,
                publicationManagerProvider,
                activityResultManagerProvider,
                scheduledPostButtonPresenterProvider,
                publishActivityViewModelProvider,
                publishToolbarPresenterProvider,
                publishTagsPresenterProvider,
                publishMenuButtonPresenterProvider,
                publishDescriptionPresenterProvider,
                publishGeoPresenterProvider,
                aBExperimentsHelperProvider,
                publishStateRepositoryProvider,
                studioAnalyticsManagerProvider);
    }

    /**
     * Must finish before the activity touches any injected field. Calling it again on the same
     * activity overwrites each field it sets with a new provider result or a new Lazy handle.
     */
    @Override
    public void injectMembers(PublishActivity instance) {
        // The base-class fields are set first through the GarlaVelActivity injector, so those fields
        // keep a single injection path. PublishActivity's own fields follow.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
        // DoubleCheck.lazy wraps the provider, so its get() is not called during injection. The
        // first get() on the Lazy resolves the value, and later calls return that same cached
        // value, with the check guarded for concurrent callers.
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
        // From here each provider's get() runs at once, in the order written, so the objects the
        // providers build are created during injection. If one throws, the fields set above stay
        // set and the fields below keep their earlier values.
        injectMPublishController(instance, publishControllerProvider.get());
        injectMPublicationManager(instance, publicationManagerProvider.get());
        injectMActivityResultManager(instance, activityResultManagerProvider.get());
        injectMScheduledPostButtonPresenter(instance, scheduledPostButtonPresenterProvider.get());
        injectMPublishActivityViewModel(instance, publishActivityViewModelProvider.get());
        injectMPublishToolbarPresenter(instance, publishToolbarPresenterProvider.get());
        injectMPublishTagsPresenter(instance, publishTagsPresenterProvider.get());
        // The three Presenter fields are filled in the order menu button, description, geo. Each
        // comes from its own provider, and the parameter type cannot catch a provider passed to
        // the wrong setter.
        injectMPublishMenuButtonPresenter(instance, publishMenuButtonPresenterProvider.get());
        injectMPublishDescriptionPresenter(instance, publishDescriptionPresenterProvider.get());
        injectMPublishGeoPresenter(instance, publishGeoPresenterProvider.get());
        injectMABExperimentsHelper(instance, aBExperimentsHelperProvider.get());
        injectMPublishStateRepository(instance, publishStateRepositoryProvider.get());
        injectMStudioAnalyticsManager(instance, studioAnalyticsManagerProvider.get());
    }

    /**
     * Each static inject method is a bare field write, so the target field must be reachable from
     * this package. The value is stored as given, with no null check on it.
     */
    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mABExperimentsHelper")
    public static void injectMABExperimentsHelper(PublishActivity instance,
            ABExperimentsHelper mABExperimentsHelper) {
        // A null instance fails here with a NullPointerException, because the field write
        // dereferences it.
        instance.mABExperimentsHelper = mABExperimentsHelper;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mActivityResultManager")
    public static void injectMActivityResultManager(PublishActivity instance,
            ActivityResultManager mActivityResultManager) {
        instance.mActivityResultManager = mActivityResultManager;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mPublicationManager")
    public static void injectMPublicationManager(PublishActivity instance,
            PublicationManager mPublicationManager) {
        instance.mPublicationManager = mPublicationManager;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mPublishActivityViewModel")
    public static void injectMPublishActivityViewModel(PublishActivity instance,
            PublishActivityViewModel mPublishActivityViewModel) {
        instance.mPublishActivityViewModel = mPublishActivityViewModel;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mPublishController")
    public static void injectMPublishController(PublishActivity instance,
            PublishController mPublishController) {
        instance.mPublishController = mPublishController;
    }

    /**
     * The PUBLISH_DESCRIPTION_PRESENTER qualifier marks which of the three Presenter bindings this
     * field is meant to receive. The injector itself relies only on which provider sits in
     * publishDescriptionPresenterProvider.
     */
    @Named("PUBLISH_DESCRIPTION_PRESENTER")
    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mPublishDescriptionPresenter")
    public static void injectMPublishDescriptionPresenter(PublishActivity instance,
            Presenter mPublishDescriptionPresenter) {
        instance.mPublishDescriptionPresenter = mPublishDescriptionPresenter;
    }

    /**
     * Same pattern as the description setter, with the PUBLISH_GEO_PRESENTER qualifier naming the
     * geo binding.
     */
    @Named("PUBLISH_GEO_PRESENTER")
    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mPublishGeoPresenter")
    public static void injectMPublishGeoPresenter(PublishActivity instance,
            Presenter mPublishGeoPresenter) {
        instance.mPublishGeoPresenter = mPublishGeoPresenter;
    }

    /**
     * Same pattern again, with the PUBLISH_MENU_BUTTON_PRESENTER qualifier naming the menu-button
     * binding.
     */
    @Named("PUBLISH_MENU_BUTTON_PRESENTER")
    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mPublishMenuButtonPresenter")
    public static void injectMPublishMenuButtonPresenter(PublishActivity instance,
            Presenter mPublishMenuButtonPresenter) {
        instance.mPublishMenuButtonPresenter = mPublishMenuButtonPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mPublishStateRepository")
    public static void injectMPublishStateRepository(PublishActivity instance,
            PublishStateRepository mPublishStateRepository) {
        instance.mPublishStateRepository = mPublishStateRepository;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mPublishTagsPresenter")
    public static void injectMPublishTagsPresenter(PublishActivity instance,
            PublishTagsPresenter mPublishTagsPresenter) {
        instance.mPublishTagsPresenter = mPublishTagsPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mPublishToolbarPresenter")
    public static void injectMPublishToolbarPresenter(PublishActivity instance,
            ToolbarPresenter mPublishToolbarPresenter) {
        instance.mPublishToolbarPresenter = mPublishToolbarPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mScheduledPostButtonPresenter")
    public static void injectMScheduledPostButtonPresenter(PublishActivity instance,
            ScheduledPostButtonPresenter mScheduledPostButtonPresenter) {
        instance.mScheduledPostButtonPresenter = mScheduledPostButtonPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishActivity.mStudioAnalyticsManager")
    public static void injectMStudioAnalyticsManager(PublishActivity instance,
            StudioAnalyticsManager mStudioAnalyticsManager) {
        instance.mStudioAnalyticsManager = mStudioAnalyticsManager;
    }
}
