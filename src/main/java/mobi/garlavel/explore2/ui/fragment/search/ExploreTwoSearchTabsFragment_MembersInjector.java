/*
 * Fills the presenter and keyboardController fields of an ExploreTwoSearchTabsFragment from two
 * providers. injectMembers sets the presenter first and then the keyboard controller, taking a new
 * value from each provider per call. The static inject methods let a caller set one field alone.
 */
package mobi.garlavel.explore2.ui.fragment.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoSearchTabsFragment_MembersInjector implements MembersInjector<ExploreTwoSearchTabsFragment> {
  private final Provider<ExploreTwoSearchTabsPresenter> presenterProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public ExploreTwoSearchTabsFragment_MembersInjector(
      Provider<ExploreTwoSearchTabsPresenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public void injectMembers(ExploreTwoSearchTabsFragment instance) {
    // Both fields are written on the instance passed in, so injectMembers has to run before the
    // fragment reads either field; until then they hold null or earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  public static MembersInjector<ExploreTwoSearchTabsFragment> create(
      Provider<ExploreTwoSearchTabsPresenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new ExploreTwoSearchTabsFragment_MembersInjector(presenterProvider, keyboardControllerProvider);
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment.keyboardController")
  public static void injectKeyboardController(ExploreTwoSearchTabsFragment instance,
      KeyboardController keyboardController) {
    // Direct field write, so the field must stay reachable from this package; the annotation above
    // records its full name.
    instance.keyboardController = keyboardController;
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.search.ExploreTwoSearchTabsFragment.presenter")
  public static void injectPresenter(ExploreTwoSearchTabsFragment instance,
      ExploreTwoSearchTabsPresenter presenter) {
    // No null check is made, so whatever the provider returned, null included, is stored as the
    // presenter.
    instance.presenter = presenter;
  }
}
