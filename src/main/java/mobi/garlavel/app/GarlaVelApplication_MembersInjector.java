/*
 * Supplies GarlaVelApplication with two memoizing providers through its setter methods instead of
 * by assigning fields directly. injectMembers() passes the stored providers to the static inject
 * methods, and each of those wraps its argument with DoubleCheck.provider before calling the
 * setter. The resulting Provider creates its object on the first get() and returns that same
 * object on every later get(). The application therefore receives Provider objects rather than
 * Lazy ones.
 */
package mobi.garlavel.app;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.memory.MemoryPressureNotifier;
import app.startup2.AppStartupManager;

/**
 * Dagger-generated injector for GarlaVelApplication. Both fields are Lazy, so the notifier and the
 * controller are created on first get(), not when the application is injected.
 */
@DaggerGenerated
@QualifierMetadata
public final class GarlaVelApplication_MembersInjector implements MembersInjector<GarlaVelApplication> {
  private final Provider<MemoryPressureNotifier> memoryEventsNotifierProvider;

  private final Provider<AppStartupManager> applicationControllerProvider;

  public GarlaVelApplication_MembersInjector(
      Provider<MemoryPressureNotifier> memoryEventsNotifierProvider,
      Provider<AppStartupManager> applicationControllerProvider) {
    this.memoryEventsNotifierProvider = memoryEventsNotifierProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  public static MembersInjector<GarlaVelApplication> create(
      Provider<MemoryPressureNotifier> memoryEventsNotifierProvider,
      Provider<AppStartupManager> applicationControllerProvider) {
    return new GarlaVelApplication_MembersInjector(memoryEventsNotifierProvider, applicationControllerProvider);
  }

  @Override
  public void injectMembers(GarlaVelApplication instance) {
    // The raw providers are passed here because the wrapping happens inside each static inject
    // method, so code that calls those methods directly also gets memoization.
    injectMemoryEventsNotifier(instance, memoryEventsNotifierProvider);
    injectApplicationController(instance, applicationControllerProvider);
  }

  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelApplication.memoryEventsNotifier")
  public static void injectMemoryEventsNotifier(GarlaVelApplication instance,
      Provider<MemoryPressureNotifier> memoryEventsNotifier) {
    instance.setMemoryEventsNotifier(DoubleCheck.provider(memoryEventsNotifier));
  }

  /**
   * The signature names the field lazyAppHelper, while the method and parameter are named
   * applicationController. Only the call to setLazyAppHelper ties them together, so a rename must
   * keep the signature string, the setter and this method in step.
   */
  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelApplication.lazyAppHelper")
  public static void injectApplicationController(GarlaVelApplication instance,
      Provider<AppStartupManager> applicationController) {
    instance.setLazyAppHelper(DoubleCheck.provider(applicationController));
  }
}
