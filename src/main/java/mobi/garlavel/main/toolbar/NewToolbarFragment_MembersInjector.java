/*
 * Fills the injected fields of a NewToolbarFragment by direct assignment, so those fields must be
 * reachable from this package. The constructor keeps two providers. injectMembers asks each
 * provider for a value and hands it to the matching static helper, and a caller that already has a
 * value can call a helper on its own.
 */
package mobi.garlavel.main.toolbar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;

@DaggerGenerated
@QualifierMetadata
public final class NewToolbarFragment_MembersInjector implements MembersInjector<NewToolbarFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  public NewToolbarFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
  }

  public static MembersInjector<NewToolbarFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider) {
    return new NewToolbarFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider);
  }

  @Override
  public void injectMembers(NewToolbarFragment instance) {
    // Both providers are queried on every injection, so whether fragments share a controller
    // depends on how the provider is scoped. The controller is fetched and assigned before the
    // view-state holder provider is queried.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
  }

  /**
   * Records which fragment field this helper writes.
   */
  @InjectedFieldSignature("mobi.garlavel.main.toolbar.NewToolbarFragment.fragmentViewStatesHolder")
  public static void injectFragmentViewStatesHolder(NewToolbarFragment instance,
      FragmentViewStatesHolderImpl fragmentViewStatesHolder) {
    instance.fragmentViewStatesHolder = fragmentViewStatesHolder;
  }

  public static void injectWindowInsetsManager(NewToolbarFragment instance,
      WindowInsetsManager windowInsetsManager) {
    instance.windowInsetsManager = windowInsetsManager;
  }

  @InjectedFieldSignature("mobi.garlavel.main.toolbar.NewToolbarFragment.toolbarController")
  public static void injectToolbarController(NewToolbarFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
