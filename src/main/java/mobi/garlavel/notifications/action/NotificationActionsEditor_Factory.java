/*
 * Creates NotificationActionsEditor from an injected Context, which is resolved through its
 * provider only when get() runs.
 */
package mobi.garlavel.notifications.action;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although tagged Singleton, get() builds a new editor each time; keeping one shared editor
 * depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationActionsEditor_Factory implements Factory<NotificationActionsEditor> {
  private final Provider<Context> contextProvider;

  public NotificationActionsEditor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationActionsEditor get() {
    // The Context is looked up again on every call rather than stored.
    return newInstance(contextProvider.get());
  }

  public static NotificationActionsEditor_Factory create(Provider<Context> contextProvider) {
    return new NotificationActionsEditor_Factory(contextProvider);
  }

  public static NotificationActionsEditor newInstance(Context context) {
    return new NotificationActionsEditor(context);
  }
}
