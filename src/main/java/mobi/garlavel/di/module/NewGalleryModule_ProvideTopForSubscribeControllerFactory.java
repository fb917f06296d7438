/*
 * Builds a TopForSubscribePresenter by calling the module's provideTopForSubscribeController with
 * one dependency resolved up front and five deferred. Only the TopForSubscribeCriterion is fetched
 * on each get(). The events tracker, rename criterion, users source, fragment view-state holder
 * and adapter factory arrive as Lazy wrappers that call their providers on first use and then keep
 * that instance. The module's result must be non-null, otherwise NullPointerException is thrown.
 * get() relies on all six providers handed to create or the constructor.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeAdapterFactory;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeCriterion;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribePresenter;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeUsersProvider;

@DaggerGenerated
public final class NewGalleryModule_ProvideTopForSubscribeControllerFactory implements Factory<TopForSubscribePresenter> {
  private final NewGalleryModule module;

  /**
   * The only provider called directly during get(); every other provider field is only wrapped.
   */
  private final Provider<TopForSubscribeCriterion> criterionProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider;

  private final Provider<TopForSubscribeUsersProvider> usersProvider;

  /**
   * Passed lazily, so the view-state holder is looked up only when the result first needs it.
   */
  private final Provider<FragmentViewStateHolder> viewStateHolderProvider;

  private final Provider<TopForSubscribeAdapterFactory> adapterFactoryProvider;

  public NewGalleryModule_ProvideTopForSubscribeControllerFactory(NewGalleryModule module,
      Provider<TopForSubscribeCriterion> criterionProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider,
      Provider<TopForSubscribeUsersProvider> usersProvider,
      Provider<FragmentViewStateHolder> viewStateHolderProvider,
      Provider<TopForSubscribeAdapterFactory> adapterFactoryProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.renameCriterionProvider = renameCriterionProvider;
    this.usersProvider = usersProvider;
    this.viewStateHolderProvider = viewStateHolderProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public TopForSubscribePresenter get() {
    // Only criterionProvider is invoked here. An exception from any of the other five providers
    // surfaces later, when the module method or the presenter first calls get() on that Lazy, not
    // inside this method.
    return Preconditions.checkNotNullFromProvides(
        module.provideTopForSubscribeController(
            criterionProvider.get(),
            DoubleCheck.lazy(eventsTrackerProvider),
            DoubleCheck.lazy(renameCriterionProvider),
            DoubleCheck.lazy(usersProvider),
            DoubleCheck.lazy(viewStateHolderProvider),
            DoubleCheck.lazy(adapterFactoryProvider)));
  }

  public static NewGalleryModule_ProvideTopForSubscribeControllerFactory create(
      NewGalleryModule module, Provider<TopForSubscribeCriterion> criterionProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider,
      Provider<TopForSubscribeUsersProvider> usersProvider,
      Provider<FragmentViewStateHolder> viewStateHolderProvider,
      Provider<TopForSubscribeAdapterFactory> adapterFactoryProvider) {
    return new NewGalleryModule_ProvideTopForSubscribeControllerFactory(module, criterionProvider, eventsTrackerProvider, renameCriterionProvider, usersProvider, viewStateHolderProvider, adapterFactoryProvider);
  }

  /**
   * Static counterpart for callers that already hold the criterion and the five Lazy values; the
   * null check is the same.
   */
  public static TopForSubscribePresenter provideTopForSubscribeController(NewGalleryModule instance,
      TopForSubscribeCriterion criterion, Lazy<InnerEventsTracker> eventsTracker,
      Lazy<RenameSubscribeToFollowCriterion> renameCriterion,
      Lazy<TopForSubscribeUsersProvider> users,
      Lazy<FragmentViewStateHolder> viewStateHolder,
      Lazy<TopForSubscribeAdapterFactory> adapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideTopForSubscribeController(criterion, eventsTracker, renameCriterion, users, viewStateHolder, adapterFactory));
  }
}
