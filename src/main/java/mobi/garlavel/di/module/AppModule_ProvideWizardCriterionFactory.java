/*
 * Produces a WizardCriterion from an AuthSessionManager, Prefs and a GarlaVelAppExperimentsHelper,
 * all resolved eagerly and passed to the module's provideWizardCriterion. The factory holds the
 * module plus three providers, set once in the constructor. get reads all three and delegates to
 * the static method, which rejects a null result. Singleton scope appears only as metadata, so get
 * on its own creates a new criterion per call.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.profile.wizard.WizardCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideWizardCriterionFactory implements Factory<WizardCriterion> {
  private final AppModule module;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AppModule_ProvideWizardCriterionFactory(AppModule module,
      Provider<AuthSessionManager> authSessionManagerProvider, Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.prefsProvider = prefsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public WizardCriterion get() {
    // Providers are queried in argument order: session manager, then prefs, then experiments
    // helper. If an earlier one throws, the later ones are not called and the module is never
    // reached.
    return provideWizardCriterion(module, authSessionManagerProvider.get(), prefsProvider.get(), experimentsHelperProvider.get());
  }

  public static AppModule_ProvideWizardCriterionFactory create(AppModule module,
      Provider<AuthSessionManager> authSessionManagerProvider, Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AppModule_ProvideWizardCriterionFactory(module, authSessionManagerProvider, prefsProvider, experimentsHelperProvider);
  }

  public static WizardCriterion provideWizardCriterion(AppModule instance,
      AuthSessionManager authSessionManager, Prefs prefs, GarlaVelAppExperimentsHelper experimentsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideWizardCriterion(authSessionManager, prefs, experimentsHelper));
  }
}
