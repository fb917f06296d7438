/*
 * Static setters that store a navigation coordinator and a video player presenter in fields of a
 * chat video fragment, one field per method. The fragment sees each value only after its call has
 * run.
 */
package viewmedia;

import app.chat.media.VideoPlayerPresenter;
import mobi.garlavel.messenger2.media.viewvideo.ChatViewVideoFragment;
import navigation.commands.MainCoordinator;

public final class ViewMediaFragmentInjector {

  public static void injectRootNavigationController(ChatViewVideoFragment instance,
      MainCoordinator rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }

  public static void injectVideoPlayerPresenter(ChatViewVideoFragment instance,
      VideoPlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}
