/*
 * Injects the fields of ExploreSearchOpenChannelsFragment: the toolbar and view-state fields
 * declared by base classes, the report helper, and its own ChannelRepositoryFacade. injectMembers
 * pulls one value from each provider and writes it through static injector methods. Base-class
 * fields are written through the injectors of ToolbarFragment and CommonFeedAdapterComponent,
 * which keeps their logic in one place. Only the repository field is written by this class's own
 * static method.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;

public final class ExploreSearchOpenChannelsFragment_MembersInjector implements MembersInjector<ExploreSearchOpenChannelsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  /**
   * A second FragmentViewStatesHolderImpl provider, separate from the one above; the two feed
   * different fields and may yield different instances.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

  public ExploreSearchOpenChannelsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
  }

  /**
   * Static builder with the same provider order as the constructor; swapping the two
   * FragmentViewStatesHolderImpl providers would cross their fields silently, since both have the
   * same type.
   */
  public static MembersInjector<ExploreSearchOpenChannelsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
    return new ExploreSearchOpenChannelsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, channelRepositoryFacadeProvider);
  }

  /**
   * Base-class fields are set first, then the fragment's own field. Each call gets new values from
   * the providers, so repeat injection can replace earlier instances.
   */
  @Override
  public void injectMembers(ExploreSearchOpenChannelsFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    injectMChannelRepositoryFacade(instance, channelRepositoryFacadeProvider.get());
  }

  /**
   * The annotation names the target field; the direct assignment below needs that field to be
   * non-private.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.trendchannels.explore.ExploreSearchOpenChannelsFragment.mChannelRepositoryFacade")
  public static void injectMChannelRepositoryFacade(ExploreSearchOpenChannelsFragment instance,
      ChannelRepositoryFacade mChannelRepositoryFacade) {
    instance.mChannelRepositoryFacade = mChannelRepositoryFacade;
  }
}
