/*
 * Supplies the DisableShortcutCriterion, built around GarlaVelAppExperimentsHelper, that
 * AppIconOnBoardingManager_Factory passes to each onboarding manager.
 */
package mobi.garlavel.app.icon.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * Unscoped binding. Every get() wraps GarlaVelAppExperimentsHelper in a new
 * DisableShortcutCriterion, and the helper is resolved again through its provider each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisableShortcutCriterion_Factory implements Factory<DisableShortcutCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public DisableShortcutCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DisableShortcutCriterion get() {
    // The constructor takes only the helper, so it is the criterion's single injected dependency.
    // Whether criteria share one helper depends on the helper's own binding.
    return newInstance(helperProvider.get());
  }

  public static DisableShortcutCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new DisableShortcutCriterion_Factory(helperProvider);
  }

  // This is the direct construction path for callers outside the graph. It passes the helper
  // through unchanged and adds no null check.
  public static DisableShortcutCriterion newInstance(GarlaVelAppExperimentsHelper helper) {
    return new DisableShortcutCriterion(helper);
  }
}
