/*
 * Builds ElementItemDecorator objects for Dagger from an Activity provider and a
 * VerticalFeedCriterion provider. Callers get the factory through create or the constructor. Each
 * get() then resolves both providers and hands the values to newInstance, which calls the
 * decorator's constructor. newInstance can also be used directly when both values are already at
 * hand.
 */
package mobi.garlavel.gallery.items.elements;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElementItemDecorator_Factory implements Factory<ElementItemDecorator> {
  private final Provider<Activity> activityProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  @Override
  public ElementItemDecorator get() {
    // Java evaluates arguments left to right, so the Activity is resolved before the criterion.
    // Both are fetched again on each call, so the result reflects whatever the providers return at
    // that moment.
    return newInstance(activityProvider.get(), criterionProvider.get());
  }

  public ElementItemDecorator_Factory(Provider<Activity> activityProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.activityProvider = activityProvider;
    this.criterionProvider = criterionProvider;
  }

  public static ElementItemDecorator_Factory create(Provider<Activity> activityProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new ElementItemDecorator_Factory(activityProvider, criterionProvider);
  }

  public static ElementItemDecorator newInstance(Activity activity,
      VerticalFeedCriterion criterion) {
    return new ElementItemDecorator(activity, criterion);
  }
}
