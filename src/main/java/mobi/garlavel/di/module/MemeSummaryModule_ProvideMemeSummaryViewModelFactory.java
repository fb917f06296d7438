/*
 * Builds a MemeSummaryViewModel by handing the current Fragment and an UpdateDescriptionRepository
 * to MemeSummaryModule.provideMemeSummaryViewModel. Each get() resolves both dependencies from
 * their providers and calls the module again, so this factory holds no view model between calls.
 * The static method lets a caller that already has both arguments skip the providers.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.summary.MemeSummaryViewModel;
import mobi.garlavel.gallery.summary.repository.UpdateDescriptionRepository;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MemeSummaryModule_ProvideMemeSummaryViewModelFactory implements Factory<MemeSummaryViewModel> {
  private final MemeSummaryModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<UpdateDescriptionRepository> repositoryProvider;

  public MemeSummaryModule_ProvideMemeSummaryViewModelFactory(MemeSummaryModule module,
      Provider<Fragment> fragmentProvider, Provider<UpdateDescriptionRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemeSummaryViewModel get() {
    // Arguments are evaluated left to right, so the fragment is resolved before the repository,
    // and a failure in either stops the module method from running.
    return provideMemeSummaryViewModel(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static MemeSummaryModule_ProvideMemeSummaryViewModelFactory create(MemeSummaryModule module,
      Provider<Fragment> fragmentProvider, Provider<UpdateDescriptionRepository> repositoryProvider) {
    return new MemeSummaryModule_ProvideMemeSummaryViewModelFactory(module, fragmentProvider, repositoryProvider);
  }

  public static MemeSummaryViewModel provideMemeSummaryViewModel(MemeSummaryModule instance,
      Fragment fragment, UpdateDescriptionRepository repository) {
    // A null from the module method raises NullPointerException here instead of handing null to
    // the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideMemeSummaryViewModel(fragment, repository));
  }
}
