/*
 * Creates UserCompilationItemViewBinder instances for dependency injection from seven providers.
 * get() resolves them in constructor order, and newInstance passes them to the binder's
 * constructor, so every call yields a new binder. One argument is an
 * ElementUserCompilationInteractions, the type ElementUserCompilationInteractions_Factory builds.
 * ElementUsersCompilationAdapterFactory_Factory hands a provider of this binder type to the
 * adapter factory.
 */
package mobi.garlavel.gallery.items.elements.users.compilation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader;
import mobi.garlavel.util.DefaultColorsArrayProvider;

@DaggerGenerated
public final class UserCompilationItemViewBinder_Factory implements Factory<UserCompilationItemViewBinder> {
    /**
     * One final provider per constructor argument, set only in the constructor.
     */
    private final Provider<Context> contextProvider;

    private final Provider<Fragment> fragmentProvider;

    private final Provider<DefaultColorsArrayProvider> colorsArrayProvider;

    private final Provider<UserAvatarLoader> avatarLoaderProvider;

    private final Provider<UserSubscribesManager> userSubscribesManagerProvider;

    private final Provider<ElementUserCompilationInteractions> interactionsProvider;

    private final Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider;

    /**
     * Stores the providers only; none of them is called until get().
     */
    public UserCompilationItemViewBinder_Factory(Provider<Context> contextProvider,
            Provider<Fragment> fragmentProvider,
            Provider<DefaultColorsArrayProvider> colorsArrayProvider,
            Provider<UserAvatarLoader> avatarLoaderProvider,
            Provider<UserSubscribesManager> userSubscribesManagerProvider,
            Provider<ElementUserCompilationInteractions> interactionsProvider,
            Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider) {
        this.contextProvider = contextProvider;
        this.fragmentProvider = fragmentProvider;
        this.colorsArrayProvider = colorsArrayProvider;
        this.avatarLoaderProvider = avatarLoaderProvider;
        this.userSubscribesManagerProvider = userSubscribesManagerProvider;
        this.interactionsProvider = interactionsProvider;
        this.renameCriterionProvider = renameCriterionProvider;
    }

    @Override
    public UserCompilationItemViewBinder get() {
        // Resolves each provider once per call. Because a new binder is built each time, a caller
        // that asks repeatedly gets separate binders. Those binders may still share dependencies,
        // depending on how the providers are bound.
        return newInstance(contextProvider.get(), fragmentProvider.get(), colorsArrayProvider.get(), avatarLoaderProvider.get(), userSubscribesManagerProvider.get(), interactionsProvider.get(), renameCriterionProvider.get());
    }

    public static UserCompilationItemViewBinder_Factory create(Provider<Context> contextProvider,
            Provider<Fragment> fragmentProvider,
            Provider<DefaultColorsArrayProvider> colorsArrayProvider,
            Provider<UserAvatarLoader> avatarLoaderProvider,
            Provider<UserSubscribesManager> userSubscribesManagerProvider,
            Provider<ElementUserCompilationInteractions> interactionsProvider,
            Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider) {
        return new UserCompilationItemViewBinder_Factory(contextProvider, fragmentProvider, colorsArrayProvider, avatarLoaderProvider, userSubscribesManagerProvider, interactionsProvider, renameCriterionProvider);
    }

    /**
     * The Fragment argument is named currentView here and is passed to the constructor in that
     * same second position.
     */
    public static UserCompilationItemViewBinder newInstance(Context context, Fragment currentView,
            DefaultColorsArrayProvider colorsArrayProvider, UserAvatarLoader avatarLoader,
            UserSubscribesManager userSubscribesManager,
            ElementUserCompilationInteractions interactions,
            RenameSubscribeToFollowCriterion renameCriterion) {
        // Forwards all seven arguments unchanged; nothing is validated at this point.
        return new UserCompilationItemViewBinder(context, currentView, colorsArrayProvider, avatarLoader, userSubscribesManager, interactions, renameCriterion);
    }
}
