/*
 * Creates BottomNavigationCriterion objects for Dagger, each built around an ABExperimentsHelper
 * taken from its provider when get() runs. The factory stores just that provider and caches no
 * criterion, so every get() yields a new one.
 */
package mobi.garlavel.main.menu.regular.botomnavigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class BottomNavigationCriterion_Factory implements Factory<BottomNavigationCriterion> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

    public BottomNavigationCriterion_Factory(
            Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
    }

    @Override
    public BottomNavigationCriterion get() {
        // The helper is resolved at call time, not when the factory is constructed.
        return newInstance(abExperimentsHelperProvider.get());
    }

    public static BottomNavigationCriterion_Factory create(
            Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
        // Forwards the provider unchanged to the constructor.
        return new BottomNavigationCriterion_Factory(abExperimentsHelperProvider);
    }

    public static BottomNavigationCriterion newInstance(ABExperimentsHelper abExperimentsHelper) {
        // Usable directly when the caller already holds an ABExperimentsHelper.
        return new BottomNavigationCriterion(abExperimentsHelper);
    }
}
