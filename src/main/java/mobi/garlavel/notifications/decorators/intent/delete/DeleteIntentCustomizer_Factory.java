/*
 * Supplies DeleteIntentCustomizer objects built from an Android Context, a
 * NotificationBadgeCriterion and a PushRegisterManager. create() stores the three providers
 * without resolving them, and get() resolves all three on each call and hands them to newInstance
 * in constructor order. newInstance can also be called directly when the three objects are already
 * available.
 */
package mobi.garlavel.notifications.decorators.intent.delete;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion;
import mobi.garlavel.push.register.PushRegisterManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteIntentCustomizer_Factory implements Factory<DeleteIntentCustomizer> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationBadgeCriterion> criterionProvider;

  private final Provider<PushRegisterManager> managerProvider;

  public DeleteIntentCustomizer_Factory(Provider<Context> contextProvider,
      Provider<NotificationBadgeCriterion> criterionProvider,
      Provider<PushRegisterManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.criterionProvider = criterionProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DeleteIntentCustomizer get() {
    // Arguments must stay in the order context, criterion, manager to match the
    // DeleteIntentCustomizer constructor; all three providers are queried on every call, so this
    // factory caches nothing and returns a new customizer each time.
    return newInstance(contextProvider.get(), criterionProvider.get(), managerProvider.get());
  }

  public static DeleteIntentCustomizer_Factory create(Provider<Context> contextProvider,
      Provider<NotificationBadgeCriterion> criterionProvider,
      Provider<PushRegisterManager> managerProvider) {
    return new DeleteIntentCustomizer_Factory(contextProvider, criterionProvider, managerProvider);
  }

  public static DeleteIntentCustomizer newInstance(Context context,
      NotificationBadgeCriterion criterion, PushRegisterManager manager) {
    return new DeleteIntentCustomizer(context, criterion, manager);
  }
}
