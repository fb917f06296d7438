/*
 * Builds InAppUpdatesPopupCriterion for Dagger from five collaborators: the in-app updates store,
 * Prefs, the in-app review criterion, the geo permission popup manager and the geo criterion. Four
 * of them are resolved eagerly in get(), while the store provider is wrapped in DoubleCheck.lazy,
 * so the store is only created when the criterion first asks for it. create() and the constructor
 * just keep the providers, and newInstance() is the direct constructor call that get() relies on.
 */
package mobi.garlavel.inappupdate.criterion;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager;
import mobi.garlavel.inappupdate.store.InAppUpdatesStore;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.review.InAppReviewCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdatesPopupCriterion_Factory implements Factory<InAppUpdatesPopupCriterion> {
    private final Provider<InAppUpdatesStore> inAppUpdatesStoreProvider;
    private final Provider<Prefs> prefsProvider;
    private final Provider<InAppReviewCriterion> inAppReviewCriterionProvider;
    private final Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider;
    private final Provider<GeoCriterion> geoCriterionProvider;

    @Override
    public InAppUpdatesPopupCriterion get() {
        // DoubleCheck.lazy runs before the other providers but does not invoke the store provider
        // itself; the store is built on the first Lazy.get() and then cached for this criterion
        // only, since every get() here wraps the provider in a new Lazy.
        return newInstance(DoubleCheck.lazy(inAppUpdatesStoreProvider), prefsProvider.get(), inAppReviewCriterionProvider.get(), geoPermissionPopupManagerProvider.get(), geoCriterionProvider.get());
    }

    public InAppUpdatesPopupCriterion_Factory(Provider<InAppUpdatesStore> inAppUpdatesStoreProvider, Provider<Prefs> prefsProvider, Provider<InAppReviewCriterion> inAppReviewCriterionProvider, Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider, Provider<GeoCriterion> geoCriterionProvider) {
        this.inAppUpdatesStoreProvider = inAppUpdatesStoreProvider;
        this.prefsProvider = prefsProvider;
        this.inAppReviewCriterionProvider = inAppReviewCriterionProvider;
        this.geoPermissionPopupManagerProvider = geoPermissionPopupManagerProvider;
        this.geoCriterionProvider = geoCriterionProvider;
    }

    public static InAppUpdatesPopupCriterion_Factory create(Provider<InAppUpdatesStore> inAppUpdatesStoreProvider, Provider<Prefs> prefsProvider, Provider<InAppReviewCriterion> inAppReviewCriterionProvider, Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider, Provider<GeoCriterion> geoCriterionProvider) {
        return new InAppUpdatesPopupCriterion_Factory(inAppUpdatesStoreProvider, prefsProvider, inAppReviewCriterionProvider, geoPermissionPopupManagerProvider, geoCriterionProvider);
    }

    /**
     * Takes the store as a Lazy, so callers building the criterion by hand must also pass a Lazy
     * rather than a ready instance.
     */
    public static InAppUpdatesPopupCriterion newInstance(Lazy<InAppUpdatesStore> inAppUpdatesStoreLazy, Prefs prefs, InAppReviewCriterion inAppReviewCriterion, GeoPermissionPopupManager geoPermissionPopupManager, GeoCriterion geoCriterion) {
        return new InAppUpdatesPopupCriterion(inAppUpdatesStoreLazy, prefs, inAppReviewCriterion, geoPermissionPopupManager, geoCriterion);
    }
}
