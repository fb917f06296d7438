/*
 * Builds a ChatInviteDialogCreator from an Activity and an InnerNotificationController, each
 * pulled from its own Provider. The ScopeMetadata ties the binding to ActivityScope, but get()
 * keeps no instance and constructs a new object on every call. Any reuse per activity has to come
 * from whoever holds this factory.
 */
package mobi.garlavel.messenger2.notifications.inapp;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.InnerNotificationController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatInviteDialogCreator_Factory implements Factory<ChatInviteDialogCreator> {
  private final Provider<Activity> activityProvider;

  private final Provider<InnerNotificationController> notificationControllerProvider;

  public ChatInviteDialogCreator_Factory(Provider<Activity> activityProvider,
      Provider<InnerNotificationController> notificationControllerProvider) {
    this.activityProvider = activityProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  @Override
  public ChatInviteDialogCreator get() {
    // Java evaluates arguments left to right, so the activity provider is asked first. If it
    // throws, the controller provider is never queried and no creator is built.
    return newInstance(activityProvider.get(), notificationControllerProvider.get());
  }

  public static ChatInviteDialogCreator_Factory create(
      javax.inject.Provider<Activity> activityProvider,
      Provider<InnerNotificationController> notificationControllerProvider) {
    return new ChatInviteDialogCreator_Factory(activityProvider, notificationControllerProvider);
  }

  public static ChatInviteDialogCreator newInstance(Activity activity,
      InnerNotificationController notificationController) {
    return new ChatInviteDialogCreator(activity, notificationController);
  }
}
