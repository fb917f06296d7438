/*
 * Builds ForceUpdatePopupCriterion objects from four providers: the user UI session data manager,
 * the popup prefs repository, the ForceUpdateCriterion and the in-app updates criterion. The
 * ForceUpdateCriterion and the prefs repository bindings are themselves produced by factories in
 * this package, so one get() here can build those objects too. get() resolves the four values and
 * passes them through newInstance to the constructor. create wraps the providers, and newInstance
 * builds from resolved values.
 */
package mobi.garlavel.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion;
import mobi.garlavel.digests.terms.model.UserUISessionDataManager;

/**
 * No scope is recorded, so each get() yields a new popup criterion.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdatePopupCriterion_Factory implements Factory<ForceUpdatePopupCriterion> {
  private final Provider<UserUISessionDataManager> sessionDataManagerProvider;

  private final Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider;

  /**
   * A provider of another criterion, not a shared instance, so each popup criterion may receive
   * its own ForceUpdateCriterion when that binding is unscoped.
   */
  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider;

  public ForceUpdatePopupCriterion_Factory(
      Provider<UserUISessionDataManager> sessionDataManagerProvider,
      Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider) {
    this.sessionDataManagerProvider = sessionDataManagerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.inAppUpdatesCriterionProvider = inAppUpdatesCriterionProvider;
  }

  @Override
  public ForceUpdatePopupCriterion get() {
    // Resolution runs left to right, from session manager to in-app updates criterion. An
    // exception from any provider stops the rest and no criterion is created.
    return newInstance(sessionDataManagerProvider.get(), prefsRepositoryProvider.get(), forceUpdateCriterionProvider.get(), inAppUpdatesCriterionProvider.get());
  }

  public static ForceUpdatePopupCriterion_Factory create(
      Provider<UserUISessionDataManager> sessionDataManagerProvider,
      Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider) {
    return new ForceUpdatePopupCriterion_Factory(sessionDataManagerProvider, prefsRepositoryProvider, forceUpdateCriterionProvider, inAppUpdatesCriterionProvider);
  }

  public static ForceUpdatePopupCriterion newInstance(
      UserUISessionDataManager sessionDataManager,
      ForceUpdatePopupPrefsRepository prefsRepository,
      ForceUpdateCriterion forceUpdateCriterion,
      InAppUpdatesCriterion inAppUpdatesCriterion) {
    // The argument order must stay aligned with the constructor and with get().
    return new ForceUpdatePopupCriterion(sessionDataManager, prefsRepository, forceUpdateCriterion, inAppUpdatesCriterion);
  }
}
