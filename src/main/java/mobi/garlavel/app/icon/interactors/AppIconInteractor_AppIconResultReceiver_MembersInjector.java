/*
 * Injects the interactor into an AppIconInteractor.AppIconResultReceiver instance that Dagger
 * receives already built. injectMembers wraps the provider in a memoizing Lazy and stores a
 * reference to its get() in the receiver's interactorProvider field. The interactor is then
 * created only when the receiver first asks for it, and later requests from that receiver return
 * the same object.
 */
package mobi.garlavel.app.icon.interactors;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppIconInteractor_AppIconResultReceiver_MembersInjector implements MembersInjector<AppIconInteractor.AppIconResultReceiver> {
  private final Provider<AppIconInteractor> interactorProvider;

  public AppIconInteractor_AppIconResultReceiver_MembersInjector(
      Provider<AppIconInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AppIconInteractor.AppIconResultReceiver> create(
      Provider<AppIconInteractor> interactorProvider) {
    return new AppIconInteractor_AppIconResultReceiver_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AppIconInteractor.AppIconResultReceiver instance) {
    injectInteractor(instance, DoubleCheck.lazy(interactorProvider));
  }

  @InjectedFieldSignature("mobi.garlavel.app.icon.interactors.AppIconInteractor.AppIconResultReceiver.interactor")
  public static void injectInteractor(AppIconInteractor.AppIconResultReceiver instance,
      Lazy<AppIconInteractor> interactor) {
    // Storing interactor::get instead of calling get() here keeps resolution deferred until the
    // receiver uses the field.
    instance.interactorProvider = interactor::get;
  }
}
