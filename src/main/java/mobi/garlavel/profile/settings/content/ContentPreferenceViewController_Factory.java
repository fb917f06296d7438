/*
 * Builds ContentPreferenceViewController instances for Dagger from eight providers: analytics, the
 * hosting Activity, a report helper, a progress dialog controller, the view model, a criterion, an
 * actions holder and a list view binder. The constructor or create stores the providers; get()
 * resolves all eight in constructor order and passes them to newInstance, which calls the
 * controller's constructor. Nothing is cached, so every get() yields a new controller and resolves
 * each dependency again.
 */
package mobi.garlavel.profile.settings.content;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.profile.settings.content.binders.ContentPreferenceListViewBinder;
import mobi.garlavel.profile.settings.content.criterions.ContentPreferenceCriterion;
import mobi.garlavel.profile.settings.content.holder.actions.ContentPreferenceActionsHolder;
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel;

public final class ContentPreferenceViewController_Factory implements Factory<ContentPreferenceViewController> {
    /**
     * Field order mirrors the controller constructor's parameter order, which is also the order
     * get() resolves them in.
     */
    public final Provider<InnerAnalytic> innerAnalytic;
    /**
     * The Activity is reached through a provider, so which Activity a controller receives is
     * decided when get() runs, not when the factory is built.
     */
    public final Provider<Activity> activity;
    public final Provider<ReportHelper> reportHelper;
    public final Provider<ProgressDialogController> progressDialogController;
    public final Provider<ContentPreferenceViewModel> contentPreferenceViewModel;
    public final Provider<ContentPreferenceCriterion> contentPreferenceCriterion;
    public final Provider<ContentPreferenceActionsHolder> contentPreferenceActionsHolder;
    public final Provider<ContentPreferenceListViewBinder> contentPreferenceListViewBinder;

    /**
     * Keeps the providers without resolving any, so constructing the factory has no side effects
     * on the dependencies.
     */
    public ContentPreferenceViewController_Factory(Provider<InnerAnalytic> innerAnalytic, Provider<Activity> activity, Provider<ReportHelper> reportHelper, Provider<ProgressDialogController> progressDialogController, Provider<ContentPreferenceViewModel> contentPreferenceViewModel, Provider<ContentPreferenceCriterion> contentPreferenceCriterion, Provider<ContentPreferenceActionsHolder> contentPreferenceActionsHolder, Provider<ContentPreferenceListViewBinder> contentPreferenceListViewBinder) {
        this.innerAnalytic = innerAnalytic;
        this.activity = activity;
        this.reportHelper = reportHelper;
        this.progressDialogController = progressDialogController;
        this.contentPreferenceViewModel = contentPreferenceViewModel;
        this.contentPreferenceCriterion = contentPreferenceCriterion;
        this.contentPreferenceActionsHolder = contentPreferenceActionsHolder;
        this.contentPreferenceListViewBinder = contentPreferenceListViewBinder;
    }

    /**
     * Providers are resolved left to right; if one throws, values already obtained from earlier
     * providers are dropped and no controller is built.
     */
    @Override
    public ContentPreferenceViewController get() {
        return newInstance(this.innerAnalytic.get(), this.activity.get(), this.reportHelper.get(), this.progressDialogController.get(), this.contentPreferenceViewModel.get(), this.contentPreferenceCriterion.get(), this.contentPreferenceActionsHolder.get(), this.contentPreferenceListViewBinder.get());
    }

    /**
     * Same as the constructor; each parameter has a distinct type argument, so misordering fails
     * to compile.
     */
    public static ContentPreferenceViewController_Factory create(Provider<InnerAnalytic> innerAnalytic, Provider<Activity> activity, Provider<ReportHelper> reportHelper, Provider<ProgressDialogController> progressDialogController, Provider<ContentPreferenceViewModel> contentPreferenceViewModel, Provider<ContentPreferenceCriterion> contentPreferenceCriterion, Provider<ContentPreferenceActionsHolder> contentPreferenceActionsHolder, Provider<ContentPreferenceListViewBinder> contentPreferenceListViewBinder) {
        return new ContentPreferenceViewController_Factory(innerAnalytic, activity, reportHelper, progressDialogController, contentPreferenceViewModel, contentPreferenceCriterion, contentPreferenceActionsHolder, contentPreferenceListViewBinder);
    }

    /**
     * Direct constructor call for callers that already hold the eight dependencies.
     */
    public static ContentPreferenceViewController newInstance(InnerAnalytic innerAnalytic, Activity activity, ReportHelper reportHelper, ProgressDialogController progressDialogController, ContentPreferenceViewModel contentPreferenceViewModel, ContentPreferenceCriterion contentPreferenceCriterion, ContentPreferenceActionsHolder contentPreferenceActionsHolder, ContentPreferenceListViewBinder contentPreferenceListViewBinder) {
        return new ContentPreferenceViewController(innerAnalytic, activity, reportHelper, progressDialogController, contentPreferenceViewModel, contentPreferenceCriterion, contentPreferenceActionsHolder, contentPreferenceListViewBinder);
    }
}
