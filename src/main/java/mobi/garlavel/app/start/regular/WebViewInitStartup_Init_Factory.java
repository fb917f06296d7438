/*
 * Creates WebViewInitStartup.Init from an experiments helper, an Android Context and a
 * CoroutinesDispatchersProvider. The factory holds one provider for each and calls them only in
 * get(), in that order. It then passes the three results to newInstance(), which constructs the
 * Init. Because the Context is obtained from a provider at get() time, the factory itself holds no
 * Context, only the provider for it.
 */
package mobi.garlavel.app.start.regular;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewInitStartup_Init_Factory implements Factory<WebViewInitStartup.Init> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * Which Context this yields, application or otherwise, depends on the binding that supplies the
   * provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  public WebViewInitStartup_Init_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<Context> contextProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WebViewInitStartup.Init get() {
    return newInstance(experimentsHelperProvider.get(), contextProvider.get(), dispatchersProvider.get());
  }

  public static WebViewInitStartup_Init_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<Context> contextProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    return new WebViewInitStartup_Init_Factory(experimentsHelperProvider, contextProvider, dispatchersProvider);
  }

  public static WebViewInitStartup.Init newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      Context context, CoroutinesDispatchersProvider dispatchersProvider) {
    // Argument order is experiments helper, context, dispatchers, matching the Init constructor.
    return new WebViewInitStartup.Init(experimentsHelper, context, dispatchersProvider);
  }
}
