/*
 * Builds a DeleteOwnContentCriterion around a Fragment, taken from a Provider each time get is
 * called and passed straight to the constructor through newInstance.
 */
package mobi.garlavel.gallery_new.criterions;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DeleteOwnContentCriterion_Factory implements Factory<DeleteOwnContentCriterion> {
  /**
   * Typed as the general androidx Fragment rather than NewGalleryFragment, so any Fragment bound
   * for this scope can be supplied.
   */
  private final Provider<Fragment> fragmentProvider;

  public DeleteOwnContentCriterion_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeleteOwnContentCriterion get() {
    return newInstance(fragmentProvider.get());
  }

  public static DeleteOwnContentCriterion_Factory create(Provider<Fragment> fragmentProvider) {
    return new DeleteOwnContentCriterion_Factory(fragmentProvider);
  }

  public static DeleteOwnContentCriterion newInstance(Fragment fragment) {
    return new DeleteOwnContentCriterion(fragment);
  }
}
