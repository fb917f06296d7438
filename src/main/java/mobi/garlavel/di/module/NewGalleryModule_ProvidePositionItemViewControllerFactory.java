/*
 * Builds the PositionItemViewController through
 * NewGalleryModule.providePositionItemViewController. Prefs is passed as a Lazy, so preferences
 * are resolved only when the module or the controller first asks for them.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery_new.position.PositionItemViewController;

/**
 * GalleryScope appears only as metadata. The factory calls the module on every get(), so one
 * controller per gallery depends on the component caching this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewGalleryModule_ProvidePositionItemViewControllerFactory implements Factory<PositionItemViewController> {
  private final NewGalleryModule module;

  private final Provider<Prefs> prefsProvider;

  public NewGalleryModule_ProvidePositionItemViewControllerFactory(NewGalleryModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PositionItemViewController get() {
    // No value is fetched here. DoubleCheck.lazy defers prefsProvider.get() until the first
    // Lazy.get() and returns that same result on later calls.
    return providePositionItemViewController(module, DoubleCheck.lazy(prefsProvider));
  }

  public static NewGalleryModule_ProvidePositionItemViewControllerFactory create(
      NewGalleryModule module, Provider<Prefs> prefsProvider) {
    return new NewGalleryModule_ProvidePositionItemViewControllerFactory(module, prefsProvider);
  }

  public static PositionItemViewController providePositionItemViewController(NewGalleryModule instance,
      Lazy<Prefs> prefs) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePositionItemViewController(prefs));
  }
}
