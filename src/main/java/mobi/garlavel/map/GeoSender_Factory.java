/*
 * Builds GeoSender objects from a GeoDataRepository, a GeoCriterion, a LastGeoLocationHolder, an
 * AuthSessionManager and an Android Context. Each dependency comes from its own provider. All five
 * providers are read when get runs, and the values are passed to newInstance in constructor order.
 */
package mobi.garlavel.map;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeoSender_Factory implements Factory<GeoSender> {
  /**
   * Three of these dependency types also have factories in this package. A GeoSender therefore
   * reaches a GeoCriterion both directly and through LastGeoLocationHolder, whose factory also
   * takes a GeoCriterion provider.
   */
  private final Provider<GeoDataRepository> repositoryProvider;

  private final Provider<GeoCriterion> criterionProvider;

  private final Provider<LastGeoLocationHolder> holderProvider;

  private final Provider<AuthSessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  public GeoSender_Factory(Provider<GeoDataRepository> repositoryProvider,
      Provider<GeoCriterion> criterionProvider, Provider<LastGeoLocationHolder> holderProvider,
      Provider<AuthSessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.criterionProvider = criterionProvider;
    this.holderProvider = holderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call reads all five providers and builds a new GeoSender. Whether the GeoCriterion
   * passed here is the same object the holder received depends on how the criterion provider is
   * scoped.
   */
  @Override
  public GeoSender get() {
    return newInstance(repositoryProvider.get(), criterionProvider.get(), holderProvider.get(), sessionManagerProvider.get(), contextProvider.get());
  }

  public static GeoSender_Factory create(Provider<GeoDataRepository> repositoryProvider,
      Provider<GeoCriterion> criterionProvider, Provider<LastGeoLocationHolder> holderProvider,
      Provider<AuthSessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    return new GeoSender_Factory(repositoryProvider, criterionProvider, holderProvider, sessionManagerProvider, contextProvider);
  }

  public static GeoSender newInstance(GeoDataRepository repository, GeoCriterion criterion,
      LastGeoLocationHolder holder, AuthSessionManager sessionManager, Context context) {
    return new GeoSender(repository, criterion, holder, sessionManager, context);
  }
}
