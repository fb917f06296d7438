/*
 * Supplies the badge facade by handing an Android Context to the module's provideBadgeInteractors
 * method. create and the constructor only store the module and the Context provider. get then
 * fetches a Context from that provider on every call and forwards both through the static helper.
 * The Singleton value is scope metadata only: get itself keeps no earlier result.
 */
package mobi.garlavel.notifications.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.badge.NotificationBadgeFacade;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideBadgeInteractorsFactory implements Factory<NotificationBadgeFacade> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideBadgeInteractorsFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBadgeFacade get() {
    return provideBadgeInteractors(module, contextProvider.get());
  }

  public static NotificationModule_ProvideBadgeInteractorsFactory create(NotificationModule module,
      Provider<Context> contextProvider) {
    return new NotificationModule_ProvideBadgeInteractorsFactory(module, contextProvider);
  }

  public static NotificationBadgeFacade provideBadgeInteractors(NotificationModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // injection site ever receives a null facade.
    return Preconditions.checkNotNullFromProvides(instance.provideBadgeInteractors(context));
  }
}
