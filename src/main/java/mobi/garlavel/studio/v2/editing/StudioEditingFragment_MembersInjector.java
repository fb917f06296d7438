/*
 * Fills the dependency fields of a StudioEditingFragment from eleven providers that are passed in
 * at construction. The constructor or create stores the providers in a fixed order. Each
 * injectMembers call then pulls one value from every provider and writes it into the fragment
 * through static inject methods. The toolbar controller and view-state holder are written by
 * NewToolbarFragment_MembersInjector's static methods. The other nine values are assigned straight
 * to fragment fields by this class's own public static methods, and each of those can also be
 * called alone to set one field.
 */
package mobi.garlavel.studio.v2.editing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.studio.v2.editing.di.CaptionPresenter;
import mobi.garlavel.studio.v2.editing.di.CropPresenter;
import mobi.garlavel.studio.v2.editing.di.MutePresenter;
import mobi.garlavel.studio.v2.editing.di.PausePresenter;
import mobi.garlavel.studio.v2.editing.di.TrimPresenter;
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingControlsPresenter;
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingModePresenter;
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingToolbarPresenter;
import mobi.garlavel.studio.v2.editing.presenter.content.StudioContentPresenter;
import mobi.garlavel.studio.v2.editing.presenter.crop.StudioBoundariesModePresenter;
import mobi.garlavel.studio.v2.onboarding.di.OnboardingPresenter;

/**
 * Records the six qualifier annotations that appear on the static inject methods below, one for
 * each qualified field.
 */
@QualifierMetadata({"mobi.garlavel.studio.v2.editing.di.CropPresenter", "mobi.garlavel.studio.v2.editing.di.CaptionPresenter", "mobi.garlavel.studio.v2.editing.di.TrimPresenter", "mobi.garlavel.studio.v2.editing.di.PausePresenter", "mobi.garlavel.studio.v2.editing.di.MutePresenter", "mobi.garlavel.studio.v2.onboarding.di.OnboardingPresenter"})
@DaggerGenerated
public final class StudioEditingFragment_MembersInjector implements MembersInjector<StudioEditingFragment> {
  // Its value is handed to NewToolbarFragment_MembersInjector.injectToolbarController on every
  // injection.
  private final Provider<ToolbarController> toolbarControllerProvider;

  // Its value is handed to NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder on
  // every injection.
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<StudioEditingToolbarPresenter> studioEditingToolbarPresenterProvider;

  private final Provider<StudioContentPresenter> studioContentPresenterProvider;

  private final Provider<StudioEditingControlsPresenter> studioEditingControlsPresenterProvider;

  // Feeds the studioCropPresenter field, although the provider's name refers to boundaries mode
  // rather than crop.
  private final Provider<StudioBoundariesModePresenter> studioBoundariesModePresenterProvider;

  // Four providers share the type StudioEditingModePresenter, and only their argument position
  // tells caption, trim, pause and mute apart. A reordered argument list still compiles but writes
  // the wrong presenter into each field.
  private final Provider<StudioEditingModePresenter> captionPresenterProvider;

  private final Provider<StudioEditingModePresenter> trimPresenterProvider;

  private final Provider<StudioEditingModePresenter> pausePresenterProvider;

  private final Provider<StudioEditingModePresenter> mutePresenterProvider;

  // Typed as the general Presenter rather than a concrete class, so the @OnboardingPresenter
  // qualifier on injectStudioOnboardingPresenter is the only thing naming its binding.
  private final Provider<Presenter> onboardingPresenterProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public StudioEditingFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<StudioEditingToolbarPresenter> studioEditingToolbarPresenterProvider,
      Provider<StudioContentPresenter> studioContentPresenterProvider,
      Provider<StudioEditingControlsPresenter> studioEditingControlsPresenterProvider,
      Provider<StudioBoundariesModePresenter> studioBoundariesModePresenterProvider,
      Provider<StudioEditingModePresenter> captionPresenterProvider,
      Provider<StudioEditingModePresenter> trimPresenterProvider,
      Provider<StudioEditingModePresenter> pausePresenterProvider,
      Provider<StudioEditingModePresenter> mutePresenterProvider,
      Provider<Presenter> onboardingPresenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.studioEditingToolbarPresenterProvider = studioEditingToolbarPresenterProvider;
    this.studioContentPresenterProvider = studioContentPresenterProvider;
    this.studioEditingControlsPresenterProvider = studioEditingControlsPresenterProvider;
    this.studioBoundariesModePresenterProvider = studioBoundariesModePresenterProvider;
    this.captionPresenterProvider = captionPresenterProvider;
    this.trimPresenterProvider = trimPresenterProvider;
    this.pausePresenterProvider = pausePresenterProvider;
    this.mutePresenterProvider = mutePresenterProvider;
    this.onboardingPresenterProvider = onboardingPresenterProvider;
  }

  // Static entry point that does the same as the constructor, with the same argument order.
  public static MembersInjector<StudioEditingFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<StudioEditingToolbarPresenter> studioEditingToolbarPresenterProvider,
      Provider<StudioContentPresenter> studioContentPresenterProvider,
      Provider<StudioEditingControlsPresenter> studioEditingControlsPresenterProvider,
      Provider<StudioBoundariesModePresenter> studioBoundariesModePresenterProvider,
      Provider<StudioEditingModePresenter> captionPresenterProvider,
      Provider<StudioEditingModePresenter> trimPresenterProvider,
      Provider<StudioEditingModePresenter> pausePresenterProvider,
      Provider<StudioEditingModePresenter> mutePresenterProvider,
      Provider<Presenter> onboardingPresenterProvider) {
    return new StudioEditingFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, studioEditingToolbarPresenterProvider, studioContentPresenterProvider, studioEditingControlsPresenterProvider, studioBoundariesModePresenterProvider, captionPresenterProvider, trimPresenterProvider, pausePresenterProvider, mutePresenterProvider, onboardingPresenterProvider);
  }

  // Calls get() on every provider each time it runs, so whether the fragment gets a new or a
  // shared object depends on each provider's own binding. If any get() throws, the exception
  // propagates and every field after that call stays unassigned.
  @Override
  public void injectMembers(StudioEditingFragment instance) {
    // The toolbar-level fields are written first, before any of the editing presenters.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectStudioEditingToolbarPresenter(instance, studioEditingToolbarPresenterProvider.get());
    injectStudioContentPresenter(instance, studioContentPresenterProvider.get());
    injectStudioEditingControlsPresenter(instance, studioEditingControlsPresenterProvider.get());
    // The value from the boundaries-mode provider goes into the studioCropPresenter field through
    // the @CropPresenter-annotated method.
    injectStudioCropPresenter(instance, studioBoundariesModePresenterProvider.get());
    injectStudioCaptionPresenter(instance, captionPresenterProvider.get());
    injectStudioTrimPresenter(instance, trimPresenterProvider.get());
    injectStudioPausePresenter(instance, pausePresenterProvider.get());
    injectStudioMutePresenter(instance, mutePresenterProvider.get());
    injectStudioOnboardingPresenter(instance, onboardingPresenterProvider.get());
  }

  // Assigns the field directly, so the field cannot be private. The signature string names that
  // field and has to be kept in step with any rename of it.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.editing.StudioEditingFragment.studioEditingToolbarPresenter")
  public static void injectStudioEditingToolbarPresenter(StudioEditingFragment instance,
      StudioEditingToolbarPresenter studioEditingToolbarPresenter) {
    instance.studioEditingToolbarPresenter = studioEditingToolbarPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.editing.StudioEditingFragment.studioContentPresenter")
  public static void injectStudioContentPresenter(StudioEditingFragment instance,
      StudioContentPresenter studioContentPresenter) {
    instance.studioContentPresenter = studioContentPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.editing.StudioEditingFragment.studioEditingControlsPresenter")
  public static void injectStudioEditingControlsPresenter(StudioEditingFragment instance,
      StudioEditingControlsPresenter studioEditingControlsPresenter) {
    instance.studioEditingControlsPresenter = studioEditingControlsPresenter;
  }

  // The @CropPresenter annotation marks the qualified binding for this field, even though the
  // parameter type is the concrete StudioBoundariesModePresenter.
  @CropPresenter
  @InjectedFieldSignature("mobi.garlavel.studio.v2.editing.StudioEditingFragment.studioCropPresenter")
  public static void injectStudioCropPresenter(StudioEditingFragment instance,
      StudioBoundariesModePresenter studioCropPresenter) {
    instance.studioCropPresenter = studioCropPresenter;
  }

  // The caption, trim, pause and mute setters take the same parameter type and differ only in
  // their qualifier and target field.
  @CaptionPresenter
  @InjectedFieldSignature("mobi.garlavel.studio.v2.editing.StudioEditingFragment.studioCaptionPresenter")
  public static void injectStudioCaptionPresenter(StudioEditingFragment instance,
      StudioEditingModePresenter studioCaptionPresenter) {
    instance.studioCaptionPresenter = studioCaptionPresenter;
  }

  @TrimPresenter
  @InjectedFieldSignature("mobi.garlavel.studio.v2.editing.StudioEditingFragment.studioTrimPresenter")
  public static void injectStudioTrimPresenter(StudioEditingFragment instance,
      StudioEditingModePresenter studioTrimPresenter) {
    instance.studioTrimPresenter = studioTrimPresenter;
  }

  @PausePresenter
  @InjectedFieldSignature("mobi.garlavel.studio.v2.editing.StudioEditingFragment.studioPausePresenter")
  public static void injectStudioPausePresenter(StudioEditingFragment instance,
      StudioEditingModePresenter studioPausePresenter) {
    instance.studioPausePresenter = studioPausePresenter;
  }

  @MutePresenter
  @InjectedFieldSignature("mobi.garlavel.studio.v2.editing.StudioEditingFragment.studioMutePresenter")
  public static void injectStudioMutePresenter(StudioEditingFragment instance,
      StudioEditingModePresenter studioMutePresenter) {
    instance.studioMutePresenter = studioMutePresenter;
  }

  // Accepts any Presenter, so the fragment's field type must be assignable from Presenter for this
  // write to compile.
  @OnboardingPresenter
  @InjectedFieldSignature("mobi.garlavel.studio.v2.editing.StudioEditingFragment.studioOnboardingPresenter")
  public static void injectStudioOnboardingPresenter(StudioEditingFragment instance,
      Presenter studioOnboardingPresenter) {
    instance.studioOnboardingPresenter = studioOnboardingPresenter;
  }
}
