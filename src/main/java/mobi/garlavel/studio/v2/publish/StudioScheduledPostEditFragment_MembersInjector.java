/*
 * Fills a StudioScheduledPostEditFragment from ten providers. The first eight match
 * StudioPublishFragment_MembersInjector's toolbar controller, view-state holder and six shared
 * presenters. In place of the publish action presenter, it adds a remove presenter and an
 * edit-action presenter. The constructor or create stores the providers, and injectMembers later
 * reads each one once, setting the toolbar fields through NewToolbarFragment_MembersInjector and
 * the rest through the static inject methods here. Those methods write fields directly, so the
 * fragment's fields must remain non-private in this package.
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
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishLocationPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishPreviewPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishScheduledPostPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishSubscribersOnlyPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishTagsPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioScheduledPostEditActionPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioScheduledPostRemovePresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioScheduledPostEditFragment_MembersInjector implements MembersInjector<StudioScheduledPostEditFragment> {
  // The providers are final and assigned once; nothing is resolved until injectMembers is called.
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  private final Provider<StudioPublishToolbarPresenter> studioPublishToolbarPresenter;

  private final Provider<StudioPublishPreviewPresenter> studioPublishPreviewPresenter;

  private final Provider<StudioPublishTagsPresenter> studioPublishTagsPresenter;

  private final Provider<StudioPublishLocationPresenter> studioPublishLocationPresenter;

  private final Provider<StudioPublishSubscribersOnlyPresenter> studioPublishSubscribersOnlyPresenter;

  private final Provider<StudioPublishScheduledPostPresenter> studioPublishScheduledPostPresenter;

  private final Provider<StudioScheduledPostRemovePresenter> studioScheduledPostRemovePresenter;

  private final Provider<StudioScheduledPostEditActionPresenter> studioScheduledPostEditActionPresenter;

  // Keeps all ten providers unchecked. A null entry shows up as a NullPointerException at the
  // matching get() in injectMembers.
  public StudioScheduledPostEditFragment_MembersInjector(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<StudioPublishToolbarPresenter> studioPublishToolbarPresenter,
      Provider<StudioPublishPreviewPresenter> studioPublishPreviewPresenter,
      Provider<StudioPublishTagsPresenter> studioPublishTagsPresenter,
      Provider<StudioPublishLocationPresenter> studioPublishLocationPresenter,
      Provider<StudioPublishSubscribersOnlyPresenter> studioPublishSubscribersOnlyPresenter,
      Provider<StudioPublishScheduledPostPresenter> studioPublishScheduledPostPresenter,
      Provider<StudioScheduledPostRemovePresenter> studioScheduledPostRemovePresenter,
      Provider<StudioScheduledPostEditActionPresenter> studioScheduledPostEditActionPresenter) {
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.studioPublishToolbarPresenter = studioPublishToolbarPresenter;
    this.studioPublishPreviewPresenter = studioPublishPreviewPresenter;
    this.studioPublishTagsPresenter = studioPublishTagsPresenter;
    this.studioPublishLocationPresenter = studioPublishLocationPresenter;
    this.studioPublishSubscribersOnlyPresenter = studioPublishSubscribersOnlyPresenter;
    this.studioPublishScheduledPostPresenter = studioPublishScheduledPostPresenter;
    this.studioScheduledPostRemovePresenter = studioScheduledPostRemovePresenter;
    this.studioScheduledPostEditActionPresenter = studioScheduledPostEditActionPresenter;
  }

  // Exposes the injector only through the MembersInjector interface. The ten provider types are
  // distinct, so an argument in the wrong slot is a compile error rather than a wrong injection.
  public static MembersInjector<StudioScheduledPostEditFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<StudioPublishToolbarPresenter> studioPublishToolbarPresenter,
      Provider<StudioPublishPreviewPresenter> studioPublishPreviewPresenter,
      Provider<StudioPublishTagsPresenter> studioPublishTagsPresenter,
      Provider<StudioPublishLocationPresenter> studioPublishLocationPresenter,
      Provider<StudioPublishSubscribersOnlyPresenter> studioPublishSubscribersOnlyPresenter,
      Provider<StudioPublishScheduledPostPresenter> studioPublishScheduledPostPresenter,
      Provider<StudioScheduledPostRemovePresenter> studioScheduledPostRemovePresenter,
      Provider<StudioScheduledPostEditActionPresenter> studioScheduledPostEditActionPresenter) {
    return new StudioScheduledPostEditFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, studioPublishToolbarPresenter, studioPublishPreviewPresenter, studioPublishTagsPresenter, studioPublishLocationPresenter, studioPublishSubscribersOnlyPresenter, studioPublishScheduledPostPresenter, studioScheduledPostRemovePresenter, studioScheduledPostEditActionPresenter);
  }

  @Override
  public void injectMembers(StudioScheduledPostEditFragment instance) {
    // The toolbar controller and view-state holder are set first, through
    // NewToolbarFragment_MembersInjector's static setters, which take this fragment as their
    // target. Repeating injectMembers replaces every field with values from new get() calls.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    // The six presenters shared with the publish fragment come next, in the same order that
    // injector uses, each from exactly one get() per call.
    injectStudioPublishToolbarPresenter(instance, studioPublishToolbarPresenter.get());
    injectStudioPublishPreviewPresenter(instance, studioPublishPreviewPresenter.get());
    injectStudioPublishTagsPresenter(instance, studioPublishTagsPresenter.get());
    injectStudioPublishLocationPresenter(instance, studioPublishLocationPresenter.get());
    injectStudioPublishSubscribersOnlyPresenter(instance, studioPublishSubscribersOnlyPresenter.get());
    injectStudioPublishScheduledPostPresenter(instance, studioPublishScheduledPostPresenter.get());
    // The two edit-specific presenters are set last. Whether they are shared between fragments is
    // decided by the providers, not here.
    injectStudioScheduledPostRemovePresenter(instance, studioScheduledPostRemovePresenter.get());
    // Nothing catches exceptions. If any earlier get() throws, this field and any later ones stay
    // unset on the fragment.
    injectStudioScheduledPostEditActionPresenter(instance, studioScheduledPostEditActionPresenter.get());
  }

  // The annotation records the exact target field, so renaming the field means updating both this
  // string and the assignment.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment.studioPublishToolbarPresenter")
  public static void injectStudioPublishToolbarPresenter(
      StudioScheduledPostEditFragment instance,
      StudioPublishToolbarPresenter studioPublishToolbarPresenter) {
    instance.studioPublishToolbarPresenter = studioPublishToolbarPresenter;
  }

  // A direct write with no null check; a null argument leaves the field null.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment.studioPublishPreviewPresenter")
  public static void injectStudioPublishPreviewPresenter(
      StudioScheduledPostEditFragment instance,
      StudioPublishPreviewPresenter studioPublishPreviewPresenter) {
    instance.studioPublishPreviewPresenter = studioPublishPreviewPresenter;
  }

  // Public and static, so a caller can set this one presenter without building the injector.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment.studioPublishTagsPresenter")
  public static void injectStudioPublishTagsPresenter(StudioScheduledPostEditFragment instance,
      StudioPublishTagsPresenter studioPublishTagsPresenter) {
    instance.studioPublishTagsPresenter = studioPublishTagsPresenter;
  }

  // Overwrites whatever location presenter the field already holds.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment.studioPublishLocationPresenter")
  public static void injectStudioPublishLocationPresenter(
      StudioScheduledPostEditFragment instance,
      StudioPublishLocationPresenter studioPublishLocationPresenter) {
    instance.studioPublishLocationPresenter = studioPublishLocationPresenter;
  }

  // The value is stored as passed; nothing is wrapped or validated.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment.studioPublishSubscribersOnlyPresenter")
  public static void injectStudioPublishSubscribersOnlyPresenter(
      StudioScheduledPostEditFragment instance,
      StudioPublishSubscribersOnlyPresenter studioPublishSubscribersOnlyPresenter) {
    instance.studioPublishSubscribersOnlyPresenter = studioPublishSubscribersOnlyPresenter;
  }

  // The same presenter type is injected into StudioPublishFragment by that fragment's injector.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment.studioPublishScheduledPostPresenter")
  public static void injectStudioPublishScheduledPostPresenter(
      StudioScheduledPostEditFragment instance,
      StudioPublishScheduledPostPresenter studioPublishScheduledPostPresenter) {
    instance.studioPublishScheduledPostPresenter = studioPublishScheduledPostPresenter;
  }

  // The remove presenter appears only in this injector, not in the publish fragment's.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment.studioScheduledPostRemovePresenter")
  public static void injectStudioScheduledPostRemovePresenter(
      StudioScheduledPostEditFragment instance,
      StudioScheduledPostRemovePresenter studioScheduledPostRemovePresenter) {
    instance.studioScheduledPostRemovePresenter = studioScheduledPostRemovePresenter;
  }

  // The last setter run by injectMembers; the edit-action presenter takes the place of the publish
  // action presenter.
  @InjectedFieldSignature("mobi.garlavel.studio.v2.publish.StudioScheduledPostEditFragment.studioScheduledPostEditActionPresenter")
  public static void injectStudioScheduledPostEditActionPresenter(
      StudioScheduledPostEditFragment instance,
      StudioScheduledPostEditActionPresenter studioScheduledPostEditActionPresenter) {
    instance.studioScheduledPostEditActionPresenter = studioScheduledPostEditActionPresenter;
  }
}
