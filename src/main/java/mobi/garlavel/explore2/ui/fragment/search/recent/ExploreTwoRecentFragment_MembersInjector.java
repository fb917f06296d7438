/*
 * Sets the presenter field of an ExploreTwoRecentFragment. A caller builds this injector through
 * create with a presenter provider; injectMembers then takes one presenter from that provider and
 * hands it to the static injectPresenter, which other code can also call to assign a presenter
 * directly.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExploreTwoRecentFragment_MembersInjector implements MembersInjector<ExploreTwoRecentFragment> {
  private final Provider<ExploreTwoRecentPresenter> presenterProvider;

  public ExploreTwoRecentFragment_MembersInjector(
      Provider<ExploreTwoRecentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExploreTwoRecentFragment> create(
      Provider<ExploreTwoRecentPresenter> presenterProvider) {
    return new ExploreTwoRecentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExploreTwoRecentFragment instance) {
    // The provider is asked again on every call, so injecting twice assigns whatever it returns
    // that time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment.presenter")
  public static void injectPresenter(ExploreTwoRecentFragment instance,
      ExploreTwoRecentPresenter presenter) {
    // Writes the field directly, so presenter must be visible from this package.
    instance.presenter = presenter;
  }
}
