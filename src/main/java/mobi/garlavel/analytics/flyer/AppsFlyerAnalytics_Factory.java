/*
 * Supplies AppsFlyerAnalytics for Dagger; get builds a new object on each call, while create hands
 * out one shared factory.
 */
package mobi.garlavel.analytics.flyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppsFlyerAnalytics_Factory implements Factory<AppsFlyerAnalytics> {
    @Override
    public AppsFlyerAnalytics get() {
        return newInstance();
    }

    public static AppsFlyerAnalytics_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static AppsFlyerAnalytics newInstance() {
        return new AppsFlyerAnalytics();
    }

    /**
     * The holder class defers building the shared factory until create first runs, and JVM class
     * initialization makes that happen once, thread-safely.
     */
    private static final class SingletonHolder {
        private static final AppsFlyerAnalytics_Factory INSTANCE = new AppsFlyerAnalytics_Factory();
    }
}
