/*
 * Provides ViewedElementsViewModel: get() takes a Fragment and a ViewedElementsRepository from
 * their providers and hands them to GarlaVelElementsGalleryModule.provideViewedElementsViewModel,
 * failing with a NullPointerException if that method returns null.
 */
package mobi.garlavel.di.ab.elements;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository;
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel;

@DaggerGenerated
public final class GarlaVelElementsGalleryModule_ProvideViewedElementsViewModelFactory implements Factory<ViewedElementsViewModel> {
  private final GarlaVelElementsGalleryModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewedElementsRepository> repositoryProvider;

  public GarlaVelElementsGalleryModule_ProvideViewedElementsViewModelFactory(
      GarlaVelElementsGalleryModule module, Provider<Fragment> fragmentProvider,
      Provider<ViewedElementsRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewedElementsViewModel get() {
    // The fragment is resolved on every call, so the view model is built against whatever Fragment
    // the graph binds at that moment; the repository is obtained second because Java evaluates
    // arguments left to right.
    return provideViewedElementsViewModel(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static GarlaVelElementsGalleryModule_ProvideViewedElementsViewModelFactory create(
      GarlaVelElementsGalleryModule module, Provider<Fragment> fragmentProvider,
      Provider<ViewedElementsRepository> repositoryProvider) {
    return new GarlaVelElementsGalleryModule_ProvideViewedElementsViewModelFactory(module, fragmentProvider, repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the fragment and repository, skipping the
   * providers but keeping the same null check.
   */
  public static ViewedElementsViewModel provideViewedElementsViewModel(
      GarlaVelElementsGalleryModule instance, Fragment fragment,
      ViewedElementsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewedElementsViewModel(fragment, repository));
  }
}
