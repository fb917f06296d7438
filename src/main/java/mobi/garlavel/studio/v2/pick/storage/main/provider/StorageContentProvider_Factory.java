/*
 * Builds StorageContentProvider objects for Dagger from a Context provider and a
 * StudioRestrictionsController provider. The constructor and create only store the two providers.
 * Each get resolves both again and passes them through newInstance to the constructor, so every
 * call returns a new StorageContentProvider.
 */
package mobi.garlavel.studio.v2.pick.storage.main.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageContentProvider_Factory implements Factory<StorageContentProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  public StorageContentProvider_Factory(Provider<Context> contextProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider) {
    this.contextProvider = contextProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
  }

  @Override
  public StorageContentProvider get() {
    // Resolves the context before the restrictions controller, matching the constructor's
    // parameter order; nothing checks for null, so a null provider fails here with a
    // NullPointerException.
    return newInstance(contextProvider.get(), restrictionsControllerProvider.get());
  }

  public static StorageContentProvider_Factory create(Provider<Context> contextProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider) {
    return new StorageContentProvider_Factory(contextProvider, restrictionsControllerProvider);
  }

  public static StorageContentProvider newInstance(Context context,
      StudioRestrictionsController restrictionsController) {
    return new StorageContentProvider(context, restrictionsController);
  }
}
