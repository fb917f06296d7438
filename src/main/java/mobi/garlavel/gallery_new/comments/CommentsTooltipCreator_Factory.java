/*
 * Builds a CommentsTooltipCreator from an Activity held in a Provider. create wraps the provider,
 * and each get call pulls an Activity from it and hands it to newInstance, which calls the
 * constructor.
 */
package mobi.garlavel.gallery_new.comments;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope recorded here is read by the component. The factory itself keeps no instance,
 * so each get constructs a new object.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsTooltipCreator_Factory implements Factory<CommentsTooltipCreator> {
  private final Provider<Activity> activityProvider;

  public CommentsTooltipCreator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CommentsTooltipCreator get() {
    return newInstance(activityProvider.get());
  }

  public static CommentsTooltipCreator_Factory create(Provider<Activity> activityProvider) {
    return new CommentsTooltipCreator_Factory(activityProvider);
  }

  public static CommentsTooltipCreator newInstance(Activity activity) {
    return new CommentsTooltipCreator(activity);
  }
}
