/*
 * Supplies StudioOnboardingPresenter objects from a context, an onboarding criterion and prefs.
 * Each of the three providers is stored and read only when get() runs, which passes the values to
 * newInstance in constructor order. create() wraps the providers without resolving them.
 */
package mobi.garlavel.studio.v2.onboarding.presenter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.studio.v2.onboarding.criterion.StudioOnboardingCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioOnboardingPresenter_Factory implements Factory<StudioOnboardingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<StudioOnboardingCriterion> criterionProvider;

  private final Provider<Prefs> prefsProvider;

  public StudioOnboardingPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudioOnboardingCriterion> criterionProvider, Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.criterionProvider = criterionProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * The criterion provider is read again on every call. If that provider is
   * StudioOnboardingCriterion_Factory, whose get() always constructs a new criterion, each
   * presenter receives its own criterion object.
   */
  @Override
  public StudioOnboardingPresenter get() {
    return newInstance(contextProvider.get(), criterionProvider.get(), prefsProvider.get());
  }

  public static StudioOnboardingPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudioOnboardingCriterion> criterionProvider, Provider<Prefs> prefsProvider) {
    return new StudioOnboardingPresenter_Factory(contextProvider, criterionProvider, prefsProvider);
  }

  public static StudioOnboardingPresenter newInstance(Context context,
      StudioOnboardingCriterion criterion, Prefs prefs) {
    return new StudioOnboardingPresenter(context, criterion, prefs);
  }
}
