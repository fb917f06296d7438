/*
 * Dagger factory that obtains NewGalleryFragment objects from
 * NewGalleryModule.provideGalleryFragment; the binding is unscoped and nothing is cached here, so
 * each get() asks the module again.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.gallery_new.NewGalleryFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideGalleryFragmentFactory implements Factory<NewGalleryFragment> {
  private final NewGalleryModule module;

  public NewGalleryModule_ProvideGalleryFragmentFactory(NewGalleryModule module) {
    this.module = module;
  }

  @Override
  public NewGalleryFragment get() {
    return provideGalleryFragment(module);
  }

  public static NewGalleryModule_ProvideGalleryFragmentFactory create(NewGalleryModule module) {
    return new NewGalleryModule_ProvideGalleryFragmentFactory(module);
  }

  public static NewGalleryFragment provideGalleryFragment(NewGalleryModule instance) {
    // checkNotNullFromProvides turns a null fragment from the module into an immediate
    // NullPointerException instead of letting null reach injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryFragment());
  }
}
