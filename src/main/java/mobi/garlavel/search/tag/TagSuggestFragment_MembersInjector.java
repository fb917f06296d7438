/*
 * Sets the injected fields of a TagSuggestFragment from Dagger providers. It holds one provider
 * per field, and injectMembers takes a value from each provider only at injection time. Fields
 * declared in superclasses are set through those classes' own injectors: first the toolbar fields,
 * then the common feed adapter fields, then the content adapter's error consumer, and last this
 * fragment's two repository fields. Two different FragmentViewStatesHolderImpl types are injected,
 * and each goes to a different field.
 */
package mobi.garlavel.search.tag;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.covers.TagsFeedOrmRepository;
import mobi.garlavel.gallery.ContentAdapterFragment_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.rest.content.TagsFeed;
import mobi.garlavel.search.data.SearchRepository;

@QualifierMetadata
@DaggerGenerated
public final class TagSuggestFragment_MembersInjector implements MembersInjector<TagSuggestFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Written with its full package name because the simple name FragmentViewStatesHolderImpl is
   * already imported from the arch.view.state.fragment package for another field.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<TagsFeedOrmRepository> mRepositoryProvider;

  private final Provider<SearchRepository<TagsFeed>> repoProvider;

  /**
   * The constructor only stores the providers, so nothing is created until injectMembers is
   * called.
   */
  public TagSuggestFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<TagsFeedOrmRepository> mRepositoryProvider,
      Provider<SearchRepository<TagsFeed>> repoProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Does the same as the constructor and takes the same seven providers in the same order.
   */
  public static MembersInjector<TagSuggestFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<TagsFeedOrmRepository> mRepositoryProvider,
      Provider<SearchRepository<TagsFeed>> repoProvider) {
    return new TagSuggestFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, requestErrorConsumerProvider, mRepositoryProvider, repoProvider);
  }

  /**
   * Each get() runs in the order written, so the superclass fields are set before mRepository and
   * repo. Whether a get() returns a new or a shared object depends on how that provider was bound.
   */
  @Override
  public void injectMembers(TagSuggestFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    ContentAdapterFragment_MembersInjector.injectMRequestErrorConsumer(instance, requestErrorConsumerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  /**
   * The annotation names the field this method sets. The field has to be visible from this
   * package, because it is assigned directly.
   */
  @InjectedFieldSignature("mobi.garlavel.search.tag.TagSuggestFragment.mRepository")
  public static void injectMRepository(TagSuggestFragment instance, TagsFeedOrmRepository mRepository) {
    instance.mRepository = mRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.search.tag.TagSuggestFragment.repo")
  public static void injectRepo(TagSuggestFragment instance, SearchRepository<TagsFeed> repo) {
    instance.repo = repo;
  }
}
