/*
 * Gives a MemeSummaryFragment its collaborators through static setters, one per field. Each setter
 * writes its argument straight into the fragment's field and returns nothing. There is no
 * validation, so null is stored as given. Setters touch separate fields and read nothing, so their
 * order does not matter. The fragment's code must not use a field before its setter has run.
 */
package mobi.garlavel.gallery.summary;

import com.google.gson.Gson;

import app.description.DescriptionPresenter;
import app.navigation3.ContentFeedRouting;
import app.navigation3.UserActionRouting;
import app.profile2.AvatarUrlResolver;
import mobi.garlavel.util.SnackHelper;
import geo.GeoAnalyticsTracker;
import geo.GeoCriterion;
import lazyvalue.LazyFactory;
import subscription.NicknameColorProvider;

/**
 * Has no state of its own, so one class serves every fragment instance. The field name of each
 * setter, not its parameter type, decides which fragment field is written; for example,
 * setSummaryPresenter stores a GeoAnalyticsTracker.
 */
public final class MemeSummaryInjector {

    /**
     * Calling a setter again replaces the earlier value, with no check against what the fragment
     * is already using.
     */
    public static void setDetailsRouter(MemeSummaryFragment memeSummaryFragment, AvatarUrlResolver detailsRouter) {
        memeSummaryFragment.detailsRouter = detailsRouter;
    }

    public static void setSummaryPresenter(MemeSummaryFragment memeSummaryFragment, GeoAnalyticsTracker summaryPresenter) {
        memeSummaryFragment.summaryPresenter = summaryPresenter;
    }

    public static void setSummaryAnalytics(MemeSummaryFragment memeSummaryFragment, GeoCriterion summaryAnalytics) {
        memeSummaryFragment.summaryAnalytics = summaryAnalytics;
    }

    public static void setGson(MemeSummaryFragment memeSummaryFragment, Gson gson) {
        memeSummaryFragment.gson = gson;
    }

    public static void setShareController(MemeSummaryFragment memeSummaryFragment, DescriptionPresenter shareController) {
        memeSummaryFragment.shareController = shareController;
    }

    public static void setAdapterFactory(MemeSummaryFragment memeSummaryFragment, LazyFactory adapterFactory) {
        memeSummaryFragment.adapterFactory = adapterFactory;
    }

    public static void setFeedLoader(MemeSummaryFragment memeSummaryFragment, UserActionRouting feedLoader) {
        memeSummaryFragment.feedLoader = feedLoader;
    }

    public static void setSummaryDecorator(MemeSummaryFragment memeSummaryFragment, SnackHelper summaryDecorator) {
        memeSummaryFragment.summaryDecorator = summaryDecorator;
    }

    public static void setSummaryRouter(MemeSummaryFragment memeSummaryFragment, ContentFeedRouting summaryRouter) {
        memeSummaryFragment.summaryRouter = summaryRouter;
    }

    public static void setPageTracker(MemeSummaryFragment memeSummaryFragment, NicknameColorProvider pageTracker) {
        memeSummaryFragment.pageTracker = pageTracker;
    }
}
