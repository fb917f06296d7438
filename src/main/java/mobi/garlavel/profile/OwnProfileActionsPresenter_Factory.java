/*
 * Builds OwnProfileActionsPresenter instances for a Dagger component from eight Providers captured
 * at construction. Each call to get() resolves all eight Providers at that moment and passes the
 * values to newInstance, which calls the presenter constructor. This class keeps no presenter and
 * creates a new one on every get().
 */
package mobi.garlavel.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.badge.OwnProfileBadgeViewController;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.inapp.nicks.UserColorRepository;
import mobi.garlavel.profile.store.ProfileStoreViewController;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.store.StoreCriterion;

/**
 * Dagger Factory for OwnProfileActionsPresenter. The only state is the final Provider fields, in
 * the same order as the presenter's constructor parameters.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OwnProfileActionsPresenter_Factory implements Factory<OwnProfileActionsPresenter> {
    private final Provider<UserProfileActionsInteractions> interactions;
    private final Provider<UserColorRepository> userColorRepository;
    private final Provider<InAppCriterion> inAppCriterion;
    private final Provider<StoreCriterion> storeCriterion;
    private final Provider<ProfileStoreViewController> profileStoreViewController;
    private final Provider<ProfileViewModel> profileViewModel;
    private final Provider<OwnProfileBadgeViewController> ownProfileBadgeViewController;
    private final Provider<AuthSessionManager> authSessionManager;

    /**
     * Only stores the Providers; no dependency is created until get() is called.
     */
    public OwnProfileActionsPresenter_Factory(Provider<UserProfileActionsInteractions> interactions,
            Provider<UserColorRepository> userColorRepository,
            Provider<InAppCriterion> inAppCriterion,
            Provider<StoreCriterion> storeCriterion,
            Provider<ProfileStoreViewController> profileStoreViewController,
            Provider<ProfileViewModel> profileViewModel,
            Provider<OwnProfileBadgeViewController> ownProfileBadgeViewController,
            Provider<AuthSessionManager> authSessionManager) {
        this.interactions = interactions;
        this.userColorRepository = userColorRepository;
        this.inAppCriterion = inAppCriterion;
        this.storeCriterion = storeCriterion;
        this.profileStoreViewController = profileStoreViewController;
        this.profileViewModel = profileViewModel;
        this.ownProfileBadgeViewController = ownProfileBadgeViewController;
        this.authSessionManager = authSessionManager;
    }

    /**
     * Calls get() on each Provider in parameter order and builds a presenter from the results. If
     * any Provider throws, no presenter is built.
     */
    @Override
    public OwnProfileActionsPresenter get() {
        return newInstance(interactions.get(),
                userColorRepository.get(),
                inAppCriterion.get(),
                storeCriterion.get(),
                profileStoreViewController.get(),
                profileViewModel.get(),
                ownProfileBadgeViewController.get(),
                authSessionManager.get());
    }

    /**
     * Static entry point for the component. It forwards the Providers unchanged and in the same
     * order to the constructor.
     */
    public static OwnProfileActionsPresenter_Factory create(
            Provider<UserProfileActionsInteractions> interactions,
            Provider<UserColorRepository> userColorRepository,
            Provider<InAppCriterion> inAppCriterion, Provider<StoreCriterion> storeCriterion,
            Provider<ProfileStoreViewController> profileStoreViewController,
            Provider<ProfileViewModel> profileViewModel,
            Provider<OwnProfileBadgeViewController> ownProfileBadgeViewController,
            Provider<AuthSessionManager> authSessionManager) {
        return new OwnProfileActionsPresenter_Factory(interactions, userColorRepository, inAppCriterion, storeCriterion, profileStoreViewController, profileViewModel, ownProfileBadgeViewController, authSessionManager);
    }

    /**
     * Lets callers that already hold resolved dependencies build a presenter directly, skipping
     * the Providers. The arguments go positionally to the presenter's constructor.
     */
    public static OwnProfileActionsPresenter newInstance(
            UserProfileActionsInteractions interactions, UserColorRepository userColorRepository,
            InAppCriterion inAppCriterion, StoreCriterion storeCriterion,
            ProfileStoreViewController profileStoreViewController, ProfileViewModel profileViewModel,
            OwnProfileBadgeViewController ownProfileBadgeViewController,
            AuthSessionManager authSessionManager) {
        return new OwnProfileActionsPresenter(interactions, userColorRepository, inAppCriterion, storeCriterion, profileStoreViewController, profileViewModel, ownProfileBadgeViewController, authSessionManager);
    }
}
