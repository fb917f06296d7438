/*
 * Exposes NewGalleryAdapterItemsDelegate as the AdapterItemDelegate binding through
 * NewGalleryModule.provideAdapterItemDelegate. Unlike the other gallery factories shown, its scope
 * metadata is empty, so no scope is recorded for this binding.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideAdapterItemDelegateFactory implements Factory<AdapterItemDelegate> {
  private final NewGalleryModule module;

  private final Provider<NewGalleryAdapterItemsDelegate> delegateProvider;

  public NewGalleryModule_ProvideAdapterItemDelegateFactory(NewGalleryModule module,
      Provider<NewGalleryAdapterItemsDelegate> delegateProvider) {
    // Only stores the references; the delegate provider is not called here.
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public AdapterItemDelegate get() {
    // The delegate is resolved and the module method runs on every call, and this class keeps no
    // result.
    return provideAdapterItemDelegate(module, delegateProvider.get());
  }

  public static NewGalleryModule_ProvideAdapterItemDelegateFactory create(NewGalleryModule module,
      Provider<NewGalleryAdapterItemsDelegate> delegateProvider) {
    return new NewGalleryModule_ProvideAdapterItemDelegateFactory(module, delegateProvider);
  }

  public static AdapterItemDelegate provideAdapterItemDelegate(NewGalleryModule instance,
      NewGalleryAdapterItemsDelegate delegate) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterItemDelegate(delegate));
  }
}
