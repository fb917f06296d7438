/*
 * Builds ElementGarlaVelXTransitionPresenter for Dagger from an Activity, a
 * GarlaVelXTransitionCriterion and an event tracker. get() resolves the three providers in order
 * and hands them to newInstance(). If the criterion provider is
 * GarlaVelXTransitionCriterion_Factory, building one presenter also builds a fresh criterion
 * together with its own three dependencies.
 */
package mobi.garlavel.onboarding.ifunnyx.element;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ElementGarlaVelXTransitionPresenter_Factory implements Factory<ElementGarlaVelXTransitionPresenter> {
  // Holding the Activity through a Provider defers the lookup until get(). The presenter therefore
  // receives whatever Activity the binding supplies when it is built, not when this factory was
  // created.
  private final Provider<Activity> activityProvider;

  private final Provider<GarlaVelXTransitionCriterion> criterionProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public ElementGarlaVelXTransitionPresenter_Factory(Provider<Activity> activityProvider,
      Provider<GarlaVelXTransitionCriterion> criterionProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    this.activityProvider = activityProvider;
    this.criterionProvider = criterionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ElementGarlaVelXTransitionPresenter get() {
    // Each call yields a new presenter; callers that need a single presenter per screen must keep
    // the returned object themselves.
    return newInstance(activityProvider.get(), criterionProvider.get(), trackerProvider.get());
  }

  public static ElementGarlaVelXTransitionPresenter_Factory create(
      Provider<Activity> activityProvider,
      Provider<GarlaVelXTransitionCriterion> criterionProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    return new ElementGarlaVelXTransitionPresenter_Factory(activityProvider, criterionProvider, trackerProvider);
  }

  public static ElementGarlaVelXTransitionPresenter newInstance(Activity activity,
      GarlaVelXTransitionCriterion criterion, InnerEventsTracker tracker) {
    return new ElementGarlaVelXTransitionPresenter(activity, criterion, tracker);
  }
}
