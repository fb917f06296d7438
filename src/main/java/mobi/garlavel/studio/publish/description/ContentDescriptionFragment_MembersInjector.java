/*
 * Fills the injectable fields of a ContentDescriptionFragment from six providers. injectMembers
 * fetches one value from each provider and assigns it: the toolbar controller and view-states
 * holder go through the static helpers of NewToolbarFragment_MembersInjector, and the three
 * presenters and the keyboard controller go through this class's own static inject methods, which
 * write the fragment's fields directly. Those static methods can also be called on their own to
 * set a single field without building an injector.
 */
package mobi.garlavel.studio.publish.description;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.studio.publish.description.presenters.ContentDescriptionHintPresenter;
import mobi.garlavel.studio.publish.description.presenters.ContentDescriptionPresenter;
import mobi.garlavel.studio.publish.description.presenters.ContentDescriptionToolbarPresenter;

@QualifierMetadata
@DaggerGenerated
public final class ContentDescriptionFragment_MembersInjector implements MembersInjector<ContentDescriptionFragment> {
  /**
   * Providers are stored unread at construction and each is asked for a value only inside
   * injectMembers, one get() per injection.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ContentDescriptionPresenter> contentPresenterProvider;

  private final Provider<ContentDescriptionToolbarPresenter> toolbarPresenterProvider;

  private final Provider<ContentDescriptionHintPresenter> hintPresenterProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public ContentDescriptionFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ContentDescriptionPresenter> contentPresenterProvider,
      Provider<ContentDescriptionToolbarPresenter> toolbarPresenterProvider,
      Provider<ContentDescriptionHintPresenter> hintPresenterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.contentPresenterProvider = contentPresenterProvider;
    this.toolbarPresenterProvider = toolbarPresenterProvider;
    this.hintPresenterProvider = hintPresenterProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Builds a new injector on every call; no provider is checked for null here, so a null provider
   * only fails when injectMembers calls get() on it.
   */
  public static MembersInjector<ContentDescriptionFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ContentDescriptionPresenter> contentPresenterProvider,
      Provider<ContentDescriptionToolbarPresenter> toolbarPresenterProvider,
      Provider<ContentDescriptionHintPresenter> hintPresenterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new ContentDescriptionFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, contentPresenterProvider, toolbarPresenterProvider, hintPresenterProvider, keyboardControllerProvider);
  }

  /**
   * Values are fetched at injection time, not when the injector is built, so calling this again on
   * the same fragment asks every provider again and overwrites all six fields.
   */
  @Override
  public void injectMembers(ContentDescriptionFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectContentPresenter(instance, contentPresenterProvider.get());
    injectToolbarPresenter(instance, toolbarPresenterProvider.get());
    injectHintPresenter(instance, hintPresenterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * Assigns the field directly, so contentPresenter must stay visible to this package; making it
   * private would stop this class from compiling. The annotation records the target field by its
   * fully qualified name.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.publish.description.ContentDescriptionFragment.contentPresenter")
  public static void injectContentPresenter(ContentDescriptionFragment instance,
      ContentDescriptionPresenter contentPresenter) {
    instance.contentPresenter = contentPresenter;
  }

  /**
   * Same direct assignment for hintPresenter; there is no null check, so a null argument is stored
   * as is.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.publish.description.ContentDescriptionFragment.hintPresenter")
  public static void injectHintPresenter(ContentDescriptionFragment instance,
      ContentDescriptionHintPresenter hintPresenter) {
    instance.hintPresenter = hintPresenter;
  }

  /**
   * Sets keyboardController the same way; in injectMembers it is the last field written.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.publish.description.ContentDescriptionFragment.keyboardController")
  public static void injectKeyboardController(ContentDescriptionFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * Sets toolbarPresenter; injectMembers calls this right after injectContentPresenter.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.publish.description.ContentDescriptionFragment.toolbarPresenter")
  public static void injectToolbarPresenter(ContentDescriptionFragment instance,
      ContentDescriptionToolbarPresenter toolbarPresenter) {
    instance.toolbarPresenter = toolbarPresenter;
  }
}
