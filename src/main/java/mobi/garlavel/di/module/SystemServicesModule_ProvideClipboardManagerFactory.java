/*
 * Supplies a ClipboardManager by calling an instance method on a SystemServicesModule object, with
 * a Context taken from its provider. Unlike the static-method factories, it must be built with the
 * module instance, which create and the constructor store for later get() calls.
 */
package mobi.garlavel.di.module;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final SystemServicesModule module;

  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideClipboardManagerFactory(SystemServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    // The stored module and a freshly fetched Context are passed on each call, and nothing is
    // cached here.
    return provideClipboardManager(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideClipboardManagerFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(SystemServicesModule instance,
      Context context) {
    // Throws an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
  }
}
