/*
 * Builds DefaultDeepLinkSchemeParser objects for Dagger from providers for the session manager,
 * the explore-two criterion and the store safe mode criterion. Each get call reads all three and
 * builds a new parser through newInstance. Nothing here caches, so the singleton scope in the
 * metadata is applied outside this class.
 */
package mobi.garlavel.util.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultDeepLinkSchemeParser_Factory implements Factory<DefaultDeepLinkSchemeParser> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<ExploreTwoCriterion> exploreTwoCriterionProvider;

  private final Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;

  public DefaultDeepLinkSchemeParser_Factory(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ExploreTwoCriterion> exploreTwoCriterionProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.exploreTwoCriterionProvider = exploreTwoCriterionProvider;
    this.storeSafeModeCriterionProvider = storeSafeModeCriterionProvider;
  }

  @Override
  public DefaultDeepLinkSchemeParser get() {
    // The three providers are read in the order the parser constructor expects. A change to that
    // constructor means updating get, create and newInstance together.
    return newInstance(authSessionManagerProvider.get(), exploreTwoCriterionProvider.get(), storeSafeModeCriterionProvider.get());
  }

  // Returns a new factory per call; the providers are stored, not invoked.
  public static DefaultDeepLinkSchemeParser_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ExploreTwoCriterion> exploreTwoCriterionProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    return new DefaultDeepLinkSchemeParser_Factory(authSessionManagerProvider, exploreTwoCriterionProvider, storeSafeModeCriterionProvider);
  }

  public static DefaultDeepLinkSchemeParser newInstance(AuthSessionManager authSessionManager,
      ExploreTwoCriterion exploreTwoCriterion, StoreSafeModeCriterion storeSafeModeCriterion) {
    return new DefaultDeepLinkSchemeParser(authSessionManager, exploreTwoCriterion, storeSafeModeCriterion);
  }
}
