/*
 * Computes a Boolean through ToolbarFragmentModule.provideTopMenuFragmentCriterion from the
 * current Fragment and a TopMenuCriterion, both fetched from their providers on every get(); the
 * primitive result is autoboxed to Boolean.
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.TopMenuCriterion;

public final class ToolbarFragmentModule_ProvideTopMenuFragmentCriterionFactory implements Factory<Boolean> {

    public final ToolbarFragmentModule module;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<TopMenuCriterion> topMenuCriterionProvider;

    public ToolbarFragmentModule_ProvideTopMenuFragmentCriterionFactory(ToolbarFragmentModule toolbarFragmentModule, Provider<Fragment> provider, Provider<TopMenuCriterion> provider2) {
        this.module = toolbarFragmentModule;
        this.fragmentProvider = provider;
        this.topMenuCriterionProvider = provider2;
    }

    public static ToolbarFragmentModule_ProvideTopMenuFragmentCriterionFactory create(ToolbarFragmentModule toolbarFragmentModule, Provider<Fragment> provider, Provider<TopMenuCriterion> provider2) {
        return new ToolbarFragmentModule_ProvideTopMenuFragmentCriterionFactory(toolbarFragmentModule, provider, provider2);
    }

    /**
     * Returns the module's primitive boolean directly; unlike the object-returning factories, it
     * has no checkNotNull wrapper, because a boolean cannot be null.
     */
    public static boolean provideTopMenuFragmentCriterion(ToolbarFragmentModule toolbarFragmentModule, Fragment fragment, TopMenuCriterion topMenuCriterion) {
        return toolbarFragmentModule.provideTopMenuFragmentCriterion(fragment, topMenuCriterion);
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Nothing is cached, so each get() re-resolves both providers and evaluates the criterion
        // again; results can differ between calls if the state the module reads changes.
        return provideTopMenuFragmentCriterion(this.module, this.fragmentProvider.get(), this.topMenuCriterionProvider.get());
    }
}
