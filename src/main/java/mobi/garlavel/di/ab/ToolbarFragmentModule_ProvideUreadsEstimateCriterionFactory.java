/*
 * Evaluates ToolbarFragmentModule.provideUreadsEstimateCriterion against the current Fragment, the
 * ABExperimentsHelper and a FeaturedCollectiveTabsInMenuCriterion, and exposes the outcome as a
 * Boolean provider; all three inputs are fetched eagerly on each get().
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;

public final class ToolbarFragmentModule_ProvideUreadsEstimateCriterionFactory implements Factory<Boolean> {

    public final ToolbarFragmentModule module;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

    public final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

    public ToolbarFragmentModule_ProvideUreadsEstimateCriterionFactory(ToolbarFragmentModule toolbarFragmentModule, Provider<Fragment> provider, Provider<ABExperimentsHelper> provider2, Provider<FeaturedCollectiveTabsInMenuCriterion> provider3) {
        this.module = toolbarFragmentModule;
        this.fragmentProvider = provider;
        this.abExperimentsHelperProvider = provider2;
        this.featuredCollectiveTabsInMenuCriterionProvider = provider3;
    }

    public static ToolbarFragmentModule_ProvideUreadsEstimateCriterionFactory create(ToolbarFragmentModule toolbarFragmentModule, Provider<Fragment> provider, Provider<ABExperimentsHelper> provider2, Provider<FeaturedCollectiveTabsInMenuCriterion> provider3) {
        return new ToolbarFragmentModule_ProvideUreadsEstimateCriterionFactory(toolbarFragmentModule, provider, provider2, provider3);
    }

    /**
     * Passes the three values through unchanged and returns the module's primitive boolean, so no
     * null check applies; callers that already hold the inputs can use this without building the
     * factory.
     */
    public static boolean provideUreadsEstimateCriterion(ToolbarFragmentModule toolbarFragmentModule, Fragment fragment, ABExperimentsHelper aBExperimentsHelper, FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsInMenuCriterion) {
        return toolbarFragmentModule.provideUreadsEstimateCriterion(fragment, aBExperimentsHelper, featuredCollectiveTabsInMenuCriterion);
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Providers are resolved in argument order: fragment, then experiments helper, then
        // criterion. No value is kept between calls, so the result reflects whatever the module
        // computes at that moment.
        return provideUreadsEstimateCriterion(this.module, this.fragmentProvider.get(), this.abExperimentsHelperProvider.get(), this.featuredCollectiveTabsInMenuCriterionProvider.get());
    }
}
