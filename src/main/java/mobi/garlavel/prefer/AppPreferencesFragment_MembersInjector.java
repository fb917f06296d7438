/*
 * Fills the appPreferencesPresenter field of an existing AppPreferencesFragment: injectMembers
 * takes a presenter from the stored provider and hands it to the static injector, which assigns
 * the field.
 */
package mobi.garlavel.prefer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppPreferencesFragment_MembersInjector implements MembersInjector<AppPreferencesFragment> {
  private final Provider<AppPreferencesPresenter> appPreferencesPresenterProvider;

  public AppPreferencesFragment_MembersInjector(
      Provider<AppPreferencesPresenter> appPreferencesPresenterProvider) {
    this.appPreferencesPresenterProvider = appPreferencesPresenterProvider;
  }

  public static MembersInjector<AppPreferencesFragment> create(
      Provider<AppPreferencesPresenter> appPreferencesPresenterProvider) {
    return new AppPreferencesFragment_MembersInjector(appPreferencesPresenterProvider);
  }

  @Override
  public void injectMembers(AppPreferencesFragment instance) {
    // A new value is requested from the provider on every injectMembers call, so injecting the
    // same fragment twice replaces its presenter.
    injectAppPreferencesPresenter(instance, appPreferencesPresenterProvider.get());
  }

  /**
   * Writes straight to the field, so the field must stay non-private for this same-package class;
   * the annotation records its qualified name, and a null argument is stored as is.
   */
  @InjectedFieldSignature("mobi.garlavel.prefer.AppPreferencesFragment.appPreferencesPresenter")
  public static void injectAppPreferencesPresenter(AppPreferencesFragment instance,
      AppPreferencesPresenter appPreferencesPresenter) {
    instance.appPreferencesPresenter = appPreferencesPresenter;
  }
}
