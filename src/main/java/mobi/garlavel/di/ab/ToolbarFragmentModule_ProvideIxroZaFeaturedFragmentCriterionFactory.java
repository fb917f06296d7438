/*
 * Returns a Boolean from ToolbarFragmentModule.provideIxroZaFeaturedFragmentCriterion, which
 * weighs the Fragment against an IxroZaCriterion. Both inputs are drawn from their providers on
 * every get(), and the result is recomputed rather than stored.
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.IxroZaCriterion;

public final class ToolbarFragmentModule_ProvideIxroZaFeaturedFragmentCriterionFactory implements Factory<Boolean> {
    /**
     * The module performs the check; this factory only collects its arguments.
     */
    public final ToolbarFragmentModule module;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<IxroZaCriterion> criterionProvider;

    public ToolbarFragmentModule_ProvideIxroZaFeaturedFragmentCriterionFactory(ToolbarFragmentModule module, Provider<Fragment> fragmentProvider, Provider<IxroZaCriterion> criterionProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.criterionProvider = criterionProvider;
    }

    @Override
    public Boolean get() {
        // Autoboxing turns the module's boolean into the Boolean that Factory<Boolean> needs. With
        // no caching here, two consecutive get() calls can differ if the supplied fragment or
        // criterion does.
        return provideIxroZaFeaturedFragmentCriterion(module, fragmentProvider.get(), criterionProvider.get());
    }

    public static ToolbarFragmentModule_ProvideIxroZaFeaturedFragmentCriterionFactory create(ToolbarFragmentModule module, Provider<Fragment> fragmentProvider, Provider<IxroZaCriterion> criterionProvider) {
        return new ToolbarFragmentModule_ProvideIxroZaFeaturedFragmentCriterionFactory(module, fragmentProvider, criterionProvider);
    }

    public static boolean provideIxroZaFeaturedFragmentCriterion(ToolbarFragmentModule instance, Fragment fragment, IxroZaCriterion criterion) {
        return instance.provideIxroZaFeaturedFragmentCriterion(fragment, criterion);
    }
}
