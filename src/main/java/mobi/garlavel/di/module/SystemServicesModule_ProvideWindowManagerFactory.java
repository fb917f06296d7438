/*
 * Provides a WindowManager by calling provideWindowManager on a stored SystemServicesModule
 * instance, with the Context its provider gives at request time.
 */
package mobi.garlavel.di.module;

import android.content.Context;
import android.view.WindowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  /**
   * Needed because this module method is an instance method, unlike the static ones used by
   * several of the other manager factories.
   */
  private final SystemServicesModule module;

  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideWindowManagerFactory(SystemServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    // Each call fetches a Context and calls the module again; no result is kept.
    return provideWindowManager(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideWindowManagerFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideWindowManagerFactory(module, contextProvider);
  }

  public static WindowManager provideWindowManager(SystemServicesModule instance, Context context) {
    // Throws an exception when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWindowManager(context));
  }
}
