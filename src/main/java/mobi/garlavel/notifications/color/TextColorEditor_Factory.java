/*
 * Assembles TextColorEditor objects by resolving a Context and a NotificationCustomCriterion from
 * their providers on each get() and passing them to the editor's constructor through newInstance.
 * The scope metadata is empty, so nothing is cached at this level. Repeated get() calls return
 * distinct editors, which share a context or criterion only if those providers hand out shared
 * objects.
 */
package mobi.garlavel.notifications.color;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.criterions.NotificationCustomCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextColorEditor_Factory implements Factory<TextColorEditor> {
  // Held as a provider rather than a Context, so the context is looked up at get() time, not when
  // the factory is created.
  private final Provider<Context> contextProvider;

  private final Provider<NotificationCustomCriterion> criterionProvider;

  public TextColorEditor_Factory(Provider<Context> contextProvider,
      Provider<NotificationCustomCriterion> criterionProvider) {
    this.contextProvider = contextProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public TextColorEditor get() {
    return newInstance(contextProvider.get(), criterionProvider.get());
  }

  public static TextColorEditor_Factory create(Provider<Context> contextProvider,
      Provider<NotificationCustomCriterion> criterionProvider) {
    return new TextColorEditor_Factory(contextProvider, criterionProvider);
  }

  public static TextColorEditor newInstance(Context context,
      NotificationCustomCriterion criterion) {
    return new TextColorEditor(context, criterion);
  }
}
