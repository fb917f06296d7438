/*
 * Builds ModernFilesManipulator objects for dependency injection, passing in a Context taken from
 * the supplied provider. Each get() call reads the provider afresh and constructs a new instance,
 * and no scope is declared for this binding.
 */
package mobi.garlavel.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModernFilesManipulator_Factory implements Factory<ModernFilesManipulator> {
  /**
   * Queried once per get() call, so the Context handed over is whatever the provider yields at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  public ModernFilesManipulator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ModernFilesManipulator get() {
    return newInstance(contextProvider.get());
  }

  public static ModernFilesManipulator_Factory create(Provider<Context> contextProvider) {
    return new ModernFilesManipulator_Factory(contextProvider);
  }

  /** Proxies {@link ModernFilesManipulator#ModernFilesManipulator(Context)}. */
  public static ModernFilesManipulator newInstance(Context context) {
    return new ModernFilesManipulator(context);
  }
}
