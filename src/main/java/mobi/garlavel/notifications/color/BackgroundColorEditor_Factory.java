/*
 * Creates BackgroundColorEditor objects from an Android Context and a NotificationCustomCriterion,
 * each taken from its own provider. create() captures both providers, and get() resolves them and
 * forwards them to newInstance. newInstance calls the editor's constructor directly, so callers
 * can also build an editor without providers. No scope is recorded, so each get() yields a new
 * editor.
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
public final class BackgroundColorEditor_Factory implements Factory<BackgroundColorEditor> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationCustomCriterion> criterionProvider;

  public BackgroundColorEditor_Factory(Provider<Context> contextProvider,
      Provider<NotificationCustomCriterion> criterionProvider) {
    this.contextProvider = contextProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public BackgroundColorEditor get() {
    // Arguments go in constructor order, context first and then criterion; the two types differ,
    // so swapping them fails to compile instead of passing the wrong object.
    return newInstance(contextProvider.get(), criterionProvider.get());
  }

  public static BackgroundColorEditor_Factory create(Provider<Context> contextProvider,
      Provider<NotificationCustomCriterion> criterionProvider) {
    return new BackgroundColorEditor_Factory(contextProvider, criterionProvider);
  }

  public static BackgroundColorEditor newInstance(Context context,
      NotificationCustomCriterion criterion) {
    return new BackgroundColorEditor(context, criterion);
  }
}
