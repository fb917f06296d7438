/*
 * Builds PrivacyLocationPresenter objects from providers of the geo criterion, geo sender, geo
 * data repository and maps preference cache. get resolves all four providers and passes the
 * results to newInstance, which calls the presenter constructor. The factory keeps no instance, so
 * every get produces a new presenter.
 */
package mobi.garlavel.profile.settings.common.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.map.GeoDataRepository;
import mobi.garlavel.map.GeoSender;
import mobi.garlavel.map.cache.MapsPrefsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyLocationPresenter_Factory implements Factory<PrivacyLocationPresenter> {
    /**
     * Stored in the same order as the presenter's constructor parameters, which get relies on when
     * it forwards them.
     */
    private final Provider<GeoCriterion> geoCriterionProvider;
    private final Provider<GeoSender> geoSenderProvider;
    private final Provider<GeoDataRepository> geoDataRepositoryProvider;
    private final Provider<MapsPrefsCache> mapsPrefsCacheProvider;

    public PrivacyLocationPresenter_Factory(Provider<GeoCriterion> geoCriterionProvider,
            Provider<GeoSender> geoSenderProvider,
            Provider<GeoDataRepository> geoDataRepositoryProvider,
            Provider<MapsPrefsCache> mapsPrefsCacheProvider) {
        this.geoCriterionProvider = geoCriterionProvider;
        this.geoSenderProvider = geoSenderProvider;
        this.geoDataRepositoryProvider = geoDataRepositoryProvider;
        this.mapsPrefsCacheProvider = mapsPrefsCacheProvider;
    }

    public static PrivacyLocationPresenter_Factory create(Provider<GeoCriterion> geoCriterionProvider,
            Provider<GeoSender> geoSenderProvider,
            Provider<GeoDataRepository> geoDataRepositoryProvider,
            Provider<MapsPrefsCache> mapsPrefsCacheProvider) {
        return new PrivacyLocationPresenter_Factory(
                geoCriterionProvider,
                geoSenderProvider,
                geoDataRepositoryProvider,
                mapsPrefsCacheProvider);
    }

    /**
     * Lets a caller that already holds the four dependencies build a presenter without going
     * through providers.
     */
    public static PrivacyLocationPresenter newInstance(GeoCriterion geoCriterion,
            GeoSender geoSender, GeoDataRepository geoDataRepository,
            MapsPrefsCache mapsPrefsCache) {
        return new PrivacyLocationPresenter(geoCriterion, geoSender, geoDataRepository, mapsPrefsCache);
    }

    @Override
    public PrivacyLocationPresenter get() {
        // Each provider is queried once per call, left to right, so a provider that builds new
        // objects yields fresh dependencies for every presenter.
        return newInstance(geoCriterionProvider.get(), geoSenderProvider.get(), geoDataRepositoryProvider.get(), mapsPrefsCacheProvider.get());
    }
}
