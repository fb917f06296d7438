/*
 * Supplies the own-profile actions presenter by resolving five dependencies from their providers
 * and passing them to the fragment module's provider method. No input is lazy here, so every get()
 * call fetches all five dependencies before the presenter is built. A null presenter from the
 * module is turned into a NullPointerException with a fixed message.
 */
package mobi.garlavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.TopMenuCriterion;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.inapp.nicks.UserColorRepository;
import mobi.garlavel.profile.IOwnProfileActionsPresenter;
import mobi.garlavel.profile.ProfileStorage;
import mobi.garlavel.profile.UserProfileActionsInteractions;

public final class FragmentModule_ProvideOwnProfileActionsPresenterFactory implements Factory<IOwnProfileActionsPresenter> {
    /**
     * The module instance whose provider method actually decides how the presenter is assembled;
     * this class only gathers its inputs.
     */
    public final FragmentModule fragmentModule;
    /**
     * Providers are kept instead of resolved values so that each get() asks them anew. Whether
     * that yields a new object or a shared one depends on each provider.
     */
    public final Provider<TopMenuCriterion> topMenuCriterionProvider;
    public final Provider<UserProfileActionsInteractions> userProfileActionsInteractionsProvider;
    public final Provider<UserColorRepository> userColorRepositoryProvider;
    public final Provider<InAppCriterion> inAppCriterionProvider;
    public final Provider<ProfileStorage> profileStorageProvider;

    public FragmentModule_ProvideOwnProfileActionsPresenterFactory(FragmentModule fragmentModule, Provider<TopMenuCriterion> topMenuCriterionProvider, Provider<UserProfileActionsInteractions> userProfileActionsInteractionsProvider, Provider<UserColorRepository> userColorRepositoryProvider, Provider<InAppCriterion> inAppCriterionProvider, Provider<ProfileStorage> profileStorageProvider) {
        this.fragmentModule = fragmentModule;
        this.topMenuCriterionProvider = topMenuCriterionProvider;
        this.userProfileActionsInteractionsProvider = userProfileActionsInteractionsProvider;
        this.userColorRepositoryProvider = userColorRepositoryProvider;
        this.inAppCriterionProvider = inAppCriterionProvider;
        this.profileStorageProvider = profileStorageProvider;
    }

    @Override
    public IOwnProfileActionsPresenter get() {
        // The five get() calls run left to right, so any side effects of building these
        // dependencies happen in this order, and a failure in one stops the later ones from being
        // fetched.
        return provideOwnProfileActionsPresenter(fragmentModule, topMenuCriterionProvider.get(), userProfileActionsInteractionsProvider.get(), userColorRepositoryProvider.get(), inAppCriterionProvider.get(), profileStorageProvider.get());
    }

    public static FragmentModule_ProvideOwnProfileActionsPresenterFactory create(FragmentModule fragmentModule, Provider<TopMenuCriterion> topMenuCriterionProvider, Provider<UserProfileActionsInteractions> userProfileActionsInteractionsProvider, Provider<UserColorRepository> userColorRepositoryProvider, Provider<InAppCriterion> inAppCriterionProvider, Provider<ProfileStorage> profileStorageProvider) {
        return new FragmentModule_ProvideOwnProfileActionsPresenterFactory(fragmentModule, topMenuCriterionProvider, userProfileActionsInteractionsProvider, userColorRepositoryProvider, inAppCriterionProvider, profileStorageProvider);
    }

    /**
     * Takes already-resolved values, so it can be called without a factory instance. It passes
     * them through in the same order and only adds the null check on the result.
     */
    public static IOwnProfileActionsPresenter provideOwnProfileActionsPresenter(FragmentModule instance, TopMenuCriterion topMenuCriterion, UserProfileActionsInteractions profileActionsInteractions, UserColorRepository nicksColorRepository, InAppCriterion inAppCriterion, ProfileStorage profileStorage) {
        return Preconditions.checkNotNull(instance.provideOwnProfileActionsPresenter(topMenuCriterion, profileActionsInteractions, nicksColorRepository, inAppCriterion, profileStorage), "Cannot return null from a non-@Nullable @Provides method");
    }
}
