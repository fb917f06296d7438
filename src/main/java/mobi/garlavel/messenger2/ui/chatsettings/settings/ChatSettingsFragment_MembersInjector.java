/*
 * Fills the injectable fields of a ChatSettingsFragment that already exists, instead of passing
 * them through a constructor. injectMembers hands the toolbar controller and the view-state holder
 * to the static helpers of the NewToolbarFragment injector, which set fields declared there, and
 * then sets the presenter itself. injectPresenter is static, so a component can set that one field
 * directly without creating this injector.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@QualifierMetadata
@DaggerGenerated
public final class ChatSettingsFragment_MembersInjector implements MembersInjector<ChatSettingsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ChatSettingsPresenter> presenterProvider;

  public ChatSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ChatSettingsPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ChatSettingsPresenter> presenterProvider) {
    return new ChatSettingsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatSettingsFragment instance) {
    // The two inherited fields are set before the presenter. Each provider is asked once per
    // injectMembers call, so whether instances are shared between fragments depends on those
    // providers.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.chatsettings.settings.ChatSettingsFragment.presenter")
  public static void injectPresenter(ChatSettingsFragment instance, ChatSettingsPresenter presenter) {
    // Writes the field directly, so the presenter field can't be private in ChatSettingsFragment.
    // A null argument is stored as it is, with no check here.
    instance.presenter = presenter;
  }
}
