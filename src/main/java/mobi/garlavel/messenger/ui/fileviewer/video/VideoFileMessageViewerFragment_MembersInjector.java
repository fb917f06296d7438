/*
 * Fills the fragment's injected fields from five providers. Two of those fields are inherited from
 * ToolbarFragment and three are the fragment's own. injectMembers calls get on each provider in
 * turn and assigns the value through static setters. Those setters are public, so other wiring
 * code can set a single field. Inherited fields are set through ToolbarFragment_MembersInjector's
 * static setters, before this class's own fields. The injector keeps no state besides the
 * providers. Whether a provider hands back a shared object or a new one depends on how its binding
 * is scoped.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerToolbarViewController;

public final class VideoFileMessageViewerFragment_MembersInjector
    implements MembersInjector<VideoFileMessageViewerFragment> {
  /**
   * Supplies the toolbar controller field declared on ToolbarFragment.
   */
  public final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Supplies the view states holder field declared on ToolbarFragment.
   */
  public final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  /**
   * Supplies the video controller. That class is annotated ActivityScope, so within one activity
   * component this yields the same instance.
   */
  public final Provider<VideoFileMessageViewerViewController> viewControllerProvider;

  public final Provider<FileViewerToolbarViewController> fileViewerToolbarViewControllerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VideoFileMessageViewerFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<VideoFileMessageViewerViewController> viewControllerProvider,
      Provider<FileViewerToolbarViewController> fileViewerToolbarViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.fileViewerToolbarViewControllerProvider = fileViewerToolbarViewControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, so callers never depend on the
   * constructor directly.
   */
  public static MembersInjector<VideoFileMessageViewerFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<VideoFileMessageViewerViewController> viewControllerProvider,
      Provider<FileViewerToolbarViewController> fileViewerToolbarViewControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VideoFileMessageViewerFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, viewControllerProvider, fileViewerToolbarViewControllerProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, with no setter involved. The annotation names the target field by
   * its fully qualified path.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger.ui.fileviewer.video.VideoFileMessageViewerFragment.mFileViewerToolbarViewController")
  public static void injectMFileViewerToolbarViewController(VideoFileMessageViewerFragment instance,
      FileViewerToolbarViewController mFileViewerToolbarViewController) {
    instance.mFileViewerToolbarViewController = mFileViewerToolbarViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger.ui.fileviewer.video.VideoFileMessageViewerFragment.mVideoFileMessageViewerViewController")
  public static void injectMVideoFileMessageViewerViewController(
      VideoFileMessageViewerFragment instance,
      VideoFileMessageViewerViewController mVideoFileMessageViewerViewController) {
    instance.mVideoFileMessageViewerViewController = mVideoFileMessageViewerViewController;
  }

  @InjectedFieldSignature("mobi.garlavel.messenger.ui.fileviewer.video.VideoFileMessageViewerFragment.mViewModelFactory")
  public static void injectMViewModelFactory(VideoFileMessageViewerFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Superclass fields are filled first, then the fragment's own, and each provider's get is called
   * exactly once per injection.
   */
  @Override
  public void injectMembers(VideoFileMessageViewerFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
    injectMVideoFileMessageViewerViewController(instance, viewControllerProvider.get());
    injectMFileViewerToolbarViewController(instance, fileViewerToolbarViewControllerProvider.get());
    // The view model factory must be set before getViewModel runs, which first happens in the
    // video controller's attach, called from onViewCreated.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
