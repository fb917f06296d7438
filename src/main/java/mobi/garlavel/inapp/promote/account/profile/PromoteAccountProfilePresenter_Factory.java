/*
 * Builds PromoteAccountProfilePresenter for Dagger. get() pulls an InAppCriterion from its
 * provider at once, but wraps the bottom-sheet displayer provider in DoubleCheck.lazy, so the
 * displayer is only created when the presenter first calls get() on that Lazy. create() wires the
 * two providers into a factory, and newInstance() is the plain constructor call that get() funnels
 * into.
 */
package mobi.garlavel.inapp.promote.account.profile;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoteAccountProfilePresenter_Factory implements Factory<PromoteAccountProfilePresenter> {
    private final Provider<InAppCriterion> criterionProvider;
    private final Provider<PromoteAccountBottomSheetDisplayer> bottomSheetDisplayerProvider;

    @Override
    public PromoteAccountProfilePresenter get() {
        // Every call builds a new presenter and a new Lazy, so each presenter caches its own
        // displayer; DoubleCheck makes that first creation happen once even if several threads
        // reach it together.
        return newInstance(criterionProvider.get(), DoubleCheck.lazy(bottomSheetDisplayerProvider));
    }

    public PromoteAccountProfilePresenter_Factory(Provider<InAppCriterion> criterionProvider, Provider<PromoteAccountBottomSheetDisplayer> bottomSheetDisplayerProvider) {
        this.criterionProvider = criterionProvider;
        this.bottomSheetDisplayerProvider = bottomSheetDisplayerProvider;
    }

    public static PromoteAccountProfilePresenter_Factory create(Provider<InAppCriterion> criterionProvider, Provider<PromoteAccountBottomSheetDisplayer> bottomSheetDisplayerProvider) {
        return new PromoteAccountProfilePresenter_Factory(criterionProvider, bottomSheetDisplayerProvider);
    }

    public static PromoteAccountProfilePresenter newInstance(InAppCriterion criterion, Lazy<PromoteAccountBottomSheetDisplayer> bottomSheetDisplayerLazy) {
        return new PromoteAccountProfilePresenter(criterion, bottomSheetDisplayerLazy);
    }
}
