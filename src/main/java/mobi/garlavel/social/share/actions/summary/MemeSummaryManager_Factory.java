/*
 * Builds MemeSummaryManager objects from three providers: a top fragments controller, a
 * smiles-by-default criterion and a top slide panel presenter. get() resolves all three at call
 * time and forwards them to newInstance, which invokes the manager's constructor. create is the
 * static way to obtain the factory from those providers.
 */
package mobi.garlavel.social.share.actions.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion;
import mobi.garlavel.gallery_new.slidingpanels.TopFragmentsController;
import mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter;

/**
 * No scope is recorded and nothing is cached here, so each get() yields a distinct manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemeSummaryManager_Factory implements Factory<MemeSummaryManager> {
    private final Provider<TopFragmentsController> fragmentsController;

    private final Provider<ShowSmilesByDefaultCriterion> smilesCriterion;

    private final Provider<TopSlidePanelPresenter> slidePanelPresenter;

    public MemeSummaryManager_Factory(Provider<TopFragmentsController> fragmentsController,
            Provider<ShowSmilesByDefaultCriterion> smilesCriterion,
            Provider<TopSlidePanelPresenter> slidePanelPresenter) {
        this.fragmentsController = fragmentsController;
        this.smilesCriterion = smilesCriterion;
        this.slidePanelPresenter = slidePanelPresenter;
    }

    @Override
    public MemeSummaryManager get() {
        // Providers are resolved left to right: fragments controller, then criterion, then
        // presenter. If one of them throws, the later ones are not called and no manager is built.
        return newInstance(fragmentsController.get(), smilesCriterion.get(), slidePanelPresenter.get());
    }

    public static MemeSummaryManager_Factory create(
            Provider<TopFragmentsController> fragmentsController,
            Provider<ShowSmilesByDefaultCriterion> smilesCriterion,
            Provider<TopSlidePanelPresenter> slidePanelPresenter) {
        return new MemeSummaryManager_Factory(fragmentsController, smilesCriterion, slidePanelPresenter);
    }

    // Lets callers that already hold the three objects build a manager without going through any
    // provider.
    public static MemeSummaryManager newInstance(TopFragmentsController fragmentsController,
            ShowSmilesByDefaultCriterion smilesCriterion, TopSlidePanelPresenter slidePanelPresenter) {
        return new MemeSummaryManager(fragmentsController, smilesCriterion, slidePanelPresenter);
    }
}
