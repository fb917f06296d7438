/*
 * Dagger Factory that builds a WizardCriterion: get() pulls an AuthSessionManager from the stored
 * provider on each call and passes it to newInstance, so every call yields a new criterion, and
 * the provider decides whether the session manager is shared.
 */
package mobi.garlavel.profile.wizard;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

public final class WizardCriterion_Factory implements Factory<WizardCriterion> {
  public final Provider<AuthSessionManager> authSessionManagerProvider;

  public WizardCriterion_Factory(Provider<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public WizardCriterion get() {
    return newInstance(authSessionManagerProvider.get());
  }

  public static WizardCriterion_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new WizardCriterion_Factory(authSessionManagerProvider);
  }

  public static WizardCriterion newInstance(AuthSessionManager authSessionManager) {
    return new WizardCriterion(authSessionManager);
  }
}
