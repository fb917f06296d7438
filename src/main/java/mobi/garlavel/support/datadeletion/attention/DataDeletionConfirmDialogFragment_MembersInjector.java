/*
 * Fills the presenter field of DataDeletionConfirmDialogFragment after the fragment already
 * exists, because the presenter arrives by field rather than by constructor. The injector keeps a
 * presenter provider and, on each injectMembers call, takes one value from it and passes it to the
 * static injectPresenter, which a component can also call directly with a presenter it already
 * holds.
 */
package mobi.garlavel.support.datadeletion.attention;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DataDeletionConfirmDialogFragment_MembersInjector implements MembersInjector<DataDeletionConfirmDialogFragment> {
  private final Provider<DataDeletionConfirmDialogPresenter> presenterProvider;

  public DataDeletionConfirmDialogFragment_MembersInjector(
      Provider<DataDeletionConfirmDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataDeletionConfirmDialogFragment> create(
      Provider<DataDeletionConfirmDialogPresenter> presenterProvider) {
    return new DataDeletionConfirmDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataDeletionConfirmDialogFragment instance) {
    // Each call takes a new value from the provider; whether that is a new presenter depends on
    // how the component built the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment.presenter")
  public static void injectPresenter(DataDeletionConfirmDialogFragment instance,
      DataDeletionConfirmDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
