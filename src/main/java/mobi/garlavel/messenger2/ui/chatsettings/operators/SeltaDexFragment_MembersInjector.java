/*
 * Fills the injected fields of SeltaDexFragment from three providers, each queried once per
 * injectMembers call. The static injectPresenter lets a component that builds the presenter itself
 * set the field without holding a provider.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.seltadex.binding.SeltaDexFragment2;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

/**
 * Sets the three injected fields of SeltaDexFragment. The toolbar and view-state fields are
 * declared on the toolbar fragment base, so they are filled through that injector's static
 * helpers.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeltaDexFragment_MembersInjector implements MembersInjector<SeltaDexFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  // The presenter provider yields a SeltaDexFragment2, which is stored in the fragment's presenter
  // field.
  private final Provider<SeltaDexFragment2> presenterProvider;

  public SeltaDexFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<SeltaDexFragment2> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeltaDexFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<SeltaDexFragment2> presenterProvider) {
    return new SeltaDexFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SeltaDexFragment instance) {
    // Base-class fields go first, then the subclass field. Each provider's get runs at this point,
    // so if a later get throws, the fragment is left partly injected with the earlier fields
    // already set.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The signature annotation names the target field. The assignment writes straight into that
  // field from another class, so the field cannot be private.
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexFragment.presenter")
  public static void injectPresenter(SeltaDexFragment instance,
      SeltaDexFragment2 presenter) {
    instance.presenter = presenter;
  }
}
