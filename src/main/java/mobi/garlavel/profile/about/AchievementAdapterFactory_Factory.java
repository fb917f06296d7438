/*
 * Builds AchievementAdapterFactory instances for Dagger. create wraps three providers. Each get()
 * resolves the Context and interactions providers and hands them to newInstance. The view binder
 * provider is passed on without being resolved, so AchievementAdapterFactory decides when and how
 * often binders are obtained.
 */
package mobi.garlavel.profile.about;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.list.AchievementsListInteractions;
import mobi.garlavel.achievements.list.viewbinders.AchievementViewBinder;

@DaggerGenerated
public final class AchievementAdapterFactory_Factory implements Factory<AchievementAdapterFactory> {
    /**
     * Kept as a Provider and handed over as is; get() never calls it, so no binder is created
     * while the factory is being built.
     */
    private final Provider<AchievementViewBinder> viewBinderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AchievementsListInteractions> interactionsProvider;

    public AchievementAdapterFactory_Factory(Provider<AchievementViewBinder> viewBinderProvider, Provider<Context> contextProvider, Provider<AchievementsListInteractions> interactionsProvider) {
        this.viewBinderProvider = viewBinderProvider;
        this.contextProvider = contextProvider;
        this.interactionsProvider = interactionsProvider;
    }

    @Override  // javax.inject.Provider
    public AchievementAdapterFactory get() {
        // A Context and an interactions object are requested on every call; whether they are
        // shared between calls depends on how those providers are scoped.
        return newInstance(this.viewBinderProvider, this.contextProvider.get(), this.interactionsProvider.get());
    }

    public static AchievementAdapterFactory_Factory create(Provider<AchievementViewBinder> viewBinderProvider, Provider<Context> contextProvider, Provider<AchievementsListInteractions> interactionsProvider) {
        return new AchievementAdapterFactory_Factory(viewBinderProvider, contextProvider, interactionsProvider);
    }

    public static AchievementAdapterFactory newInstance(Provider<AchievementViewBinder> viewBinderProvider, Context context, AchievementsListInteractions interactions) {
        return new AchievementAdapterFactory(viewBinderProvider, context, interactions);
    }
}
