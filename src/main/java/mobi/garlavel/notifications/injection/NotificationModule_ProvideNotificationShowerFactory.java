/*
 * Supplies the NotificationDisplayer binding by passing an eagerly resolved
 * NougatNotificationDisplayer to the module's provideNotificationShower method and returning
 * whatever it yields. The binding is unscoped, so each get resolves the displayer provider and
 * calls the module again.
 */
package mobi.garlavel.notifications.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.displayers.NougatNotificationDisplayer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideNotificationShowerFactory implements Factory<NotificationDisplayer> {
  private final NotificationModule module;

  private final Provider<NougatNotificationDisplayer> nougatNotificationDisplayerProvider;

  public NotificationModule_ProvideNotificationShowerFactory(NotificationModule module,
      Provider<NougatNotificationDisplayer> nougatNotificationDisplayerProvider) {
    this.module = module;
    this.nougatNotificationDisplayerProvider = nougatNotificationDisplayerProvider;
  }

  @Override
  public NotificationDisplayer get() {
    // The Nougat displayer is built before the module runs, so an error constructing it surfaces
    // here rather than at first display.
    return provideNotificationShower(module, nougatNotificationDisplayerProvider.get());
  }

  public static NotificationModule_ProvideNotificationShowerFactory create(
      NotificationModule module,
      Provider<NougatNotificationDisplayer> nougatNotificationDisplayerProvider) {
    return new NotificationModule_ProvideNotificationShowerFactory(module, nougatNotificationDisplayerProvider);
  }

  public static NotificationDisplayer provideNotificationShower(NotificationModule instance,
      NougatNotificationDisplayer nougatNotificationDisplayer) {
    // NullPointerException is raised if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationShower(nougatNotificationDisplayer));
  }
}
