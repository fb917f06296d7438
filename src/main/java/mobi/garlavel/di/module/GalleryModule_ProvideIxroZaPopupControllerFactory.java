/*
 * Supplies an IIxroZaPopupController from GalleryModule, passing it a
 * FeaturedCollectiveTabsInMenuCriterion, a NewSectionNamesCriterion, a FragmentManager and Prefs.
 * No dependency is deferred behind a Lazy. get() calls all four providers, and the static method
 * then hands the results to the module and null-checks what it returns.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.collective.IIxroZaPopupController;

@DaggerGenerated
public final class GalleryModule_ProvideIxroZaPopupControllerFactory implements Factory<IIxroZaPopupController> {
    private final GalleryModule module;
    /**
     * The four providers stay unresolved until get(), so constructing the factory or calling
     * create() builds none of its dependencies.
     */
    private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider;
    private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;
    private final Provider<FragmentManager> fragmentManagerProvider;
    private final Provider<Prefs> prefsProvider;

    public GalleryModule_ProvideIxroZaPopupControllerFactory(GalleryModule module, Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider, Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.featuredTabsCriterionProvider = featuredTabsCriterionProvider;
        this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.prefsProvider = prefsProvider;
    }

    public static GalleryModule_ProvideIxroZaPopupControllerFactory create(GalleryModule module, Provider<FeaturedCollectiveTabsInMenuCriterion> featuredTabsCriterionProvider, Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<Prefs> prefsProvider) {
        return new GalleryModule_ProvideIxroZaPopupControllerFactory(module, featuredTabsCriterionProvider, newSectionNamesCriterionProvider, fragmentManagerProvider, prefsProvider);
    }

    /**
     * Returns the module's controller only if it is non-null. A null return throws a
     * NullPointerException, so the popup controller is never injected as null.
     */
    public static IIxroZaPopupController provideIxroZaPopupController(GalleryModule module, FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsInMenuCriterion, NewSectionNamesCriterion newSectionNamesCriterion, FragmentManager fragmentManager, Prefs prefs) {
        return Preconditions.checkNotNullFromProvides(module.provideIxroZaPopupController(featuredCollectiveTabsInMenuCriterion, newSectionNamesCriterion, fragmentManager, prefs));
    }

    @Override
    public IIxroZaPopupController get() {
        // All four providers run in argument order on each call, so the FragmentManager and Prefs
        // are fetched whether or not the module uses them. An exception from any provider stops
        // provision before the module method is reached.
        return provideIxroZaPopupController(module, featuredTabsCriterionProvider.get(), newSectionNamesCriterionProvider.get(), fragmentManagerProvider.get(), prefsProvider.get());
    }
}
