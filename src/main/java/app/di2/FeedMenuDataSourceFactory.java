/*
 * Supplies the FeedMenuDataSource returned by ActivityScreenModule.provideMenuFragmentBuilder,
 * calling the module again on each get() and failing with NullPointerException if it returns null.
 */
package app.di2;

import app.feed.menu.FeedMenuDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedMenuDataSourceFactory implements Factory<FeedMenuDataSource> {
    private final ActivityScreenModule module;

    public FeedMenuDataSourceFactory(ActivityScreenModule module) {
        this.module = module;
    }

    public static FeedMenuDataSource provide(ActivityScreenModule activityScreenModule) {
        return Preconditions.checkNotNullFromProvides(activityScreenModule.provideMenuFragmentBuilder());
    }

    @Override
    public FeedMenuDataSource get() {
        return provide(module);
    }
}
