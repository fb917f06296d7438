/*
 * Supplies a gallery-scoped ViewedElementsViewModel by resolving a Fragment and a
 * ViewedElementsRepository, both eagerly, and passing them to
 * GarlaVelElementsNewGalleryModule.provideViewedElementsViewModel. The factory keeps no instance;
 * each get() calls both providers and the module again.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository;
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class GarlaVelElementsNewGalleryModule_ProvideViewedElementsViewModelFactory implements Factory<ViewedElementsViewModel> {
  private final GarlaVelElementsNewGalleryModule module;

  /**
   * Resolved directly in get(), so this provider must be able to supply a Fragment whenever the
   * ViewModel is requested.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewedElementsRepository> repositoryProvider;

  public GarlaVelElementsNewGalleryModule_ProvideViewedElementsViewModelFactory(
      GarlaVelElementsNewGalleryModule module, Provider<Fragment> fragmentProvider,
      Provider<ViewedElementsRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewedElementsViewModel get() {
    // The Fragment is fetched before the repository, following the parameter order.
    return provideViewedElementsViewModel(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static GarlaVelElementsNewGalleryModule_ProvideViewedElementsViewModelFactory create(
      GarlaVelElementsNewGalleryModule module, Provider<Fragment> fragmentProvider,
      Provider<ViewedElementsRepository> repositoryProvider) {
    return new GarlaVelElementsNewGalleryModule_ProvideViewedElementsViewModelFactory(module, fragmentProvider, repositoryProvider);
  }

  public static ViewedElementsViewModel provideViewedElementsViewModel(
      GarlaVelElementsNewGalleryModule instance, Fragment fragment,
      ViewedElementsRepository repository) {
    // Throws NullPointerException if the module returns no ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideViewedElementsViewModel(fragment, repository));
  }
}
