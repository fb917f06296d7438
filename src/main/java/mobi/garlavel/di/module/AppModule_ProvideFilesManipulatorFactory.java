/*
 * Builds a FilesManipulator by passing a Context to the AppModule instance method. The module is
 * fixed at construction, and the Context is resolved from its Provider on every get().
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.storage.FilesManipulator;

/**
 * Singleton appears only as scope metadata; get() keeps no instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFilesManipulatorFactory implements Factory<FilesManipulator> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFilesManipulatorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesManipulator get() {
    return provideFilesManipulator(module, contextProvider.get());
  }

  public static AppModule_ProvideFilesManipulatorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFilesManipulatorFactory(module, contextProvider);
  }

  public static FilesManipulator provideFilesManipulator(AppModule instance, Context context) {
    // Rejects a null FilesManipulator with NullPointerException; otherwise returns the module's
    // object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesManipulator(context));
  }
}
