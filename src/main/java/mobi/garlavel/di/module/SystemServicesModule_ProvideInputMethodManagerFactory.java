/*
 * Hands out an InputMethodManager by delegating to an instance method of SystemServicesModule,
 * giving it the Context its provider yields. The factory holds both inputs and adds only the null
 * check.
 */
package mobi.garlavel.di.module;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final SystemServicesModule module;

  private final Provider<Context> contextProvider;

  /**
   * The module and provider are stored as given and neither is checked here, so a null one shows
   * up only when get() runs.
   */
  public SystemServicesModule_ProvideInputMethodManagerFactory(SystemServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideInputMethodManagerFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideInputMethodManagerFactory(module, contextProvider);
  }

  public static InputMethodManager provideInputMethodManager(SystemServicesModule instance,
      Context context) {
    // A null from the module method ends in an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideInputMethodManager(context));
  }
}
