/*
 * Sets the presenter field of ExploreTwoTabsFragment in one of two ways. injectMembers pulls a
 * presenter from the stored provider. The static injectPresenter takes a ready presenter, and the
 * tabs component calls it directly.
 */
package mobi.garlavel.explore2.ui.fragment.tabs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExploreTwoTabsFragment_MembersInjector implements MembersInjector<ExploreTwoTabsFragment> {
  private final Provider<ExploreTwoTabsPresenter> presenterProvider;

  public ExploreTwoTabsFragment_MembersInjector(
      Provider<ExploreTwoTabsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExploreTwoTabsFragment> create(
      Provider<ExploreTwoTabsPresenter> presenterProvider) {
    return new ExploreTwoTabsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExploreTwoTabsFragment instance) {
    // Asks the provider for a value on every call, so whether the fragment gets a new presenter
    // depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsFragment.presenter")
  public static void injectPresenter(ExploreTwoTabsFragment instance,
      ExploreTwoTabsPresenter presenter) {
    // Assigns the field directly, so presenter has to stay visible to this package. Making it
    // private or renaming it breaks this line.
    instance.presenter = presenter;
  }
}
