/*
 * Builds NotificationChannelCreator objects for Dagger from a Context, the Android
 * NotificationManager, a channel customizer applier, a RecommendedFeedCriterion and a
 * NotificationSoundParamParser. create() stores the five providers, and get() resolves them in
 * that order before newInstance calls the constructor. It is the only factory in this set whose
 * scope metadata names javax.inject.Singleton.
 */
package mobi.garlavel.notifications.channels;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.notifications.channels.decorators.NotificationChannelsCustomizersApplier;
import mobi.garlavel.notifications.decorators.sound.NotificationSoundParamParser;

/**
 * The metadata records the Singleton scope, but this factory caches nothing. Each get() still
 * builds a new creator, so any reuse of one instance depends on how the factory is wrapped where
 * it is used.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationChannelCreator_Factory implements Factory<NotificationChannelCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> managerProvider;

  private final Provider<NotificationChannelsCustomizersApplier> applierProvider;

  /**
   * Comes from the gallery.recommended package, the one app dependency here from outside the
   * notifications packages.
   */
  private final Provider<RecommendedFeedCriterion> criterionProvider;

  private final Provider<NotificationSoundParamParser> parserProvider;

  public NotificationChannelCreator_Factory(Provider<Context> contextProvider,
      Provider<NotificationManager> managerProvider,
      Provider<NotificationChannelsCustomizersApplier> applierProvider,
      Provider<RecommendedFeedCriterion> criterionProvider,
      Provider<NotificationSoundParamParser> parserProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.applierProvider = applierProvider;
    this.criterionProvider = criterionProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public NotificationChannelCreator get() {
    // Dependencies are resolved anew on every call, so the NotificationManager passed in is
    // whatever managerProvider yields at that moment.
    return newInstance(contextProvider.get(), managerProvider.get(), applierProvider.get(), criterionProvider.get(), parserProvider.get());
  }

  public static NotificationChannelCreator_Factory create(Provider<Context> contextProvider,
      Provider<NotificationManager> managerProvider,
      Provider<NotificationChannelsCustomizersApplier> applierProvider,
      Provider<RecommendedFeedCriterion> criterionProvider,
      Provider<NotificationSoundParamParser> parserProvider) {
    return new NotificationChannelCreator_Factory(contextProvider, managerProvider, applierProvider, criterionProvider, parserProvider);
  }

  public static NotificationChannelCreator newInstance(Context context,
      NotificationManager managerProvider,
      NotificationChannelsCustomizersApplier applierProvider,
      RecommendedFeedCriterion criterionProvider,
      NotificationSoundParamParser parserProvider) {
    return new NotificationChannelCreator(context, managerProvider, applierProvider, criterionProvider, parserProvider);
  }
}
