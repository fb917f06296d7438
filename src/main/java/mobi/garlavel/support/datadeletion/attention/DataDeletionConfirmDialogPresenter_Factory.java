/*
 * Builds DataDeletionConfirmDialogPresenter from a Fragment and a DataDeletionMviArchCriterion,
 * each taken from its own provider when get() runs. The scope metadata names FragmentScope, but
 * the factory itself caches nothing: every get() and every newInstance call constructs a new
 * presenter, so one presenter per fragment must come from a caching wrapper in the component. The
 * static create and newInstance let a component either keep a factory or construct the presenter
 * directly from values it already has.
 */
package mobi.garlavel.support.datadeletion.attention;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.support.datadeletion.mvi.DataDeletionMviArchCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataDeletionConfirmDialogPresenter_Factory implements Factory<DataDeletionConfirmDialogPresenter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DataDeletionMviArchCriterion> criterionProvider;

  public DataDeletionConfirmDialogPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<DataDeletionMviArchCriterion> criterionProvider) {
    this.fragmentProvider = fragmentProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public DataDeletionConfirmDialogPresenter get() {
    return newInstance(fragmentProvider.get(), criterionProvider.get());
  }

  public static DataDeletionConfirmDialogPresenter_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<DataDeletionMviArchCriterion> criterionProvider) {
    return new DataDeletionConfirmDialogPresenter_Factory(fragmentProvider, criterionProvider);
  }

  public static DataDeletionConfirmDialogPresenter newInstance(Fragment fragment,
      DataDeletionMviArchCriterion criterion) {
    return new DataDeletionConfirmDialogPresenter(fragment, criterion);
  }
}
