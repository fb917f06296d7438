/*
 * Builds a PublishDraftActivity's dependencies from Dagger providers. The constructor or create
 * stores one provider per dependency. injectMembers then pulls values and passes them to static
 * setters, including the parent injectors' setters for inherited fields. Two dependencies are
 * wrapped as Lazy and are created only on first use. All the others are fetched from their
 * providers at the moment of injection.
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
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.storage.FilesManipulator;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.presenters.PublishTagsPresenter;
import mobi.garlavel.studio.publish.presenters.ScheduledPostButtonPresenter;
import mobi.garlavel.studio.publish.presenters.ToolbarPresenter;
import mobi.garlavel.studio.publish.repository.PublishStateRepository;
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel;

/**
 * Dagger members injector for PublishDraftActivity. It fills the fields of GarlaVelActivity, then
 * those of PublishActivity, then this class's own mFilesManipulator.
 */
public final class PublishDraftActivity_MembersInjector implements MembersInjector<PublishDraftActivity> {
  /**
   * Injected as a Lazy, so the view-state holder is created only when the activity first asks for
   * it.
   */
  public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  public final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  /**
   * Also handed over as a Lazy rather than resolved immediately.
   */
  public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  /**
   * From here on, each provider's get() is called every time injectMembers runs; whether that
   * yields a new or shared object depends on the binding's scope.
   */
  public final Provider<PublishController> mPublishControllerProvider;

  public final Provider<PublicationManager> mPublicationManagerProvider;

  public final Provider<ActivityResultManager> mActivityResultManagerProvider;

  public final Provider<ScheduledPostButtonPresenter> mScheduledPostButtonPresenterProvider;

  public final Provider<PublishActivityViewModel> mPublishActivityViewModelProvider;

  public final Provider<ToolbarPresenter> mPublishToolbarPresenterProvider;

  public final Provider<PublishTagsPresenter> mPublishTagsPresenterProvider;

  /**
   * These three providers share the Presenter type, so only their position in the argument list
   * tells them apart.
   */
  public final Provider<Presenter> mPublishMenuButtonPresenterProvider;

  public final Provider<Presenter> mPublishDescriptionPresenterProvider;

  public final Provider<Presenter> mPublishGeoPresenterProvider;

  public final Provider<ABExperimentsHelper> mABExperimentsHelperProvider;

  public final Provider<PublishStateRepository> mPublishStateRepositoryProvider;

  public final Provider<StudioAnalyticsManager> mStudioAnalyticsManagerProvider;

  /**
   * The only provider for a field declared in PublishDraftActivity itself.
   */
  public final Provider<FilesManipulator> filesManipulatorProvider;

  /**
   * Arguments are positional. Swapping two same-typed providers, such as the Presenter ones, would
   * still compile but inject the wrong object.
   */
  public PublishDraftActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<PublishController> mPublishControllerProvider,
      Provider<PublicationManager> mPublicationManagerProvider,
      Provider<ActivityResultManager> mActivityResultManagerProvider,
      Provider<ScheduledPostButtonPresenter> mScheduledPostButtonPresenterProvider,
      Provider<PublishActivityViewModel> mPublishActivityViewModelProvider,
      Provider<ToolbarPresenter> mPublishToolbarPresenterProvider,
      Provider<PublishTagsPresenter> mPublishTagsPresenterProvider,
      Provider<Presenter> mPublishMenuButtonPresenterProvider,
      Provider<Presenter> mPublishDescriptionPresenterProvider,
      Provider<Presenter> mPublishGeoPresenterProvider,
      Provider<ABExperimentsHelper> mABExperimentsHelperProvider,
      Provider<PublishStateRepository> mPublishStateRepositoryProvider,
      Provider<StudioAnalyticsManager> mStudioAnalyticsManagerProvider,
      Provider<FilesManipulator> filesManipulatorProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.mPublishControllerProvider = mPublishControllerProvider;
    this.mPublicationManagerProvider = mPublicationManagerProvider;
    this.mActivityResultManagerProvider = mActivityResultManagerProvider;
    this.mScheduledPostButtonPresenterProvider = mScheduledPostButtonPresenterProvider;
    this.mPublishActivityViewModelProvider = mPublishActivityViewModelProvider;
    this.mPublishToolbarPresenterProvider = mPublishToolbarPresenterProvider;
    this.mPublishTagsPresenterProvider = mPublishTagsPresenterProvider;
    this.mPublishMenuButtonPresenterProvider = mPublishMenuButtonPresenterProvider;
    this.mPublishDescriptionPresenterProvider = mPublishDescriptionPresenterProvider;
    this.mPublishGeoPresenterProvider = mPublishGeoPresenterProvider;
    this.mABExperimentsHelperProvider = mABExperimentsHelperProvider;
    this.mPublishStateRepositoryProvider = mPublishStateRepositoryProvider;
    this.mStudioAnalyticsManagerProvider = mStudioAnalyticsManagerProvider;
    this.filesManipulatorProvider = filesManipulatorProvider;
  }

  /**
   * Static factory equivalent to the constructor; it returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PublishDraftActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<PublishController> mPublishControllerProvider,
      Provider<PublicationManager> mPublicationManagerProvider,
      Provider<ActivityResultManager> mActivityResultManagerProvider,
      Provider<ScheduledPostButtonPresenter> mScheduledPostButtonPresenterProvider,
      Provider<PublishActivityViewModel> mPublishActivityViewModelProvider,
      Provider<ToolbarPresenter> mPublishToolbarPresenterProvider,
      Provider<PublishTagsPresenter> mPublishTagsPresenterProvider,
      Provider<Presenter> mPublishMenuButtonPresenterProvider,
      Provider<Presenter> mPublishDescriptionPresenterProvider,
      Provider<Presenter> mPublishGeoPresenterProvider,
      Provider<ABExperimentsHelper> mABExperimentsHelperProvider,
      Provider<PublishStateRepository> mPublishStateRepositoryProvider,
      Provider<StudioAnalyticsManager> mStudioAnalyticsManagerProvider,
      Provider<FilesManipulator> filesManipulatorProvider) {
    return new PublishDraftActivity_MembersInjector(
        activityViewStatesHolderProvider, 
        windowInsetsManagerProvider, 
        rxActivityResultManagerProvider, 
        mPublishControllerProvider, 
        mPublicationManagerProvider, 
        mActivityResultManagerProvider, 
        mScheduledPostButtonPresenterProvider, 
        mPublishActivityViewModelProvider, 
        mPublishToolbarPresenterProvider, 
        mPublishTagsPresenterProvider, 
        mPublishMenuButtonPresenterProvider, 
        mPublishDescriptionPresenterProvider, 
        mPublishGeoPresenterProvider, 
        mABExperimentsHelperProvider, 
        mPublishStateRepositoryProvider, 
        mStudioAnalyticsManagerProvider, 
        filesManipulatorProvider);
  }

  @Override
  public void injectMembers(PublishDraftActivity instance) {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once and caches the
    // result, using double-checked locking.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // Inherited PublishActivity fields are set through that class's injector, so its setters must
    // stay in step with its fields.
    PublishActivity_MembersInjector.injectMPublishController(instance, mPublishControllerProvider.get());
    PublishActivity_MembersInjector.injectMPublicationManager(instance, mPublicationManagerProvider.get());
    PublishActivity_MembersInjector.injectMActivityResultManager(instance, mActivityResultManagerProvider.get());
    PublishActivity_MembersInjector.injectMScheduledPostButtonPresenter(instance, mScheduledPostButtonPresenterProvider.get());
    PublishActivity_MembersInjector.injectMPublishActivityViewModel(instance, mPublishActivityViewModelProvider.get());
    PublishActivity_MembersInjector.injectMPublishToolbarPresenter(instance, mPublishToolbarPresenterProvider.get());
    PublishActivity_MembersInjector.injectMPublishTagsPresenter(instance, mPublishTagsPresenterProvider.get());
    PublishActivity_MembersInjector.injectMPublishMenuButtonPresenter(instance, mPublishMenuButtonPresenterProvider.get());
    PublishActivity_MembersInjector.injectMPublishDescriptionPresenter(instance, mPublishDescriptionPresenterProvider.get());
    PublishActivity_MembersInjector.injectMPublishGeoPresenter(instance, mPublishGeoPresenterProvider.get());
    PublishActivity_MembersInjector.injectMABExperimentsHelper(instance, mABExperimentsHelperProvider.get());
    PublishActivity_MembersInjector.injectMPublishStateRepository(instance, mPublishStateRepositoryProvider.get());
    PublishActivity_MembersInjector.injectMStudioAnalyticsManager(instance, mStudioAnalyticsManagerProvider.get());
    // The subclass field is filled last, after all inherited fields.
    injectMFilesManipulator(instance, filesManipulatorProvider.get());
  }

  /**
   * Records the fully qualified name of the field that this setter writes.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishDraftActivity.mFilesManipulator")
  public static void injectMFilesManipulator(
      PublishDraftActivity instance, FilesManipulator mFilesManipulator) {
    // Plain field assignment, which works because the field is public.
    instance.mFilesManipulator = mFilesManipulator;
  }
}
