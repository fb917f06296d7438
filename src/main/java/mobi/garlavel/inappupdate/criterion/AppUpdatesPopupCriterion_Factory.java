/*
 * Supplies AppUpdatesPopupCriterion to Dagger by combining four criterion objects: two for in-app
 * updates and two for force updates, each split into a general criterion and a popup criterion.
 * The constructor and create() only store the four providers, and nothing is resolved until get().
 * get() asks every provider for an instance and passes them to newInstance() in a fixed order that
 * must match the AppUpdatesPopupCriterion constructor. No scope is applied here, so each get()
 * produces a fresh object.
 */
package mobi.garlavel.inappupdate.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdatesPopupCriterion_Factory implements Factory<AppUpdatesPopupCriterion> {
    private final Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider;
    private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;
    private final Provider<InAppUpdatesPopupCriterion> inAppUpdatesPopupCriterionProvider;
    private final Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider;

    @Override
    public AppUpdatesPopupCriterion get() {
        // Providers are queried left to right, so building InAppUpdatesCriterion happens before
        // the force-update ones; a throwing provider aborts the whole call and no criterion is
        // returned.
        return newInstance(inAppUpdatesCriterionProvider.get(), forceUpdateCriterionProvider.get(), inAppUpdatesPopupCriterionProvider.get(), forceUpdatePopupCriterionProvider.get());
    }

    public AppUpdatesPopupCriterion_Factory(Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider, Provider<ForceUpdateCriterion> forceUpdateCriterionProvider, Provider<InAppUpdatesPopupCriterion> inAppUpdatesPopupCriterionProvider, Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider) {
        this.inAppUpdatesCriterionProvider = inAppUpdatesCriterionProvider;
        this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
        this.inAppUpdatesPopupCriterionProvider = inAppUpdatesPopupCriterionProvider;
        this.forceUpdatePopupCriterionProvider = forceUpdatePopupCriterionProvider;
    }

    public static AppUpdatesPopupCriterion_Factory create(Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider, Provider<ForceUpdateCriterion> forceUpdateCriterionProvider, Provider<InAppUpdatesPopupCriterion> inAppUpdatesPopupCriterionProvider, Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider) {
        return new AppUpdatesPopupCriterion_Factory(inAppUpdatesCriterionProvider, forceUpdateCriterionProvider, inAppUpdatesPopupCriterionProvider, forceUpdatePopupCriterionProvider);
    }

    /**
     * Static, so callers that already hold the four dependencies can build the criterion without a
     * factory; the argument order mirrors get().
     */
    public static AppUpdatesPopupCriterion newInstance(InAppUpdatesCriterion inAppUpdatesCriterion, ForceUpdateCriterion forceUpdateCriterion, InAppUpdatesPopupCriterion inAppUpdatesPopupCriterion, ForceUpdatePopupCriterion forceUpdatePopupCriterion) {
        return new AppUpdatesPopupCriterion(inAppUpdatesCriterion, forceUpdateCriterion, inAppUpdatesPopupCriterion, forceUpdatePopupCriterion);
    }
}
