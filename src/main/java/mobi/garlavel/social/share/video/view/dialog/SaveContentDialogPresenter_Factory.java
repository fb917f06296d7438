/*
 * Creates SaveContentDialogPresenter instances from six providers: the hosting Activity and
 * Fragment, an events tracker, a progress bar view binder, the ContentSaver and a
 * RewardedAdController. get() resolves every provider at call time and passes the results in
 * constructor order to newInstance, which calls the constructor directly. Because providers are
 * read only in get(), building the factory does not need the Activity or Fragment to be available
 * yet.
 */
package mobi.garlavel.social.share.video.view.dialog;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.RewardedAdController;
import mobi.garlavel.social.share.video.model.ContentSaver;

public final class SaveContentDialogPresenter_Factory implements Factory<SaveContentDialogPresenter> {
    public final Provider<Activity> activityProvider;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    public final Provider<ProgressBarViewBinder> progressBarViewBinderProvider;
    public final Provider<ContentSaver> contentSaverProvider;
    public final Provider<RewardedAdController> rewardedAdControllerProvider;

    /**
     * The constructor only keeps the providers and invokes none of them, so it cannot fail on a
     * missing dependency.
     */
    public SaveContentDialogPresenter_Factory(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider,
            Provider<InnerEventsTracker> innerEventsTrackerProvider,
            Provider<ProgressBarViewBinder> progressBarViewBinderProvider, Provider<ContentSaver> contentSaverProvider,
            Provider<RewardedAdController> rewardedAdControllerProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
        this.progressBarViewBinderProvider = progressBarViewBinderProvider;
        this.contentSaverProvider = contentSaverProvider;
        this.rewardedAdControllerProvider = rewardedAdControllerProvider;
    }

    public static SaveContentDialogPresenter_Factory create(Provider<Activity> activityProvider,
            Provider<Fragment> fragmentProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider,
            Provider<ProgressBarViewBinder> progressBarViewBinderProvider, Provider<ContentSaver> contentSaverProvider,
            Provider<RewardedAdController> rewardedAdControllerProvider) {
        return new SaveContentDialogPresenter_Factory(activityProvider, fragmentProvider, innerEventsTrackerProvider,
                progressBarViewBinderProvider, contentSaverProvider, rewardedAdControllerProvider);
    }

    /**
     * Lets callers build a presenter from objects they have already resolved, without any
     * providers; get() delegates here, so both paths share one constructor call.
     */
    public static SaveContentDialogPresenter newInstance(Activity activity, Fragment fragment,
            InnerEventsTracker innerEventsTracker, ProgressBarViewBinder progressBarViewBinder,
            ContentSaver contentSaver, RewardedAdController rewardedAdController) {
        return new SaveContentDialogPresenter(activity, fragment, innerEventsTracker, progressBarViewBinder,
                contentSaver, rewardedAdController);
    }

    /**
     * Each call queries all six providers again, so whether two presenters share a tracker, saver
     * or ad controller depends on how those bindings are scoped, not on this factory.
     */
    @Override
    public SaveContentDialogPresenter get() {
        return newInstance(activityProvider.get(), fragmentProvider.get(), innerEventsTrackerProvider.get(),
                progressBarViewBinderProvider.get(), contentSaverProvider.get(), rewardedAdControllerProvider.get());
    }
}
