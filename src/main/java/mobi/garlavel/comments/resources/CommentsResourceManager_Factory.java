/*
 * Builds CommentsResourceManager objects for Dagger from the current Activity and a BitmapPool.
 * Both come from providers held since construction. The class is marked with activity scope, but
 * the factory itself keeps no instance, so any reuse per activity must come from the component
 * that wraps it.
 */
package mobi.garlavel.comments.resources;

import android.app.Activity;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class CommentsResourceManager_Factory implements Factory<CommentsResourceManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<BitmapPool> bitmapPoolProvider;

  public CommentsResourceManager_Factory(
      Provider<Activity> activityProvider, Provider<BitmapPool> bitmapPoolProvider) {
    this.activityProvider = activityProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
  }

  @Override
  public CommentsResourceManager get() {
    // Both providers are queried on every call, in the order the constructor takes them (activity
    // first, then bitmap pool). Each call therefore gets the values the providers currently
    // return.
    return newInstance(activityProvider.get(), bitmapPoolProvider.get());
  }

  public static CommentsResourceManager_Factory create(Provider<Activity> activityProvider,
      Provider<BitmapPool> bitmapPoolProvider) {
    return new CommentsResourceManager_Factory(activityProvider, bitmapPoolProvider);
  }

  public static CommentsResourceManager newInstance(Activity activity, BitmapPool bitmapPool) {
    return new CommentsResourceManager(activity, bitmapPool);
  }
}
