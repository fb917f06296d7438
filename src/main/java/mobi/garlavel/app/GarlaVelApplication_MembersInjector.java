package mobi.garlavel.app;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.memory.IMemoryEventsNotifier;
import mobi.garlavel.app.controllers.ApplicationController;

/**
 * Dagger-generated injector for GarlaVelApplication. Both fields are Lazy, so the notifier and the
 * controller are created on first get(), not when the application is injected.
 */
@DaggerGenerated
@QualifierMetadata
public final class GarlaVelApplication_MembersInjector implements MembersInjector<GarlaVelApplication> {
  private final Provider<IMemoryEventsNotifier> memoryEventsNotifierProvider;

  private final Provider<ApplicationController> applicationControllerProvider;

  public GarlaVelApplication_MembersInjector(
      Provider<IMemoryEventsNotifier> memoryEventsNotifierProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    this.memoryEventsNotifierProvider = memoryEventsNotifierProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  public static MembersInjector<GarlaVelApplication> create(
      Provider<IMemoryEventsNotifier> memoryEventsNotifierProvider,
      Provider<ApplicationController> applicationControllerProvider) {
    return new GarlaVelApplication_MembersInjector(memoryEventsNotifierProvider, applicationControllerProvider);
  }

  @Override
  public void injectMembers(GarlaVelApplication instance) {
    // A new DoubleCheck is made per injectMembers call, and its value is memoized only inside that
    // Lazy.
    injectMemoryEventsNotifier(instance, DoubleCheck.lazy(memoryEventsNotifierProvider));
    injectApplicationController(instance, DoubleCheck.lazy(applicationControllerProvider));
  }

  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelApplication.memoryEventsNotifier")
  public static void injectMemoryEventsNotifier(GarlaVelApplication instance,
      Lazy<IMemoryEventsNotifier> memoryEventsNotifier) {
    instance.memoryEventsNotifier = memoryEventsNotifier;
  }

  @InjectedFieldSignature("mobi.garlavel.app.GarlaVelApplication.applicationController")
  public static void injectApplicationController(GarlaVelApplication instance,
      Lazy<ApplicationController> applicationController) {
    instance.applicationController = applicationController;
  }
}
