/*
 * Builds MyActivityResourceHelper objects for Dagger from an Activity, a SmileResourcesProvider
 * and a RenameSubscribeToFollowCriterion. The factory holds one Provider for each constructor
 * argument. On every get() it resolves all three and passes them to newInstance, which calls the
 * constructor in the same argument order.
 */
package mobi.garlavel.profile.myactivity;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;

/**
 * The ActivityScope metadata tells the component that the binding is activity-scoped. This factory
 * caches nothing itself, so any reuse within one activity has to come from the component that
 * wraps it.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MyActivityResourceHelper_Factory implements Factory<MyActivityResourceHelper> {
  private final Provider<Activity> activity;

  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion;

  public MyActivityResourceHelper_Factory(Provider<Activity> activity,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion) {
    this.activity = activity;
    this.smileResourcesProvider = smileResourcesProvider;
    this.renameSubscribeToFollowCriterion = renameSubscribeToFollowCriterion;
  }

  /**
   * Each call resolves the three Providers at that moment and builds a fresh helper, so two calls
   * give two objects.
   */
  @Override
  public MyActivityResourceHelper get() {
    return newInstance(activity.get(), smileResourcesProvider.get(), renameSubscribeToFollowCriterion.get());
  }

  public static MyActivityResourceHelper_Factory create(Provider<Activity> activity,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion) {
    return new MyActivityResourceHelper_Factory(activity, smileResourcesProvider, renameSubscribeToFollowCriterion);
  }

  /**
   * This method lets generated code that already holds the three dependencies build a helper
   * without going through Providers.
   */
  public static MyActivityResourceHelper newInstance(Activity activity,
      SmileResourcesProvider smileResourcesProvider,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion) {
    return new MyActivityResourceHelper(activity, smileResourcesProvider, renameSubscribeToFollowCriterion);
  }
}
