/*
 * Dagger factory for NotificationsFrequencyFeatureCriterion, which needs the app experiments
 * helper, Prefs and an Android Context. Unlike the other two inputs, Prefs is handed over as a
 * dagger.Lazy, so get wraps the Prefs provider instead of reading it. create stores the three
 * providers, and get builds a new criterion through newInstance on every call.
 */
package mobi.garlavel.onboarding.notifications.criterions;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class NotificationsFrequencyFeatureCriterion_Factory implements Factory<NotificationsFrequencyFeatureCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Context> contextProvider;

  public NotificationsFrequencyFeatureCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<Prefs> prefsProvider, Provider<Context> contextProvider) {
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  // DoubleCheck.lazy defers the Prefs lookup until the criterion first calls get on the Lazy and
  // then memoizes that value. Each call here creates a new Lazy, so a memoized Prefs is shared
  // only within one criterion.
  @Override
  public NotificationsFrequencyFeatureCriterion get() {
    return newInstance(appExperimentsHelperProvider.get(), DoubleCheck.lazy(prefsProvider), contextProvider.get());
  }

  public static NotificationsFrequencyFeatureCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<Prefs> prefsProvider, Provider<Context> contextProvider) {
    return new NotificationsFrequencyFeatureCriterion_Factory(appExperimentsHelperProvider, prefsProvider, contextProvider);
  }

  // Callers that already hold a Lazy use this path directly; it takes a Lazy, not a plain Prefs.
  public static NotificationsFrequencyFeatureCriterion newInstance(
      GarlaVelAppExperimentsHelper appExperimentsHelper, Lazy<Prefs> prefs, Context context) {
    return new NotificationsFrequencyFeatureCriterion(appExperimentsHelper, prefs, context);
  }
}
