/*
 * Supplies a SavedStateHandle by calling provideSavedStateHandle on the held AppModule. The module
 * instance is the only state, and get() and the static method differ only in where the module
 * comes from.
 */
package mobi.garlavel.di.module;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  private final AppModule module;

  public AppModule_ProvideSavedStateHandleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle(module);
  }

  public static AppModule_ProvideSavedStateHandleFactory create(AppModule module) {
    return new AppModule_ProvideSavedStateHandleFactory(module);
  }

  public static SavedStateHandle provideSavedStateHandle(AppModule instance) {
    // Throws NullPointerException if the module returns null. Because nothing is stored, each call
    // returns a fresh module result.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateHandle());
  }
}
