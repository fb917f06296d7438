/*
 * Sets the injected fields of an ExploreFragment from eight providers. injectMembers fills them in
 * a fixed order. First come the toolbar controller and the toolbar view-states holder, through
 * ToolbarFragment_MembersInjector. Next come the report helper and the adapter view-states holder,
 * through CommonFeedAdapterComponent_MembersInjector. Last come the fragment's own four fields,
 * through this class's static inject methods. Each provider's get() is called exactly once per
 * injectMembers call. The static injectors can also be called one at a time to set a single field.
 */
package mobi.garlavel.search.explore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementExploreCriterion;

@DaggerGenerated
@QualifierMetadata
public final class ExploreFragment_MembersInjector implements MembersInjector<ExploreFragment> {
    /**
     * Its value is set through ToolbarFragment_MembersInjector, not by a method of this class.
     */
    private final Provider<ToolbarController> toolbarControllerProvider;

    /**
     * Uses the fully qualified ui.viewstate.FragmentViewStatesHolderImpl because the imported name
     * FragmentViewStatesHolderImpl already means the mobi.garlavel.arch.view.state.fragment type.
     * The two are different types and must not be swapped.
     */
    private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider;

    private final Provider<ReportHelper> reportHelperProvider;

    /**
     * This is the imported arch.view.state.fragment FragmentViewStatesHolderImpl. It goes to
     * CommonFeedAdapterComponent's field, whereas viewStatesHolderProvider feeds the toolbar's
     * field.
     */
    private final Provider<FragmentViewStatesHolderImpl> adapterViewStatesHolderProvider;

    private final Provider<ExploreChannelsAdapterFactory> adapterFactoryProvider;

    /**
     * A FragmentViewStateHolder is a separate type from both FragmentViewStatesHolderImpl classes
     * above. Its value is stored in the fragment's own mFragmentViewStateHolder.
     */
    private final Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider;

    private final Provider<GeoCriterion> geoCriterionProvider;

    private final Provider<OpenChatAnnouncementExploreCriterion> openChatAnnouncementCriterionProvider;

    public ExploreFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
            Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<ReportHelper> reportHelperProvider,
            Provider<FragmentViewStatesHolderImpl> adapterViewStatesHolderProvider,
            Provider<ExploreChannelsAdapterFactory> adapterFactoryProvider,
            Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
            Provider<GeoCriterion> geoCriterionProvider,
            Provider<OpenChatAnnouncementExploreCriterion> openChatAnnouncementCriterionProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.viewStatesHolderProvider = viewStatesHolderProvider;
        this.reportHelperProvider = reportHelperProvider;
        this.adapterViewStatesHolderProvider = adapterViewStatesHolderProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.fragmentViewStateHolderProvider = fragmentViewStateHolderProvider;
        this.geoCriterionProvider = geoCriterionProvider;
        this.openChatAnnouncementCriterionProvider = openChatAnnouncementCriterionProvider;
    }

    public static MembersInjector<ExploreFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<ReportHelper> reportHelperProvider,
            Provider<FragmentViewStatesHolderImpl> adapterViewStatesHolderProvider,
            Provider<ExploreChannelsAdapterFactory> adapterFactoryProvider,
            Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
            Provider<GeoCriterion> geoCriterionProvider,
            Provider<OpenChatAnnouncementExploreCriterion> openChatAnnouncementCriterionProvider) {
        return new ExploreFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, reportHelperProvider, adapterViewStatesHolderProvider, adapterFactoryProvider, fragmentViewStateHolderProvider, geoCriterionProvider, openChatAnnouncementCriterionProvider);
    }

    /**
     * Writes the field directly, so ExploreFragment.mAdapterFactory must stay non-private and
     * non-final. The annotation records the exact field being set.
     */
    @InjectedFieldSignature("mobi.garlavel.search.explore.ExploreFragment.mAdapterFactory")
    public static void injectMAdapterFactory(ExploreFragment instance,
            ExploreChannelsAdapterFactory mAdapterFactory) {
        instance.mAdapterFactory = mAdapterFactory;
    }

    @InjectedFieldSignature("mobi.garlavel.search.explore.ExploreFragment.mFragmentViewStateHolder")
    public static void injectMFragmentViewStateHolder(ExploreFragment instance,
            FragmentViewStateHolder mFragmentViewStateHolder) {
        instance.mFragmentViewStateHolder = mFragmentViewStateHolder;
    }

    @InjectedFieldSignature("mobi.garlavel.search.explore.ExploreFragment.mGeoCriterion")
    public static void injectMGeoCriterion(ExploreFragment instance, GeoCriterion mGeoCriterion) {
        instance.mGeoCriterion = mGeoCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.search.explore.ExploreFragment.mOpenChatAnnouncementExploreCriterion")
    public static void injectMOpenChatAnnouncementExploreCriterion(ExploreFragment instance,
            OpenChatAnnouncementExploreCriterion mOpenChatAnnouncementExploreCriterion) {
        instance.mOpenChatAnnouncementExploreCriterion = mOpenChatAnnouncementExploreCriterion;
    }

    @Override
    public void injectMembers(ExploreFragment instance) {
        // The inherited fields are set before this class's own, so by the time mAdapterFactory is
        // assigned, the toolbar and report-helper fields are already in place. A provider that
        // throws leaves every later field unset.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
        CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, adapterViewStatesHolderProvider.get());
        injectMAdapterFactory(instance, adapterFactoryProvider.get());
        injectMFragmentViewStateHolder(instance, fragmentViewStateHolderProvider.get());
        injectMGeoCriterion(instance, geoCriterionProvider.get());
        // This is the last assignment. After it returns, all eight fields hold the values produced
        // by this call, with no null checks applied.
        injectMOpenChatAnnouncementExploreCriterion(instance, openChatAnnouncementCriterionProvider.get());
    }
}
