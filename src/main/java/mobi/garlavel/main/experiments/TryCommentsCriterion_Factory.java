/*
 * Supplies TryCommentsCriterion objects to Dagger. get() resolves a GarlaVelAppExperimentsHelper
 * and a Prefs from their two providers and passes both to newInstance, which calls the
 * two-argument constructor. The factory holds only the providers, so each get() constructs a new
 * criterion; fragment scope is recorded only as metadata.
 */
package mobi.garlavel.main.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TryCommentsCriterion_Factory implements Factory<TryCommentsCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  private final Provider<Prefs> prefsProvider;

  public TryCommentsCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> helperProvider,
      Provider<Prefs> prefsProvider) {
    this.helperProvider = helperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TryCommentsCriterion get() {
    // Both providers are queried on every call, helper first and then prefs, matching the
    // constructor's parameter order.
    return newInstance(helperProvider.get(), prefsProvider.get());
  }

  public static TryCommentsCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider, Provider<Prefs> prefsProvider) {
    return new TryCommentsCriterion_Factory(helperProvider, prefsProvider);
  }

  public static TryCommentsCriterion newInstance(GarlaVelAppExperimentsHelper helper, Prefs prefs) {
    return new TryCommentsCriterion(helper, prefs);
  }
}
