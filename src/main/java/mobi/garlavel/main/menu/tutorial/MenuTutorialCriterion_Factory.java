/*
 * Feeds MenuTutorialCriterion instances to Dagger from an ABExperimentsHelper provider and a Prefs
 * provider; get() resolves both and passes them to newInstance, which runs the constructor.
 */
package mobi.garlavel.main.menu.tutorial;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.app.prefs.Prefs;

public final class MenuTutorialCriterion_Factory implements Factory<MenuTutorialCriterion> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    public final Provider<Prefs> prefsProvider;

    public MenuTutorialCriterion_Factory(Provider<ABExperimentsHelper> provider, Provider<Prefs> provider2) {
        this.abExperimentsHelperProvider = provider;
        this.prefsProvider = provider2;
    }

    @Override
    public MenuTutorialCriterion get() {
        // The ABExperimentsHelper is resolved before the Prefs, matching the constructor's
        // parameter order, and each call yields a new criterion.
        return newInstance(this.abExperimentsHelperProvider.get(), this.prefsProvider.get());
    }

    public static MenuTutorialCriterion_Factory create(Provider<ABExperimentsHelper> provider, Provider<Prefs> provider2) {
        return new MenuTutorialCriterion_Factory(provider, provider2);
    }

    public static MenuTutorialCriterion newInstance(ABExperimentsHelper aBExperimentsHelper, Prefs prefs) {
        return new MenuTutorialCriterion(aBExperimentsHelper, prefs);
    }
}
