/*
 * Supplies the WebViewConfigurator returned by the module's parameterless
 * provideWebViewConfigurator. There is nothing to resolve, so get forwards straight to the static
 * method. Although the metadata marks it singleton, each get runs the module method anew; reuse
 * depends on how the factory is wrapped.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.app.WebViewConfigurator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideWebViewConfiguratorFactory implements Factory<WebViewConfigurator> {
  private final AppModule module;

  public AppModule_ProvideWebViewConfiguratorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WebViewConfigurator get() {
    return provideWebViewConfigurator(module);
  }

  public static AppModule_ProvideWebViewConfiguratorFactory create(AppModule module) {
    return new AppModule_ProvideWebViewConfiguratorFactory(module);
  }

  public static WebViewConfigurator provideWebViewConfigurator(AppModule instance) {
    // A null configurator from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewConfigurator());
  }
}
