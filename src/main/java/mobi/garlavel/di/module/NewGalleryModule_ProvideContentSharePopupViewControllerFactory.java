/*
 * Exposes DefaultContentSharePopupViewController as the ContentSharePopupViewController interface
 * by passing it through NewGalleryModule.provideContentSharePopupViewController. The only
 * dependency is resolved eagerly on each get() and handed to the module. Whatever the module
 * returns is null-checked before it leaves this class.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.content.DefaultContentSharePopupViewController;

/**
 * GalleryScope is recorded as metadata only. This class does not cache, so every get() asks both
 * the default controller provider and the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryModule_ProvideContentSharePopupViewControllerFactory implements Factory<ContentSharePopupViewController> {
  private final NewGalleryModule module;

  private final Provider<DefaultContentSharePopupViewController> defaultContentSharePopupViewControllerProvider;

  public NewGalleryModule_ProvideContentSharePopupViewControllerFactory(NewGalleryModule module,
      Provider<DefaultContentSharePopupViewController> defaultContentSharePopupViewControllerProvider) {
    this.module = module;
    this.defaultContentSharePopupViewControllerProvider = defaultContentSharePopupViewControllerProvider;
  }

  @Override
  public ContentSharePopupViewController get() {
    return provideContentSharePopupViewController(module, defaultContentSharePopupViewControllerProvider.get());
  }

  /**
   * Same wiring as the constructor, offered as a static entry point; the provider is stored, not
   * called.
   */
  public static NewGalleryModule_ProvideContentSharePopupViewControllerFactory create(
      NewGalleryModule module,
      Provider<DefaultContentSharePopupViewController> defaultContentSharePopupViewControllerProvider) {
    return new NewGalleryModule_ProvideContentSharePopupViewControllerFactory(module, defaultContentSharePopupViewControllerProvider);
  }

  public static ContentSharePopupViewController provideContentSharePopupViewController(
      NewGalleryModule instance,
      DefaultContentSharePopupViewController defaultContentSharePopupViewController) {
    // NullPointerException on a null module result, so callers can rely on a non-null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideContentSharePopupViewController(defaultContentSharePopupViewController));
  }
}
