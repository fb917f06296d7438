/*
 * Yields a Boolean for Dagger from ToolbarFragmentModule.provideReadCounterFeaturedCriterion,
 * which decides using the current Fragment and an ABExperimentsHelper. Both inputs come from their
 * providers on every get(), and nothing is cached, so each call reruns the module's check.
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class ToolbarFragmentModule_ProvideReadCounterFeaturedCriterionFactory implements Factory<Boolean> {
    public final ToolbarFragmentModule module;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<ABExperimentsHelper> helperProvider;

    public ToolbarFragmentModule_ProvideReadCounterFeaturedCriterionFactory(ToolbarFragmentModule module, Provider<Fragment> fragmentProvider, Provider<ABExperimentsHelper> helperProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Boolean get() {
        // The module's primitive boolean is autoboxed here to meet Factory<Boolean>. No null check
        // is added, because a primitive result can never be null.
        return provideReadCounterFeaturedCriterion(module, fragmentProvider.get(), helperProvider.get());
    }

    public static ToolbarFragmentModule_ProvideReadCounterFeaturedCriterionFactory create(ToolbarFragmentModule module, Provider<Fragment> fragmentProvider, Provider<ABExperimentsHelper> helperProvider) {
        return new ToolbarFragmentModule_ProvideReadCounterFeaturedCriterionFactory(module, fragmentProvider, helperProvider);
    }

    public static boolean provideReadCounterFeaturedCriterion(ToolbarFragmentModule instance, Fragment fragment, ABExperimentsHelper helper) {
        return instance.provideReadCounterFeaturedCriterion(fragment, helper);
    }
}
