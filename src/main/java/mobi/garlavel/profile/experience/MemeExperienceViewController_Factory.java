/*
 * Dagger factory for MemeExperienceViewController: create stores providers for the Activity,
 * RegionManager and BitmapPool, and each get fetches one value from each and passes them to
 * newInstance, which calls the injected constructor. Nothing is cached in this factory, so every
 * call to get or newInstance produces a separate controller, and any sharing that the
 * ActivityScope annotation asks for has to come from the scoping Dagger applies on top of this
 * factory.
 */
package mobi.garlavel.profile.experience;

import android.app.Activity;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.international.manager.RegionManager;

public final class MemeExperienceViewController_Factory implements Factory<MemeExperienceViewController> {
    public final Provider<Activity> activityProvider;
    public final Provider<RegionManager> regionManagerProvider;
    public final Provider<BitmapPool> bitmapPoolProvider;

    public MemeExperienceViewController_Factory(Provider<Activity> activityProvider,
                                                Provider<RegionManager> regionManagerProvider,
                                                Provider<BitmapPool> bitmapPoolProvider)
    {
        this.activityProvider = activityProvider;
        this.regionManagerProvider = regionManagerProvider;
        this.bitmapPoolProvider = bitmapPoolProvider;
    }

    @Override
    public MemeExperienceViewController get() {
        // Arguments follow the constructor's order: activity, region manager, then bitmap pool.
        return newInstance(activityProvider.get(), regionManagerProvider.get(), bitmapPoolProvider.get());
    }

    public static MemeExperienceViewController_Factory create(Provider<Activity> activityProvider,
                                                              Provider<RegionManager> regionManagerProvider,
                                                              Provider<BitmapPool> bitmapPoolProvider) {
        return new MemeExperienceViewController_Factory(activityProvider, regionManagerProvider, bitmapPoolProvider);
    }

    /**
     * Static path for callers that already hold all three dependencies.
     */
    public static MemeExperienceViewController newInstance(Activity activity, RegionManager regionManager, BitmapPool bitmapPool) {
        return new MemeExperienceViewController(activity, regionManager, bitmapPool);
    }
}
