/*
 * Fills the injected fields of a ToolbarFragment from two providers kept by the constructor. On
 * each call, injectMembers takes one value from each provider and passes it to a static helper
 * that assigns the field directly, so those fields must be reachable from this package. The helper
 * names follow the providers rather than the fields: injectToolbarController writes
 * toolbarManager.
 */
package mobi.garlavel.main.toolbar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import toolbar.ToolbarController;
import ui.viewstate.FragmentViewStatesHolderImpl;

/**
 * Sets the injected fields of ToolbarFragment. The holder field there is named
 * stateStore, not fragmentViewStatesHolder as in NewToolbarFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class ToolbarFragment_MembersInjector implements MembersInjector<ToolbarFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  public ToolbarFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
  }

  public static MembersInjector<ToolbarFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider) {
    return new ToolbarFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider);
  }

  @Override
  public void injectMembers(ToolbarFragment instance) {
    // The controller provider is queried and its value assigned before the holder provider is
    // queried.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.main.toolbar.ToolbarFragment.stateStore")
  public static void injectMFragmentViewStatesHolder(ToolbarFragment instance,
      FragmentViewStatesHolderImpl mFragmentViewStatesHolder) {
    instance.stateStore = mFragmentViewStatesHolder;
  }

  /**
   * The signature names toolbarManager as the target, which matches the assignment below rather
   * than the method name.
   */
  @InjectedFieldSignature("mobi.garlavel.main.toolbar.ToolbarFragment.toolbarManager")
  public static void injectToolbarController(ToolbarFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarManager = toolbarController;
  }
}
