/*
 * Fills the toolbar and presenter fields of a StudioPublishFragment from nine providers. The
 * constructor or create only stores the providers. injectMembers later reads each provider once
 * and writes the values into the fragment: first the toolbar controller and the view-state holder,
 * through NewToolbarFragment_MembersInjector, then the seven publish presenters, through this
 * class's static inject methods. Those methods assign fields directly, so each target field must
 * stay non-private in this package.
 */
package mobi.garlavel.studio.v2.publish;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishActionPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishLocationPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishPreviewPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishScheduledPostPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishSubscribersOnlyPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishTagsPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioPublishFragment_MembersInjector implements MembersInjector<StudioPublishFragment> {
  // The providers are final and set once; none is read until injectMembers runs.
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  private final Provider<StudioPublishToolbarPresenter> studioPublishToolbarPresenter;

  private final Provider<StudioPublishPreviewPresenter> studioPublishPreviewPresenter;

  private final Provider<StudioPublishTagsPresenter> studioPublishTagsPresenter;

  private final Provider<StudioPublishLocationPresenter> studioPublishLocationPresenter;

  private final Provider<StudioPublishSubscribersOnlyPresenter> studioPublishSubscribersOnlyPresenter;

  private final Provider<StudioPublishScheduledPostPresenter> studioPublishScheduledPostPresenter;

  private final Provider<StudioPublishActionPresenter> studioPublishActionPresenter;

  // Stores the nine providers without checks, so a null one surfaces only as a
  // NullPointerException when injectMembers calls its get().
  public StudioPublishFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<StudioPublishToolbarPresenter> studioPublishToolbarPresenter,
      Provider<StudioPublishPreviewPresenter> studioPublishPreviewPresenter,
      Provider<StudioPublishTagsPresenter> studioPublishTagsPresenter,
      Provider<StudioPublishLocationPresenter> studioPublishLocationPresenter,
      Provider<StudioPublishSubscribersOnlyPresenter> studioPublishSubscribersOnlyPresenter,
      Provider<StudioPublishScheduledPostPresenter> studioPublishScheduledPostPresenter,
      Provider<StudioPublishActionPresenter> studioPublishActionPresenter) {
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.studioPublishToolbarPresenter = studioPublishToolbarPresenter;
    this.studioPublishPreviewPresenter = studioPublishPreviewPresenter;
    this.studioPublishTagsPresenter = studioPublishTagsPresenter;
    this.studioPublishLocationPresenter = studioPublishLocationPresenter;
    this.studioPublishSubscribersOnlyPresenter = studioPublishSubscribersOnlyPresenter;
    this.studioPublishScheduledPostPresenter = studioPublishScheduledPostPresenter;
    this.studioPublishActionPresenter = studioPublishActionPresenter;
  }

  // Returns the injector as the MembersInjector interface. All nine provider types differ, so
  // passing them out of order fails to compile instead of injecting the wrong value.
  public static MembersInjector<StudioPublishFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<StudioPublishToolbarPresenter> studioPublishToolbarPresenter,
      Provider<StudioPublishPreviewPresenter> studioPublishPreviewPresenter,
      Provider<StudioPublishTagsPresenter> studioPublishTagsPresenter,
      Provider<StudioPublishLocationPresenter> studioPublishLocationPresenter,
      Provider<StudioPublishSubscribersOnlyPresenter> studioPublishSubscribersOnlyPresenter,
      Provider<StudioPublishScheduledPostPresenter> studioPublishScheduledPostPresenter,
      Provider<StudioPublishActionPresenter> studioPublishActionPresenter) {
    return new StudioPublishFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, studioPublishToolbarPresenter, studioPublishPreviewPresenter, studioPublishTagsPresenter, studioPublishLocationPresenter, studioPublishSubscribersOnlyPresenter, studioPublishScheduledPostPresenter, studioPublishActionPresenter);
  }

  @Override
  public void injectMembers(StudioPublishFragment instance) {
    // The two shared fields go first, through the static setters of
    // NewToolbarFragment_MembersInjector, which accept this fragment as their target. Calling
    // injectMembers again overwrites every field with values from new get() calls.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    // The presenters follow in declaration order, one get() per provider per call. Whether two
    // fragments share a presenter depends on what each provider returns, not on this class.
    injectStudioPublishToolbarPresenter(instance, studioPublishToolbarPresenter.get());
    injectStudioPublishPreviewPresenter(instance, studioPublishPreviewPresenter.get());
    injectStudioPublishTagsPresenter(instance, studioPublishTagsPresenter.get());
    injectStudioPublishLocationPresenter(instance, studioPublishLocationPresenter.get());
    injectStudioPublishSubscribersOnlyPresenter(instance, studioPublishSubscribersOnlyPresenter.get());
    injectStudioPublishScheduledPostPresenter(instance, studioPublishScheduledPostPresenter.get());
    // The action presenter is set last, and nothing catches exceptions. If an earlier get()
    // throws, this field and any after the failure stay unset.
    injectStudioPublishActionPresenter(instance, studioPublishActionPresenter.get());
  }

  // The annotation names the exact field written below, so renaming that field means changing the
  // string and the assignment together.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioPublishFragment.studioPublishToolbarPresenter")
  public static void injectStudioPublishToolbarPresenter(StudioPublishFragment instance,
      StudioPublishToolbarPresenter studioPublishToolbarPresenter) {
    instance.studioPublishToolbarPresenter = studioPublishToolbarPresenter;
  }

  // A plain field write with no null check; passing null leaves the fragment with a null preview
  // presenter.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioPublishFragment.studioPublishPreviewPresenter")
  public static void injectStudioPublishPreviewPresenter(StudioPublishFragment instance,
      StudioPublishPreviewPresenter studioPublishPreviewPresenter) {
    instance.studioPublishPreviewPresenter = studioPublishPreviewPresenter;
  }

  // Public and static, so a single presenter can be set without building the whole injector.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioPublishFragment.studioPublishTagsPresenter")
  public static void injectStudioPublishTagsPresenter(StudioPublishFragment instance,
      StudioPublishTagsPresenter studioPublishTagsPresenter) {
    instance.studioPublishTagsPresenter = studioPublishTagsPresenter;
  }

  // Overwrites any location presenter already in the field; there is no guard against repeated
  // injection.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioPublishFragment.studioPublishLocationPresenter")
  public static void injectStudioPublishLocationPresenter(StudioPublishFragment instance,
      StudioPublishLocationPresenter studioPublishLocationPresenter) {
    instance.studioPublishLocationPresenter = studioPublishLocationPresenter;
  }

  // Same direct assignment; the value is stored as passed, with no wrapping or copying.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioPublishFragment.studioPublishSubscribersOnlyPresenter")
  public static void injectStudioPublishSubscribersOnlyPresenter(StudioPublishFragment instance,
      StudioPublishSubscribersOnlyPresenter studioPublishSubscribersOnlyPresenter) {
    instance.studioPublishSubscribersOnlyPresenter = studioPublishSubscribersOnlyPresenter;
  }

  // The scheduled-post presenter type is also injected into StudioScheduledPostEditFragment by its
  // own injector.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioPublishFragment.studioPublishScheduledPostPresenter")
  public static void injectStudioPublishScheduledPostPresenter(StudioPublishFragment instance,
      StudioPublishScheduledPostPresenter studioPublishScheduledPostPresenter) {
    instance.studioPublishScheduledPostPresenter = studioPublishScheduledPostPresenter;
  }

  // The action presenter appears only in this injector; the scheduled-post edit fragment gets
  // remove and edit-action presenters instead.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioPublishFragment.studioPublishActionPresenter")
  public static void injectStudioPublishActionPresenter(StudioPublishFragment instance,
      StudioPublishActionPresenter studioPublishActionPresenter) {
    instance.studioPublishActionPresenter = studioPublishActionPresenter;
  }
}
