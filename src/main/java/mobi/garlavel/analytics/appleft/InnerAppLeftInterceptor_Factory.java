/*
 * Builds InnerAppLeftInterceptor objects from three providers: an InnerEventsTracker, an Android
 * Context and an AppLeftStateMachine. create stores the providers, and get resolves them and
 * passes the results to newInstance, which calls the constructor in the same argument order.
 */
package mobi.garlavel.analytics.appleft;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

/**
 * The singleton scope here is metadata for the injector. Nothing in the factory stops it from
 * producing more than one interceptor if get is called repeatedly.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InnerAppLeftInterceptor_Factory implements Factory<InnerAppLeftInterceptor> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppLeftStateMachine> appLeftStateMachineProvider;

  public InnerAppLeftInterceptor_Factory(Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<Context> contextProvider,
      Provider<AppLeftStateMachine> appLeftStateMachineProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.contextProvider = contextProvider;
    this.appLeftStateMachineProvider = appLeftStateMachineProvider;
  }

  @Override
  public InnerAppLeftInterceptor get() {
    // Providers are resolved left to right: tracker, then context, then state machine. Any side
    // effects of creating them happen in that order.
    return newInstance(innerEventsTrackerProvider.get(), contextProvider.get(), appLeftStateMachineProvider.get());
  }

  public static InnerAppLeftInterceptor_Factory create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<Context> contextProvider,
      Provider<AppLeftStateMachine> appLeftStateMachineProvider) {
    return new InnerAppLeftInterceptor_Factory(innerEventsTrackerProvider, contextProvider, appLeftStateMachineProvider);
  }

  public static InnerAppLeftInterceptor newInstance(InnerEventsTracker innerEventsTracker,
      Context context, AppLeftStateMachine appLeftStateMachine) {
    return new InnerAppLeftInterceptor(innerEventsTracker, context, appLeftStateMachine);
  }
}
