/*
 * Builds the ViewsViewModel for the views screen by passing a Fragment and a ViewsRepository, each
 * taken from its own Provider, to ViewedModule.provideViewedViewModel. get() resolves both
 * providers and hands off to the static provideViewedViewModel, which rejects a null result from
 * the module method.
 */
package mobi.garlavel.profile.views.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.views.model.ViewsRepository;
import mobi.garlavel.profile.views.model.ViewsViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class ViewedModule_ProvideViewedViewModelFactory implements Factory<ViewsViewModel> {
    /**
     * The module instance whose provideViewedViewModel does the actual construction; it is held
     * for the factory's whole lifetime.
     */
    private final ViewedModule module;
    private final Provider<Fragment> fragmentProvider;
    private final Provider<ViewsRepository> viewsRepositoryProvider;

    public ViewedModule_ProvideViewedViewModelFactory(ViewedModule module, Provider<Fragment> fragmentProvider, Provider<ViewsRepository> viewsRepositoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.viewsRepositoryProvider = viewsRepositoryProvider;
    }

    /**
     * The factory keeps no instance of its own, so each call asks both providers again and invokes
     * the module method anew. Any reuse of the view model must come from whatever wraps this
     * factory.
     */
    @Override
    public ViewsViewModel get() {
        return provideViewedViewModel(module, fragmentProvider.get(), viewsRepositoryProvider.get());
    }

    public static ViewedModule_ProvideViewedViewModelFactory create(ViewedModule module, Provider<Fragment> fragmentProvider, Provider<ViewsRepository> viewsRepositoryProvider) {
        return new ViewedModule_ProvideViewedViewModelFactory(module, fragmentProvider, viewsRepositoryProvider);
    }

    /**
     * Fails with a NullPointerException if the module method returns null, instead of passing null
     * into the graph.
     */
    public static ViewsViewModel provideViewedViewModel(ViewedModule instance, Fragment fragment, ViewsRepository viewsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewedViewModel(fragment, viewsRepository));
    }
}
