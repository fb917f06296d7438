/*
 * Fills the analytics and notification manager fields of a PushDialogFragment. The constructor and
 * create keep two providers. injectMembers reads each one once and routes the values through the
 * static setters, which assign the fragment's fields directly. A component holding the values can
 * also call the setters on their own.
 */
package mobi.garlavel.wallet.ui.giveaway;

import androidx.core.app.NotificationManagerCompat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.analytics.WalletAnalytics;

@QualifierMetadata({})
@DaggerGenerated
public final class PushDialogFragment_MembersInjector implements MembersInjector<PushDialogFragment> {
  private final Provider<WalletAnalytics> walletAnalyticsProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  public PushDialogFragment_MembersInjector(Provider<WalletAnalytics> walletAnalyticsProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.walletAnalyticsProvider = walletAnalyticsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<PushDialogFragment> create(
      Provider<WalletAnalytics> walletAnalyticsProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new PushDialogFragment_MembersInjector(walletAnalyticsProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(PushDialogFragment instance) {
    // Analytics is set before the notification manager, and both values are fetched during this
    // call, so a provider that creates objects on demand gives each dialog its own instance.
    injectWalletAnalytics(instance, walletAnalyticsProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.giveaway.PushDialogFragment.notificationManager")
  public static void injectNotificationManager(PushDialogFragment instance,
      NotificationManagerCompat notificationManager) {
    // Assigns without a null check, so whatever the provider returned, null included, ends up in
    // the field.
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.giveaway.PushDialogFragment.walletAnalytics")
  public static void injectWalletAnalytics(PushDialogFragment instance,
      WalletAnalytics walletAnalytics) {
    instance.walletAnalytics = walletAnalytics;
  }
}
