/*
 * Dagger factory that builds ActivityLifecycleReporter from four providers. get() resolves each
 * provider once and passes the values to newInstance, which calls the constructor. The factory
 * itself keeps no instance and builds a new reporter on every get(). The recorded Singleton scope
 * is left to whatever wraps this factory.
 */
package mobi.garlavel.util;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.ScreenTracer;
import mobi.garlavel.app.controllers.BitmapPoolMemoryController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ActivityLifecycleReporter_Factory implements Factory<ActivityLifecycleReporter> {
  private final Provider<Application> applicationProvider;

  private final Provider<ScreenTracer> screenTracerProvider;

  private final Provider<FragmentLifecycleReporter> fragmentLifecycleReporterProvider;

  private final Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider;

  public ActivityLifecycleReporter_Factory(Provider<Application> applicationProvider,
      Provider<ScreenTracer> screenTracerProvider,
      Provider<FragmentLifecycleReporter> fragmentLifecycleReporterProvider,
      Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.screenTracerProvider = screenTracerProvider;
    this.fragmentLifecycleReporterProvider = fragmentLifecycleReporterProvider;
    this.bitmapPoolMemoryControllerProvider = bitmapPoolMemoryControllerProvider;
  }

  /**
   * Static entry point that only captures the providers; no dependency is resolved until get()
   * runs.
   */
  public static ActivityLifecycleReporter_Factory create(Provider<Application> applicationProvider,
      Provider<ScreenTracer> screenTracerProvider,
      Provider<FragmentLifecycleReporter> fragmentLifecycleReporterProvider,
      Provider<BitmapPoolMemoryController> bitmapPoolMemoryControllerProvider) {
    return new ActivityLifecycleReporter_Factory(applicationProvider, screenTracerProvider, fragmentLifecycleReporterProvider, bitmapPoolMemoryControllerProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a reporter without going through
   * providers.
   */
  public static ActivityLifecycleReporter newInstance(Application application,
      ScreenTracer screenTracer, FragmentLifecycleReporter fragmentLifecycleReporter,
      BitmapPoolMemoryController bitmapPoolMemoryController) {
    return new ActivityLifecycleReporter(application, screenTracer, fragmentLifecycleReporter, bitmapPoolMemoryController);
  }

  @Override
  public ActivityLifecycleReporter get() {
    // Arguments are passed in constructor order (application, tracer, fragment reporter, bitmap
    // controller), which differs from the order of the constructor's field assignments.
    return newInstance(applicationProvider.get(), screenTracerProvider.get(), fragmentLifecycleReporterProvider.get(), bitmapPoolMemoryControllerProvider.get());
  }
}
