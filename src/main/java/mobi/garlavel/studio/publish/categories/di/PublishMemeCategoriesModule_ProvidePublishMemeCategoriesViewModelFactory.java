/*
 * Supplies a PublishMemeCategoriesViewModel by passing a Fragment from the given provider to the
 * module's providePublishMemeCategoriesViewModel and rejecting a null result; the static methods
 * let callers build the factory or call the module directly without holding a factory instance.
 */
package mobi.garlavel.studio.publish.categories.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishMemeCategoriesModule_ProvidePublishMemeCategoriesViewModelFactory implements Factory<PublishMemeCategoriesViewModel> {
  private final PublishMemeCategoriesModule module;

  private final Provider<Fragment> fragmentProvider;

  public PublishMemeCategoriesModule_ProvidePublishMemeCategoriesViewModelFactory(
      PublishMemeCategoriesModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PublishMemeCategoriesViewModel get() {
    // Nothing is cached here: each call asks fragmentProvider for a Fragment again and invokes the
    // module method again.
    return providePublishMemeCategoriesViewModel(module, fragmentProvider.get());
  }

  public static PublishMemeCategoriesModule_ProvidePublishMemeCategoriesViewModelFactory create(
      PublishMemeCategoriesModule module, Provider<Fragment> fragmentProvider) {
    return new PublishMemeCategoriesModule_ProvidePublishMemeCategoriesViewModelFactory(module, fragmentProvider);
  }

  public static PublishMemeCategoriesViewModel providePublishMemeCategoriesViewModel(
      PublishMemeCategoriesModule module, Fragment fragment) {
    // A null returned by the module method throws NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.providePublishMemeCategoriesViewModel(fragment));
  }
}
