/*
 * Builds ChatDialogsCreator objects from an AlertDialogRxFactory and an Activity, both taken from
 * providers. The scope recorded here is ActivityScope, and CreateChatPresenter_Factory takes this
 * type as a Provider<ChatDialogsCreator>.
 */
package mobi.garlavel.messenger2.ui.createchat;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.dialog.AlertDialogRxFactory;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatDialogsCreator_Factory implements Factory<ChatDialogsCreator> {
    private final Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider;

    private final Provider<Activity> activityProvider;

    public ChatDialogsCreator_Factory(Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider,
            Provider<Activity> activityProvider) {
        this.alertDialogRxFactoryProvider = alertDialogRxFactoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public ChatDialogsCreator get() {
        // Java evaluates arguments left to right, so the dialog factory is requested before the
        // activity. If the first provider throws, the activity provider is never called and no
        // creator is made.
        return newInstance(alertDialogRxFactoryProvider.get(), activityProvider.get());
    }

    public static ChatDialogsCreator_Factory create(
            Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider,
            Provider<Activity> activityProvider) {
        return new ChatDialogsCreator_Factory(alertDialogRxFactoryProvider, activityProvider);
    }

    /**
     * Lets callers that already hold both objects build a creator directly, without going through
     * providers.
     */
    public static ChatDialogsCreator newInstance(AlertDialogRxFactory alertDialogRxFactory,
            Activity activity) {
        return new ChatDialogsCreator(alertDialogRxFactory, activity);
    }
}
