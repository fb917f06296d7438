/*
 * Produces the GdprTagHandler from four providers: an activity, a ResourcesProvider, the
 * coordinator and a Function0 returning a String. It passes them to
 * GdprContainerModule.Companion.provideCustomTagHandler. The ScopeMetadata marks the binding as
 * per-screen, and the container component wraps this factory in DoubleCheck, so the handler is
 * built once per component.
 */
package mobi.garlavel.gdpr.ui.container.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.gdpr.ui.GdprCoordinator;
import mobi.garlavel.gdpr.utils.GdprTagHandler;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
public final class GdprContainerModule_Companion_ProvideCustomTagHandlerFactory implements Factory<GdprTagHandler> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<GdprCoordinator> coordinatorProvider;

  /**
   * Yields the Function0 itself, and this class never calls it.
   */
  private final Provider<Function0<String>> tosLinkProvider;

  public GdprContainerModule_Companion_ProvideCustomTagHandlerFactory(
      Provider<AppCompatActivity> activityProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<GdprCoordinator> coordinatorProvider, Provider<Function0<String>> tosLinkProvider) {
    this.activityProvider = activityProvider;
    this.resourcesProvider = resourcesProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.tosLinkProvider = tosLinkProvider;
  }

  @Override
  public GdprTagHandler get() {
    // Every get reads all four providers again and calls the module again, leaving caching to
    // whatever wraps this factory.
    return provideCustomTagHandler(activityProvider.get(), resourcesProvider.get(), coordinatorProvider.get(), tosLinkProvider.get());
  }

  public static GdprContainerModule_Companion_ProvideCustomTagHandlerFactory create(
      Provider<AppCompatActivity> activityProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<GdprCoordinator> coordinatorProvider, Provider<Function0<String>> tosLinkProvider) {
    return new GdprContainerModule_Companion_ProvideCustomTagHandlerFactory(activityProvider, resourcesProvider, coordinatorProvider, tosLinkProvider);
  }

  public static GdprTagHandler provideCustomTagHandler(AppCompatActivity activity,
      ResourcesProvider resources, GdprCoordinator coordinator, Function0<String> tosLinkProvider) {
    // A null return from the module method makes checkNotNullFromProvides throw, so callers never
    // receive a null handler.
    return Preconditions.checkNotNullFromProvides(GdprContainerModule.Companion.provideCustomTagHandler(activity, resources, coordinator, tosLinkProvider));
  }
}
