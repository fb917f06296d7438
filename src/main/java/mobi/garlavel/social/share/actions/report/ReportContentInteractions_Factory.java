/*
 * Builds ReportContentInteractions objects for Dagger from a single repository provider. The
 * constructor keeps the provider, get resolves it once per call, and newInstance passes the
 * repository straight to the ReportContentInteractions constructor.
 */
package mobi.garlavel.social.share.actions.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportContentInteractions_Factory implements Factory<ReportContentInteractions> {
  private final Provider<GarlaVelContentRepository> garlaVelContentRepositoryProvider;

  public ReportContentInteractions_Factory(Provider<GarlaVelContentRepository> provider) {
    this.garlaVelContentRepositoryProvider = provider;
  }

  @Override
  public ReportContentInteractions get() {
    // Each get call asks the provider again, so separate results share a repository only if the
    // provider's binding returns the same one.
    return newInstance(this.garlaVelContentRepositoryProvider.get());
  }

  public static ReportContentInteractions_Factory create(Provider<GarlaVelContentRepository> provider) {
    return new ReportContentInteractions_Factory(provider);
  }

  public static ReportContentInteractions newInstance(GarlaVelContentRepository garlaVelContentRepository) {
    return new ReportContentInteractions(garlaVelContentRepository);
  }
}
