/*
 * Builds the objects a ContentDescriptionFragment needs and injects them. factory() returns a
 * Factory whose create call null-checks the dependencies object and the activity, then wraps both
 * in a component. inject fills the fragment's toolbar controller, view state holder, three
 * presenters and keyboard controller. The toolbar controller and view state holder are cached per
 * component through DoubleCheck, so repeated inject calls on one component share them. The
 * presenters are built anew on every injection, and the view model and keyboard controller are
 * fetched from the dependencies object and null-checked at each use.
 */
package mobi.garlavel.studio.publish.description.di.fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.studio.publish.description.ContentDescriptionFragment;
import mobi.garlavel.studio.publish.description.ContentDescriptionFragment_MembersInjector;
import mobi.garlavel.studio.publish.description.binders.ContentDescriptionHintBinder;
import mobi.garlavel.studio.publish.description.binders.ContentDescriptionToolbarBinder;
import mobi.garlavel.studio.publish.description.presenters.ContentDescriptionHintPresenter;
import mobi.garlavel.studio.publish.description.presenters.ContentDescriptionPresenter;
import mobi.garlavel.studio.publish.description.presenters.ContentDescriptionToolbarPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContentDescriptionFragmentComponent {
  private DaggerContentDescriptionFragmentComponent() {
  }

  // Each call returns a new Factory that holds no state; all state lives in the component it
  // creates.
  public static ContentDescriptionFragmentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ContentDescriptionFragmentComponent.Factory {
    @Override
    public ContentDescriptionFragmentComponent create(
        ContentDescriptionFragmentDependencies contentDescriptionFragmentDependencies,
        AppCompatActivity activity) {
      // Both arguments are checked here, so a missing input fails at creation rather than later
      // inside inject.
      Preconditions.checkNotNull(contentDescriptionFragmentDependencies);
      Preconditions.checkNotNull(activity);
      return new ContentDescriptionFragmentComponentImpl(contentDescriptionFragmentDependencies, activity);
    }
  }

  private static final class ContentDescriptionFragmentComponentImpl implements ContentDescriptionFragmentComponent {
    private final ContentDescriptionFragmentDependencies contentDescriptionFragmentDependencies;

    private final AppCompatActivity activity;

    private final ContentDescriptionFragmentComponentImpl contentDescriptionFragmentComponentImpl = this;

    /**
     * These providers are set in initialize rather than at declaration because they are built from
     * the constructor arguments.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private ContentDescriptionFragmentComponentImpl(
        ContentDescriptionFragmentDependencies contentDescriptionFragmentDependenciesParam,
        AppCompatActivity activityParam) {
      this.contentDescriptionFragmentDependencies = contentDescriptionFragmentDependenciesParam;
      this.activity = activityParam;
      // initialize runs after both fields are assigned. The presenter builders read
      // contentDescriptionFragmentDependencies and activity, but only when inject is called.
      initialize(contentDescriptionFragmentDependenciesParam, activityParam);

    }

    @SuppressWarnings("unchecked")
    private ContentDescriptionHintPresenter contentDescriptionHintPresenter(
        ) {
      // A new presenter is made on every call. checkNotNullFromComponent throws if the
      // dependencies object returns a null view model.
      return new ContentDescriptionHintPresenter(Preconditions.checkNotNullFromComponent(contentDescriptionFragmentDependencies.getContentDescriptionViewModel()), new ContentDescriptionHintBinder());
    }

    @SuppressWarnings("unchecked")
    private ContentDescriptionPresenter contentDescriptionPresenter(
        ) {
      return new ContentDescriptionPresenter(Preconditions.checkNotNullFromComponent(contentDescriptionFragmentDependencies.getContentDescriptionViewModel()), Preconditions.checkNotNullFromComponent(contentDescriptionFragmentDependencies.getKeyboardController()));
    }

    @SuppressWarnings("unchecked")
    private ContentDescriptionToolbarPresenter contentDescriptionToolbarPresenter(
        ) {
      // The activity is passed directly rather than through activityProvider, so it is the same
      // object that was given to create.
      return new ContentDescriptionToolbarPresenter(Preconditions.checkNotNullFromComponent(contentDescriptionFragmentDependencies.getContentDescriptionViewModel()), new ContentDescriptionToolbarBinder(), activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        ContentDescriptionFragmentDependencies contentDescriptionFragmentDependenciesParam,
        AppCompatActivity activityParam) {
      // Wraps the fixed activity in a provider so it can feed ToolbarController_Factory.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck builds the ToolbarController on the first get and returns that same instance
      // afterwards, so every fragment injected by this component shares it.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @Override
    public void inject(ContentDescriptionFragment fragment) {
      injectContentDescriptionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContentDescriptionFragment injectContentDescriptionFragment(
        ContentDescriptionFragment instance) {
      // Fields declared by the toolbar base type are set first, then the fragment's own. The
      // toolbar controller and view state holder come from cached providers, while the three
      // presenters below are new each time.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      ContentDescriptionFragment_MembersInjector.injectContentPresenter(instance, contentDescriptionPresenter());
      ContentDescriptionFragment_MembersInjector.injectToolbarPresenter(instance, contentDescriptionToolbarPresenter());
      ContentDescriptionFragment_MembersInjector.injectHintPresenter(instance, contentDescriptionHintPresenter());
      // The keyboard controller is requested from the dependencies again here, separately from the
      // request made for ContentDescriptionPresenter.
      ContentDescriptionFragment_MembersInjector.injectKeyboardController(instance, Preconditions.checkNotNullFromComponent(contentDescriptionFragmentDependencies.getKeyboardController()));
      return instance;
    }
  }
}
