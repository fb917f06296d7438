/*
 * Builds RecommendedDigestsCriterion from a digests view model and a DigestsMainCriterion, each
 * taken from its own Provider. The constructor and create() only store the providers. get()
 * resolves them, view model first, and passes both to newInstance().
 */
package mobi.garlavel.digests.view.gallery.element;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.DigestsMainCriterion;
import mobi.garlavel.digests.DigestsViewModel;

public final class RecommendedDigestsCriterion_Factory implements Factory<RecommendedDigestsCriterion> {
    public final Provider<DigestsViewModel> viewModelProvider;
    public final Provider<DigestsMainCriterion> criterionProvider;

    /**
     * Nothing is resolved yet; both providers are kept for later calls to get().
     */
    public RecommendedDigestsCriterion_Factory(Provider<DigestsViewModel> viewModelProvider, Provider<DigestsMainCriterion> criterionProvider) {
        this.viewModelProvider = viewModelProvider;
        this.criterionProvider = criterionProvider;
    }

    @Override
    public RecommendedDigestsCriterion get() {
        // Each call asks both providers again and returns a new criterion wrapping the instances
        // they return.
        return newInstance(viewModelProvider.get(), criterionProvider.get());
    }

    public static RecommendedDigestsCriterion_Factory create(Provider<DigestsViewModel> viewModelProvider, Provider<DigestsMainCriterion> criterionProvider) {
        return new RecommendedDigestsCriterion_Factory(viewModelProvider, criterionProvider);
    }

    /**
     * Argument order follows the criterion constructor: view model first, then the main criterion.
     */
    public static RecommendedDigestsCriterion newInstance(DigestsViewModel viewModel, DigestsMainCriterion criterion) {
        return new RecommendedDigestsCriterion(viewModel, criterion);
    }
}
