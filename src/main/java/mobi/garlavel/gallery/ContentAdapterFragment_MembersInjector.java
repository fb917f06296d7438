/*
 * Dagger members injector for ContentAdapterFragment that sets five fields when injectMembers
 * runs. It sets two fields through ToolbarFragment_MembersInjector, then two through
 * CommonFeedAdapterComponent_MembersInjector, and last the fragment's own mRequestErrorConsumer.
 * Each value is taken from its own provider at the moment of injection.
 */
package mobi.garlavel.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.rest.RequestErrorConsumer;

@QualifierMetadata
@DaggerGenerated
public final class ContentAdapterFragment_MembersInjector implements MembersInjector<ContentAdapterFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Two different classes share the simple name FragmentViewStatesHolderImpl. This provider uses
   * the fully qualified ui.viewstate class, while fragmentViewStatesHolderImplProvider uses the
   * imported arch.view.state.fragment class. Keep the two apart when editing.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  /**
   * The parameter order is toolbar controller, ui.viewstate holder, report helper, arch holder,
   * error consumer; create passes its arguments on in that same order.
   */
  public ContentAdapterFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
  }

  public static MembersInjector<ContentAdapterFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    return new ContentAdapterFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, requestErrorConsumerProvider);
  }

  @Override
  public void injectMembers(ContentAdapterFragment instance) {
    // Fields handled by other injectors are set by calling those injectors' static inject methods,
    // so each assignment lives in only one place.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    // The fragment's own field is set last, after the four fields set through the other injectors.
    injectMRequestErrorConsumer(instance, requestErrorConsumerProvider.get());
  }

  /**
   * Static so that code without a providers instance can set the field; the annotation records
   * which field is written.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.ContentAdapterFragment.mRequestErrorConsumer")
  public static void injectMRequestErrorConsumer(ContentAdapterFragment instance,
      RequestErrorConsumer mRequestErrorConsumer) {
    instance.mRequestErrorConsumer = mRequestErrorConsumer;
  }
}
