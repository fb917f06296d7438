/*
 * Computes a Boolean for Dagger by asking
 * ToolbarFragmentModule.provideIxroZaCollectiveFragmentCriterion to judge the current Fragment
 * against an IxroZaCriterion. Nothing is cached. Each get() fetches both inputs from their
 * providers and reruns the module method, so the answer can change between calls if those inputs
 * do.
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.ab.IxroZaCriterion;

public final class ToolbarFragmentModule_ProvideIxroZaCollectiveFragmentCriterionFactory implements Factory<Boolean> {
    /**
     * The module makes the actual decision; this class only gathers its arguments.
     */
    public final ToolbarFragmentModule module;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<IxroZaCriterion> criterionProvider;

    public ToolbarFragmentModule_ProvideIxroZaCollectiveFragmentCriterionFactory(ToolbarFragmentModule module, Provider<Fragment> fragmentProvider, Provider<IxroZaCriterion> criterionProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.criterionProvider = criterionProvider;
    }

    @Override
    public Boolean get() {
        // The primitive boolean returned by the static helper is autoboxed to fit
        // Factory<Boolean>.
        return provideIxroZaCollectiveFragmentCriterion(module, fragmentProvider.get(), criterionProvider.get());
    }

    public static ToolbarFragmentModule_ProvideIxroZaCollectiveFragmentCriterionFactory create(ToolbarFragmentModule module, Provider<Fragment> fragmentProvider, Provider<IxroZaCriterion> criterionProvider) {
        return new ToolbarFragmentModule_ProvideIxroZaCollectiveFragmentCriterionFactory(module, fragmentProvider, criterionProvider);
    }

    public static boolean provideIxroZaCollectiveFragmentCriterion(ToolbarFragmentModule instance, Fragment fragment, IxroZaCriterion criterion) {
        return instance.provideIxroZaCollectiveFragmentCriterion(fragment, criterion);
    }
}
