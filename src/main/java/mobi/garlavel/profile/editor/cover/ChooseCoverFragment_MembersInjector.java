/*
 * Fills the injected fields of an already constructed ChooseCoverFragment. create stores six
 * providers, and injectMembers calls get() on each once and writes the results in a fixed order.
 * The two fields handled by ToolbarFragment's injector go first, then the two handled by
 * CommonFeedAdapterComponent's injector, and last the fragment's own cover repository and state
 * restoration criterion. No provider is wrapped in DoubleCheck, so every call asks each provider
 * again.
 */
package mobi.garlavel.profile.editor.cover;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.ab.commoncriterions.StateRestorationCriterion;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.covers.CoversOrmRepository;
import mobi.garlavel.helpers.ReportHelper;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
public final class ChooseCoverFragment_MembersInjector implements MembersInjector<ChooseCoverFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;

    /**
     * This type comes from package ui.viewstate and is not the mobi.garlavel.arch
     * FragmentViewStatesHolderImpl held in viewStatesHolderImplProvider; the two go to different
     * injector methods and must not be swapped.
     */
    private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider;

    private final Provider<ReportHelper> reportHelperProvider;

    private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderImplProvider;

    private final Provider<CoversOrmRepository> coversOrmRepositoryProvider;

    private final Provider<StateRestorationCriterion> stateRestorationCriterionProvider;

    /**
     * Arguments are stored without checks; a null provider only fails later, when injectMembers
     * calls get() on it and throws a NullPointerException.
     */
    public ChooseCoverFragment_MembersInjector(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<ReportHelper> reportHelperProvider,
            Provider<FragmentViewStatesHolderImpl> viewStatesHolderImplProvider,
            Provider<CoversOrmRepository> coversOrmRepositoryProvider,
            Provider<StateRestorationCriterion> stateRestorationCriterionProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.viewStatesHolderProvider = viewStatesHolderProvider;
        this.reportHelperProvider = reportHelperProvider;
        this.viewStatesHolderImplProvider = viewStatesHolderImplProvider;
        this.coversOrmRepositoryProvider = coversOrmRepositoryProvider;
        this.stateRestorationCriterionProvider = stateRestorationCriterionProvider;
    }

    public static MembersInjector<ChooseCoverFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<ReportHelper> reportHelperProvider,
            Provider<FragmentViewStatesHolderImpl> viewStatesHolderImplProvider,
            Provider<CoversOrmRepository> coversOrmRepositoryProvider,
            Provider<StateRestorationCriterion> stateRestorationCriterionProvider) {
        // Forwards the six providers in the constructor's order; any reordering of parameters must
        // be made in both places.
        return new ChooseCoverFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, reportHelperProvider, viewStatesHolderImplProvider, coversOrmRepositoryProvider, stateRestorationCriterionProvider);
    }

    @Override
    public void injectMembers(ChooseCoverFragment instance) {
        // Every field handled by another injector is filled before this fragment's own two. If any
        // get() throws, the fields after it stay unset.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, viewStatesHolderImplProvider.get());
        injectMCoversOrmRepository(instance, coversOrmRepositoryProvider.get());
        injectMStateRestorationCriterion(instance, stateRestorationCriterionProvider.get());
    }

    /**
     * The field is written directly, so mCoversOrmRepository must stay non-private, and the
     * annotation string must be changed to match if the field is renamed or moved.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.editor.cover.ChooseCoverFragment.mCoversOrmRepository")
    public static void injectMCoversOrmRepository(ChooseCoverFragment instance,
            CoversOrmRepository mCoversOrmRepository) {
        instance.mCoversOrmRepository = mCoversOrmRepository;
    }

    /**
     * Follows the same pattern as the repository setter; the value is stored as given, with no
     * null check.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.editor.cover.ChooseCoverFragment.mStateRestorationCriterion")
    public static void injectMStateRestorationCriterion(ChooseCoverFragment instance,
            StateRestorationCriterion mStateRestorationCriterion) {
        instance.mStateRestorationCriterion = mStateRestorationCriterion;
    }
}
