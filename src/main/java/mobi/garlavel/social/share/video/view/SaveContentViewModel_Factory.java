/*
 * Builds SaveContentViewModel objects from four injected providers: preferences, a saving
 * repository, a content saver and a no-dialog UI controller. The constructor or create stores the
 * providers. Each later get() call resolves all four, in that order, and passes the results to
 * newInstance, which calls the view model's constructor. Nothing is cached here, so every get()
 * yields a new view model, and sharing one instance across the gallery scope depends on how
 * callers hold this factory.
 */
package mobi.garlavel.social.share.video.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.social.share.video.model.ContentSaver;
import mobi.garlavel.social.share.video.model.ContentSavingRepository;
import mobi.garlavel.social.share.video.view.empty.NoDialogUIController;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class SaveContentViewModel_Factory implements Factory<SaveContentViewModel> {
  /**
   * Providers are held rather than their values, so each dependency is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<ContentSavingRepository> contentSavingRepositoryProvider;

  private final Provider<ContentSaver> contentSaverProvider;

  private final Provider<NoDialogUIController> noDialogUIControllerProvider;

  public SaveContentViewModel_Factory(Provider<Prefs> prefsProvider,
      Provider<ContentSavingRepository> contentSavingRepositoryProvider,
      Provider<ContentSaver> contentSaverProvider,
      Provider<NoDialogUIController> noDialogUIControllerProvider) {
    this.prefsProvider = prefsProvider;
    this.contentSavingRepositoryProvider = contentSavingRepositoryProvider;
    this.contentSaverProvider = contentSaverProvider;
    this.noDialogUIControllerProvider = noDialogUIControllerProvider;
  }

  @Override
  public SaveContentViewModel get() {
    // Java evaluates these arguments left to right, so if an earlier provider throws, the later
    // ones are never asked and no view model is created.
    return newInstance(prefsProvider.get(), contentSavingRepositoryProvider.get(), contentSaverProvider.get(), noDialogUIControllerProvider.get());
  }

  public static SaveContentViewModel_Factory create(Provider<Prefs> prefsProvider,
      Provider<ContentSavingRepository> contentSavingRepositoryProvider,
      Provider<ContentSaver> contentSaverProvider,
      Provider<NoDialogUIController> noDialogUIControllerProvider) {
    return new SaveContentViewModel_Factory(prefsProvider, contentSavingRepositoryProvider, contentSaverProvider, noDialogUIControllerProvider);
  }

  public static SaveContentViewModel newInstance(Prefs prefs,
      ContentSavingRepository contentSavingRepository, ContentSaver contentSaver,
      NoDialogUIController noDialogUIController) {
    return new SaveContentViewModel(prefs, contentSavingRepository, contentSaver, noDialogUIController);
  }
}
