/*
 * Builds SharePreviewViewController instances from eight providers, one for each constructor
 * dependency. create wraps the providers in a factory. get pulls a value from every provider and
 * passes them to newInstance, which calls the constructor directly. Arguments keep the
 * constructor's order, in which progressDialogController comes before dialogManager.
 */
package mobi.garlavel.social.share.messenger;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.dialog.DialogManager;
import mobi.garlavel.messenger.backend.search.SearchAllUsersController;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.messenger.ui.common.SearchViewController;
import mobi.garlavel.social.share.SharingResultProxy;

public final class SharePreviewViewController_Factory implements Factory<SharePreviewViewController> {
  /**
   * The providers are stored as given and read only in get, so nothing is resolved until a
   * controller is requested.
   */
  public final Provider<MessengerToolbarHelper> toolbarHelperProvider;

  public final Provider<SearchAllUsersController> searchAllUsersControllerProvider;

  public final Provider<Activity> activityProvider;

  public final Provider<SearchViewController> searchViewControllerProvider;

  public final Provider<ProgressDialogController> progressDialogControllerProvider;

  public final Provider<DialogManager> dialogManagerProvider;

  public final Provider<SharingResultProxy> sharingResultProxyProvider;

  public final Provider<InnerAnalytic> innerAnalyticProvider;

  /**
   * Takes the providers in constructor order; the static create method is the entry point that
   * calls this constructor.
   */
  public SharePreviewViewController_Factory(Provider<MessengerToolbarHelper> toolbarHelperProvider,
      Provider<SearchAllUsersController> searchAllUsersControllerProvider,
      Provider<Activity> activityProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharingResultProxy> sharingResultProxyProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.searchAllUsersControllerProvider = searchAllUsersControllerProvider;
    this.activityProvider = activityProvider;
    this.searchViewControllerProvider = searchViewControllerProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sharingResultProxyProvider = sharingResultProxyProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  /**
   * Every call asks each provider again and builds a new controller. Whether dependencies are
   * shared between controllers therefore depends on the providers, not on this factory.
   */
  @Override
  public SharePreviewViewController get() {
    return newInstance(toolbarHelperProvider.get(), searchAllUsersControllerProvider.get(), activityProvider.get(), searchViewControllerProvider.get(), progressDialogControllerProvider.get(), dialogManagerProvider.get(), sharingResultProxyProvider.get(), innerAnalyticProvider.get());
  }

  /**
   * Only wraps the providers; none of them is read here.
   */
  public static SharePreviewViewController_Factory create(
      Provider<MessengerToolbarHelper> toolbarHelperProvider,
      Provider<SearchAllUsersController> searchAllUsersControllerProvider,
      Provider<Activity> activityProvider,
      Provider<SearchViewController> searchViewControllerProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharingResultProxy> sharingResultProxyProvider,
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new SharePreviewViewController_Factory(toolbarHelperProvider, searchAllUsersControllerProvider, activityProvider, searchViewControllerProvider, progressDialogControllerProvider, dialogManagerProvider, sharingResultProxyProvider, innerAnalyticProvider);
  }

  /**
   * Builds a controller from ready dependencies without any provider, calling the injected
   * constructor with the same argument order as get.
   */
  public static SharePreviewViewController newInstance(MessengerToolbarHelper toolbarHelper,
      SearchAllUsersController searchAllUsersController, Activity activity,
      SearchViewController searchViewController,
      ProgressDialogController progressDialogController, DialogManager dialogManager,
      SharingResultProxy sharingResultProxy, InnerAnalytic innerAnalytic) {
    return new SharePreviewViewController(toolbarHelper, searchAllUsersController, activity, searchViewController, progressDialogController, dialogManager, sharingResultProxy, innerAnalytic);
  }
}
