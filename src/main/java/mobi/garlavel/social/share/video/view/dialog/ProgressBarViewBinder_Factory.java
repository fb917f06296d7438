/*
 * Dagger factory for ProgressBarViewBinder, which takes no dependencies, so one shared factory
 * instance serves all callers.
 */
package mobi.garlavel.social.share.video.view.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProgressBarViewBinder_Factory implements Factory<ProgressBarViewBinder> {
    /**
     * Each get builds a new binder; only the factory itself is shared.
     */
    @Override
    public ProgressBarViewBinder get() {
        return newInstance();
    }

    public static ProgressBarViewBinder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProgressBarViewBinder newInstance() {
        return new ProgressBarViewBinder();
    }

    /**
     * The JVM initializes this holder class on first access, so the factory is created lazily and
     * only once.
     */
    private static final class InstanceHolder {
        private static final ProgressBarViewBinder_Factory INSTANCE = new ProgressBarViewBinder_Factory();
    }
}
