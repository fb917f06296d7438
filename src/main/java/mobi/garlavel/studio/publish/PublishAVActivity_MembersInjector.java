/*
 * Holds nineteen providers and, in injectMembers, writes their values into a PublishAVActivity
 * across its whole class chain. The constructor and create only store the providers, and each
 * injectMembers call resolves them again. Two base-class fields get Dagger Lazy wrappers and are
 * created on first use, while the rest are filled from an immediate get(). Parent-class fields are
 * written through those classes' own injectors. This class adds static setters for its own audio
 * and sound controller fields.
 */
package mobi.garlavel.studio.publish;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.audio.AudioController;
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
 * Fills every injectable field of PublishAVActivity. This includes fields declared in
 * GarlaVelActivity, PublishActivity and PublishVideoActivity, which are set through each level's
 * static inject method.
 */
public final class PublishAVActivity_MembersInjector
implements MembersInjector<PublishAVActivity> {
    /**
     * Each provider is final and only read, so one injector applies the same bindings to every
     * activity it injects.
     */
    public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
    public final Provider<WindowInsetsManager> windowInsetsManagerProvider;
    public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
    /**
     * Providers 4 to 16 feed fields declared in PublishActivity and are passed to that class's
     * static setters.
     */
    public final Provider<PublishController> publishControllerProvider;
    public final Provider<PublicationManager> publicationManagerProvider;
    public final Provider<ActivityResultManager> activityResultManagerProvider;
    public final Provider<ScheduledPostButtonPresenter> scheduledPostButtonPresenterProvider;
    public final Provider<PublishActivityViewModel> publishViewModelProvider;
    public final Provider<ToolbarPresenter> toolbarPresenterProvider;
    public final Provider<PublishTagsPresenter> publishTagsPresenterProvider;
    /**
     * These three share the type Presenter, so only position tells them apart. Argument 11 becomes
     * the menu button presenter, 12 the description presenter and 13 the geo presenter. Swapping
     * them in a caller still compiles but fills the wrong fields.
     */
    public final Provider<Presenter> publishMenuButtonPresenterProvider;
    public final Provider<Presenter> publishDescriptionPresenterProvider;
    public final Provider<Presenter> publishGeoPresenterProvider;
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    public final Provider<PublishStateRepository> publishStateRepositoryProvider;
    public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;
    public final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;
    public final Provider<AudioController> audioControllerProvider;
    public final Provider<SoundController> soundControllerProvider;

    /**
     * Arguments are copied by position into the fields in declaration order; nothing is resolved
     * or checked here.
     */
    public PublishAVActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> provider, Provider<WindowInsetsManager> provider2, Provider<RxActivityResultManager> provider3, Provider<PublishController> provider4, Provider<PublicationManager> provider5, Provider<ActivityResultManager> provider6, Provider<ScheduledPostButtonPresenter> provider7, Provider<PublishActivityViewModel> provider8, Provider<ToolbarPresenter> provider9, Provider<PublishTagsPresenter> provider10, Provider<Presenter> provider11, Provider<Presenter> provider12, Provider<Presenter> provider13, Provider<ABExperimentsHelper> provider14, Provider<PublishStateRepository> provider15, Provider<StudioAnalyticsManager> provider16, Provider<ExoPlayerFactory> provider17, Provider<AudioController> provider18, Provider<SoundController> provider19) {
        this.activityViewStatesHolderProvider = provider;
        this.windowInsetsManagerProvider = provider2;
        this.rxActivityResultManagerProvider = provider3;
        this.publishControllerProvider = provider4;
        this.publicationManagerProvider = provider5;
        this.activityResultManagerProvider = provider6;
        this.scheduledPostButtonPresenterProvider = provider7;
        this.publishViewModelProvider = provider8;
        this.toolbarPresenterProvider = provider9;
        this.publishTagsPresenterProvider = provider10;
        this.publishMenuButtonPresenterProvider = provider11;
        this.publishDescriptionPresenterProvider = provider12;
        this.publishGeoPresenterProvider = provider13;
        this.abExperimentsHelperProvider = provider14;
        this.publishStateRepositoryProvider = provider15;
        this.studioAnalyticsManagerProvider = provider16;
        this.exoPlayerFactoryProvider = provider17;
        this.audioControllerProvider = provider18;
        this.soundControllerProvider = provider19;
    }

    /**
     * Static factory with the same argument order as the constructor, including the three
     * Presenter slots at positions 11 to 13.
     */
    public static MembersInjector<PublishAVActivity> create(Provider<ActivityViewStatesHolderImpl> provider, Provider<WindowInsetsManager> provider2, Provider<RxActivityResultManager> provider3, Provider<PublishController> provider4, Provider<PublicationManager> provider5, Provider<ActivityResultManager> provider6, Provider<ScheduledPostButtonPresenter> provider7, Provider<PublishActivityViewModel> provider8, Provider<ToolbarPresenter> provider9, Provider<PublishTagsPresenter> provider10, Provider<Presenter> provider11, Provider<Presenter> provider12, Provider<Presenter> provider13, Provider<ABExperimentsHelper> provider14, Provider<PublishStateRepository> provider15, Provider<StudioAnalyticsManager> provider16, Provider<ExoPlayerFactory> provider17, Provider<AudioController> provider18, Provider<SoundController> provider19) {
        return new PublishAVActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
    }

    /**
     * Plain field write with no null check. A null value leaves audioController null, and onResume
     * or onPause would then fail when registering or removing the listener.
     */
    @InjectedFieldSignature(value="mobi.garlavel.studio.publish.PublishAVActivity.mAudioController")
    public static void injectMAudioController(PublishAVActivity publishAVActivity, AudioController audioController) {
        publishAVActivity.audioController = audioController;
    }

    /**
     * The sound controller set here is read by every toggle click, volume callback and player
     * volume update in PublishAVActivity.
     */
    @InjectedFieldSignature(value="mobi.garlavel.studio.publish.PublishAVActivity.mSoundController")
    public static void injectMSoundController(PublishAVActivity publishAVActivity, SoundController soundController) {
        publishAVActivity.soundController = soundController;
    }

    /**
     * Fields are set from the top class down: GarlaVelActivity, then PublishActivity, then
     * PublishVideoActivity, then this class. Each provider's get() is called exactly once per
     * call.
     */
    @Override
    public void injectMembers(PublishAVActivity object) {
        // A fresh Lazy wrapper is made on each injection, and the provider behind it is asked at
        // most once through that wrapper.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(object, DoubleCheck.lazy(this.activityViewStatesHolderProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(object, DoubleCheck.lazy(this.rxActivityResultManagerProvider));
        // From here the providers are resolved eagerly, one after another. If any get() throws,
        // the fields before it are already set and the ones after it stay unset.
        PublishActivity_MembersInjector.injectMPublishController(object, this.publishControllerProvider.get());
        PublishActivity_MembersInjector.injectMPublicationManager(object, this.publicationManagerProvider.get());
        PublishActivity_MembersInjector.injectMActivityResultManager(object, this.activityResultManagerProvider.get());
        PublishActivity_MembersInjector.injectMScheduledPostButtonPresenter(object, this.scheduledPostButtonPresenterProvider.get());
        PublishActivity_MembersInjector.injectMPublishActivityViewModel(object, this.publishViewModelProvider.get());
        PublishActivity_MembersInjector.injectMPublishToolbarPresenter(object, this.toolbarPresenterProvider.get());
        PublishActivity_MembersInjector.injectMPublishTagsPresenter(object, this.publishTagsPresenterProvider.get());
        PublishActivity_MembersInjector.injectMPublishMenuButtonPresenter(object, this.publishMenuButtonPresenterProvider.get());
        PublishActivity_MembersInjector.injectMPublishDescriptionPresenter(object, this.publishDescriptionPresenterProvider.get());
        PublishActivity_MembersInjector.injectMPublishGeoPresenter(object, this.publishGeoPresenterProvider.get());
        PublishActivity_MembersInjector.injectMABExperimentsHelper(object, this.abExperimentsHelperProvider.get());
        PublishActivity_MembersInjector.injectMPublishStateRepository(object, this.publishStateRepositoryProvider.get());
        PublishActivity_MembersInjector.injectMStudioAnalyticsManager(object, this.studioAnalyticsManagerProvider.get());
        // PublishVideoActivity contributes a single field here, the player factory, written before
        // this class's own fields.
        PublishVideoActivity_MembersInjector.injectMExoPlayerFactory(object, this.exoPlayerFactoryProvider.get());
        // This class's own fields come last, through its static setters. Both must be set before
        // onResume, because the listener is added there and every sound check goes through the
        // controllers.
        PublishAVActivity_MembersInjector.injectMAudioController(object, this.audioControllerProvider.get());
        PublishAVActivity_MembersInjector.injectMSoundController(object, this.soundControllerProvider.get());
    }
}
