/*
 * Injects an existing CreateChatLinkFragment: first three toolbar-level fields through
 * NewToolbarFragment_MembersInjector, then its own presenter field. CreateChatLinkFragment_Factory
 * also uses the static injectPresenter, so both creation paths assign the field the same way. The
 * class holds only its four providers, so one injector can serve any number of fragments.
 */
package mobi.garlavel.messenger2.ui.createchat.group;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class CreateChatLinkFragment_MembersInjector implements MembersInjector<CreateChatLinkFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  /**
   * Queried once per injectMembers call. Whether fragments share a presenter depends on how this
   * provider is bound, not on this class.
   */
  private final Provider<CreateChatLinkPresenter> presenterProvider;

  public CreateChatLinkFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<CreateChatLinkPresenter> presenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateChatLinkFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<CreateChatLinkPresenter> presenterProvider) {
    return new CreateChatLinkFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, windowInsetsManagerProvider, presenterProvider);
  }

  /**
   * Each call fetches all four values again and overwrites the fields, so injecting a fragment
   * again replaces its presenter. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(CreateChatLinkFragment instance) {
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    NewToolbarFragment_MembersInjector.injectWindowInsetsManager(instance, windowInsetsManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write with no null check; the presenter field must be visible to this package.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.createchat.group.CreateChatLinkFragment.presenter")
  public static void injectPresenter(CreateChatLinkFragment instance,
      CreateChatLinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
