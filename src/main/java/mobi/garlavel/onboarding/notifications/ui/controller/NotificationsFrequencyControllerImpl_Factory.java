/*
 * Builds NotificationsFrequencyControllerImpl objects from six Providers: the store factory,
 * coroutine dispatchers, the event-to-intent and label-to-command transformers, an Android Context
 * and analytics. get() pulls one value from each Provider in that order and passes them to
 * newInstance, which calls the controller constructor. The store factory Provider supplies the
 * type that NotificationsFrequencyStoreFactory_Factory builds. The two transformer Providers
 * supply the types built by EventToIntentTransformer_Factory and
 * LabelToCommandTransformer_Factory.
 */
package mobi.garlavel.onboarding.notifications.ui.controller;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.onboarding.notifications.analytics.NotificationsFrequencyAnalytics;
import mobi.garlavel.onboarding.notifications.domain.store.factory.NotificationsFrequencyStoreFactory;
import mobi.garlavel.onboarding.notifications.ui.transformers.EventToIntentTransformer;
import mobi.garlavel.onboarding.notifications.ui.transformers.LabelToCommandTransformer;

/**
 * Unlike the store factory's annotation, this scope annotation names no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsFrequencyControllerImpl_Factory implements Factory<NotificationsFrequencyControllerImpl> {
  private final Provider<NotificationsFrequencyStoreFactory> storeFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<EventToIntentTransformer> eventToIntentTransformerProvider;

  private final Provider<LabelToCommandTransformer> labelToCommandTransformerProvider;

  // The Context comes from its Provider like any other dependency; this factory does not choose
  // which Context is supplied.
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsFrequencyAnalytics> analyticsProvider;

  public NotificationsFrequencyControllerImpl_Factory(
      Provider<NotificationsFrequencyStoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<EventToIntentTransformer> eventToIntentTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<Context> contextProvider,
      Provider<NotificationsFrequencyAnalytics> analyticsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.eventToIntentTransformerProvider = eventToIntentTransformerProvider;
    this.labelToCommandTransformerProvider = labelToCommandTransformerProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationsFrequencyControllerImpl get() {
    // A new controller is constructed on every call. Because arguments are evaluated left to
    // right, an exception from an earlier Provider stops the later ones from being called.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get(), eventToIntentTransformerProvider.get(), labelToCommandTransformerProvider.get(), contextProvider.get(), analyticsProvider.get());
  }

  // Does only what the constructor does; it is a static entry point that takes the same six
  // Providers.
  public static NotificationsFrequencyControllerImpl_Factory create(
      Provider<NotificationsFrequencyStoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<EventToIntentTransformer> eventToIntentTransformerProvider,
      Provider<LabelToCommandTransformer> labelToCommandTransformerProvider,
      Provider<Context> contextProvider, Provider<NotificationsFrequencyAnalytics> analyticsProvider) {
    return new NotificationsFrequencyControllerImpl_Factory(storeFactoryProvider, dispatchersProvider, eventToIntentTransformerProvider, labelToCommandTransformerProvider, contextProvider, analyticsProvider);
  }

  // The argument order must match the NotificationsFrequencyControllerImpl constructor, since all
  // six values are passed straight through.
  public static NotificationsFrequencyControllerImpl newInstance(
      NotificationsFrequencyStoreFactory storeFactory, CoroutinesDispatchersProvider dispatchers,
      EventToIntentTransformer eventToIntentTransformer,
      LabelToCommandTransformer labelToCommandTransformer, Context context,
      NotificationsFrequencyAnalytics analytics) {
    return new NotificationsFrequencyControllerImpl(storeFactory, dispatchers, eventToIntentTransformer, labelToCommandTransformer, context, analytics);
  }
}
