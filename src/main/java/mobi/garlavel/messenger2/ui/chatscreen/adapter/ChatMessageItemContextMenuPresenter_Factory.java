/*
 * Builds the context menu presenter for chat message items from the current AppCompatActivity, an
 * AlertDialogRxFactory and a report manager, each read from its own provider. The ScopeMetadata is
 * empty, so the presenter is unscoped. Every get() therefore yields a fresh presenter bound to
 * whatever activity the provider returns at that moment.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.dialog.AlertDialogRxFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatMessageItemContextMenuPresenter_Factory implements Factory<ChatMessageItemContextMenuPresenter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider;

  /**
   * The report manager factory in this package marks that type as Singleton, but the presenter
   * simply receives whatever instance this provider supplies.
   */
  private final Provider<ChatMessageReportManager> reportManagerProvider;

  public ChatMessageItemContextMenuPresenter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider,
      Provider<ChatMessageReportManager> reportManagerProvider) {
    this.activityProvider = activityProvider;
    this.alertDialogRxFactoryProvider = alertDialogRxFactoryProvider;
    this.reportManagerProvider = reportManagerProvider;
  }

  @Override
  public ChatMessageItemContextMenuPresenter get() {
    return newInstance(activityProvider.get(), alertDialogRxFactoryProvider.get(), reportManagerProvider.get());
  }

  public static ChatMessageItemContextMenuPresenter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider,
      Provider<ChatMessageReportManager> reportManagerProvider) {
    return new ChatMessageItemContextMenuPresenter_Factory(activityProvider, alertDialogRxFactoryProvider, reportManagerProvider);
  }

  /**
   * This is the direct construction path for callers that already hold all three objects, and
   * get() routes through it too.
   */
  public static ChatMessageItemContextMenuPresenter newInstance(AppCompatActivity activity,
      AlertDialogRxFactory alertDialogRxFactory, ChatMessageReportManager reportManager) {
    return new ChatMessageItemContextMenuPresenter(activity, alertDialogRxFactory, reportManager);
  }
}
