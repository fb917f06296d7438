/*
 * Provides the WizardProfileStorage that the wizard's view-model factories take as input. It
 * delegates to WizardActivityModule's provideWizardProfileStorage with an activity and an
 * AuthSessionManager. get resolves both from their providers and calls the static helper, which
 * runs the module method and rejects null. The factory keeps nothing, so sharing one storage
 * across view models depends on the scoping applied outside this class.
 */
package mobi.garlavel.profile.wizard.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.WizardProfileStorage;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WizardActivityModule_ProvideWizardProfileStorageFactory implements Factory<WizardProfileStorage> {
  /**
   * The module whose method creates the storage. It is supplied once and reused on every get call.
   */
  private final WizardActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * The session manager comes from its own provider, so each get call takes the instance that
   * provider currently gives.
   */
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public WizardActivityModule_ProvideWizardProfileStorageFactory(WizardActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public WizardProfileStorage get() {
    // The activity is requested before the session manager. If the activity provider throws, the
    // session manager is never touched.
    return provideWizardProfileStorage(module, activityProvider.get(), authSessionManagerProvider.get());
  }

  public static WizardActivityModule_ProvideWizardProfileStorageFactory create(
      WizardActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new WizardActivityModule_ProvideWizardProfileStorageFactory(module, activityProvider, authSessionManagerProvider);
  }

  public static WizardProfileStorage provideWizardProfileStorage(WizardActivityModule instance,
      FragmentActivity activity, AuthSessionManager authSessionManager) {
    // A null storage from the module raises a NullPointerException here, so dependents never
    // receive a missing storage.
    return Preconditions.checkNotNullFromProvides(instance.provideWizardProfileStorage(activity, authSessionManager));
  }
}
