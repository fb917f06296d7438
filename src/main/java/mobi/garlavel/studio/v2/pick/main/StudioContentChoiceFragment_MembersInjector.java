/*
 * Fills the fields of a StudioContentChoiceFragment from nine providers. The constructor or the
 * static create stores the providers, and injectMembers then calls get on each one and hands the
 * value to a static setter that writes one fragment field. The toolbar controller and view-state
 * holder go through NewToolbarFragment_MembersInjector's setters, while the seven presenters go
 * through setters declared here. The static setters can also be called one at a time with a ready
 * value. Nothing is cached between calls, so every injectMembers call asks each provider again.
 */
package mobi.garlavel.studio.v2.pick.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.studio.v2.onboarding.di.OnboardingPresenter;
import mobi.garlavel.studio.v2.pick.main.presenter.StudioContentChoiceToolbarPresenter;
import mobi.garlavel.studio.v2.pick.network.presenter.StudioContentFromUrlPresenter;
import mobi.garlavel.studio.v2.pick.storage.filter.presenter.StudioStorageFilterPresenter;
import mobi.garlavel.studio.v2.pick.storage.folders.presenter.StudioStorageFoldersPresenter;
import mobi.garlavel.studio.v2.pick.storage.main.presenter.StudioStorageContentPresenter;
import mobi.garlavel.studio.v2.pick.storage.tiles.presenter.StudioStorageContentTilesPresenter;

/**
 * The qualifier metadata names the OnboardingPresenter annotation, the only qualifier used here,
 * and it matches the one on the onboarding setter below.
 */
@QualifierMetadata("mobi.garlavel.studio.v2.onboarding.di.OnboardingPresenter")
@DaggerGenerated
public final class StudioContentChoiceFragment_MembersInjector implements MembersInjector<StudioContentChoiceFragment> {
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  private final Provider<StudioContentChoiceToolbarPresenter> studioContentChoiceToolbarPresenter;

  private final Provider<StudioStorageContentPresenter> studioStorageContentPresenter;

  private final Provider<StudioStorageContentTilesPresenter> studioStorageContentTilesPresenter;

  private final Provider<StudioContentFromUrlPresenter> studioContentFromUrlPresenter;

  private final Provider<StudioStorageFoldersPresenter> studioStorageFoldersPresenter;

  private final Provider<StudioStorageFilterPresenter> studioStorageFilterPresenter;

  /**
   * Typed as the general Presenter rather than a concrete class; the OnboardingPresenter qualifier
   * on the matching setter is what selects which Presenter binding fills it.
   */
  private final Provider<Presenter> studioOnboardingPresenter;

  /**
   * Providers are stored as given, with no null checks and without being called, so nothing is
   * resolved until injectMembers runs; arguments are positional and must follow this order.
   */
  public StudioContentChoiceFragment_MembersInjector(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<StudioContentChoiceToolbarPresenter> studioContentChoiceToolbarPresenter,
      Provider<StudioStorageContentPresenter> studioStorageContentPresenter,
      Provider<StudioStorageContentTilesPresenter> studioStorageContentTilesPresenter,
      Provider<StudioContentFromUrlPresenter> studioContentFromUrlPresenter,
      Provider<StudioStorageFoldersPresenter> studioStorageFoldersPresenter,
      Provider<StudioStorageFilterPresenter> studioStorageFilterPresenter,
      Provider<Presenter> studioOnboardingPresenter) {
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.studioContentChoiceToolbarPresenter = studioContentChoiceToolbarPresenter;
    this.studioStorageContentPresenter = studioStorageContentPresenter;
    this.studioStorageContentTilesPresenter = studioStorageContentTilesPresenter;
    this.studioContentFromUrlPresenter = studioContentFromUrlPresenter;
    this.studioStorageFoldersPresenter = studioStorageFoldersPresenter;
    this.studioStorageFilterPresenter = studioStorageFilterPresenter;
    this.studioOnboardingPresenter = studioOnboardingPresenter;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only wraps the
   * constructor and returns the result typed as MembersInjector.
   */
  public static MembersInjector<StudioContentChoiceFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<StudioContentChoiceToolbarPresenter> studioContentChoiceToolbarPresenter,
      Provider<StudioStorageContentPresenter> studioStorageContentPresenter,
      Provider<StudioStorageContentTilesPresenter> studioStorageContentTilesPresenter,
      Provider<StudioContentFromUrlPresenter> studioContentFromUrlPresenter,
      Provider<StudioStorageFoldersPresenter> studioStorageFoldersPresenter,
      Provider<StudioStorageFilterPresenter> studioStorageFilterPresenter,
      Provider<Presenter> studioOnboardingPresenter) {
    return new StudioContentChoiceFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, studioContentChoiceToolbarPresenter, studioStorageContentPresenter, studioStorageContentTilesPresenter, studioContentFromUrlPresenter, studioStorageFoldersPresenter, studioStorageFilterPresenter, studioOnboardingPresenter);
  }

  /**
   * Each provider's get is called exactly once per call, in field order, and its result is
   * assigned right away; whether two fragments receive the same object depends on how each
   * provider was built, not on this class. A provider that throws stops injection partway, leaving
   * the earlier fields set and the later ones unset.
   */
  @Override
  public void injectMembers(StudioContentChoiceFragment instance) {
    // These two fields are written through NewToolbarFragment_MembersInjector's static setters, so
    // the code that assigns them lives in that injector rather than here, and they are set before
    // any presenter.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    // The seven presenters follow in the order their setters are declared below, ending with the
    // qualified onboarding presenter.
    injectStudioContentChoiceToolbarPresenter(instance, studioContentChoiceToolbarPresenter.get());
    injectStudioStorageContentPresenter(instance, studioStorageContentPresenter.get());
    injectStudioStorageContentTilesPresenter(instance, studioStorageContentTilesPresenter.get());
    injectStudioContentFromUrlPresenter(instance, studioContentFromUrlPresenter.get());
    injectStudioStorageFoldersPresenter(instance, studioStorageFoldersPresenter.get());
    injectStudioStorageFilterPresenter(instance, studioStorageFilterPresenter.get());
    injectStudioOnboardingPresenter(instance, studioOnboardingPresenter.get());
  }

  /**
   * Writes the field directly, so the fragment field must not be private; the argument is assigned
   * as given, null included. The InjectedFieldSignature string names the exact field this setter
   * fills.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment.studioContentChoiceToolbarPresenter")
  public static void injectStudioContentChoiceToolbarPresenter(
      StudioContentChoiceFragment instance,
      StudioContentChoiceToolbarPresenter studioContentChoiceToolbarPresenter) {
    instance.studioContentChoiceToolbarPresenter = studioContentChoiceToolbarPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment.studioStorageContentPresenter")
  public static void injectStudioStorageContentPresenter(StudioContentChoiceFragment instance,
      StudioStorageContentPresenter studioStorageContentPresenter) {
    instance.studioStorageContentPresenter = studioStorageContentPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment.studioStorageContentTilesPresenter")
  public static void injectStudioStorageContentTilesPresenter(StudioContentChoiceFragment instance,
      StudioStorageContentTilesPresenter studioStorageContentTilesPresenter) {
    instance.studioStorageContentTilesPresenter = studioStorageContentTilesPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment.studioContentFromUrlPresenter")
  public static void injectStudioContentFromUrlPresenter(StudioContentChoiceFragment instance,
      StudioContentFromUrlPresenter studioContentFromUrlPresenter) {
    instance.studioContentFromUrlPresenter = studioContentFromUrlPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment.studioStorageFoldersPresenter")
  public static void injectStudioStorageFoldersPresenter(StudioContentChoiceFragment instance,
      StudioStorageFoldersPresenter studioStorageFoldersPresenter) {
    instance.studioStorageFoldersPresenter = studioStorageFoldersPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment.studioStorageFilterPresenter")
  public static void injectStudioStorageFilterPresenter(StudioContentChoiceFragment instance,
      StudioStorageFilterPresenter studioStorageFilterPresenter) {
    instance.studioStorageFilterPresenter = studioStorageFilterPresenter;
  }

  /**
   * The OnboardingPresenter qualifier ties this setter to the qualified Presenter binding, so
   * changing or dropping it changes which Presenter the fragment receives.
   */
  @OnboardingPresenter
  @InjectedFieldSignature("mobi.garlavel.studio.v2.pick.main.StudioContentChoiceFragment.studioOnboardingPresenter")
  public static void injectStudioOnboardingPresenter(StudioContentChoiceFragment instance,
      Presenter studioOnboardingPresenter) {
    instance.studioOnboardingPresenter = studioOnboardingPresenter;
  }
}
