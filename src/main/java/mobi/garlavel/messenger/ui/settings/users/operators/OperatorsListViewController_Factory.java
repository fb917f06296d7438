/*
 * Supplies OperatorsListViewController instances to Dagger. create wraps four providers, and each
 * call to get pulls a value from every provider and hands them to newInstance, which calls the
 * @Inject constructor. Nothing is cached here, so each get returns a new controller.
 */
package mobi.garlavel.messenger.ui.settings.users.operators;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.dialog.DialogManager;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

public final class OperatorsListViewController_Factory implements Factory<OperatorsListViewController> {
  /**
   * Held for the factory's lifetime and queried again on every get. No provider is called at
   * construction time.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<MessengerNavigator> navigatorProvider;

  public final Provider<DialogManager> dialogManagerProvider;

  public final Provider<MessengerToolbarHelper> toolbarHelperProvider;

  public OperatorsListViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<MessengerNavigator> navigatorProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<MessengerToolbarHelper> toolbarHelperProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  @Override
  public OperatorsListViewController get() {
    // The argument order has to match the constructor: fragment, navigator, dialog manager, then
    // toolbar helper.
    return newInstance(fragmentProvider.get(), navigatorProvider.get(), dialogManagerProvider.get(), toolbarHelperProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get is
   * called.
   */
  public static OperatorsListViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<MessengerNavigator> navigatorProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<MessengerToolbarHelper> toolbarHelperProvider) {
    return new OperatorsListViewController_Factory(fragmentProvider, navigatorProvider, dialogManagerProvider, toolbarHelperProvider);
  }

  /**
   * Builds a controller directly from ready values, bypassing the providers.
   */
  public static OperatorsListViewController newInstance(Fragment fragment, MessengerNavigator navigator,
      DialogManager dialogManager, MessengerToolbarHelper toolbarHelper) {
    return new OperatorsListViewController(fragment, navigator, dialogManager, toolbarHelper);
  }
}
