/*
 * Field setters for ViewedFragment injection, each doing one assignment; the method names do not
 * match the fields, for example setRegionField fills contentFilter and setAdapterField fills
 * menuCacheRepository, so go by the body.
 */
package profile.viewed.setters;

import app.download.FeedHolder;
import app.navigation3.UserActionRouting;
import feed.cache.FeedCacheRepository;
import gallery3.ContentFilter;
import mobi.garlavel.profile.views.ViewedFragment;
import viewmodel.FeedViewModel;

public final class ViewedFragmentSetters {
    public static void setRegionField(ViewedFragment fragment, ContentFilter contentFilter) {
        fragment.contentFilter = contentFilter;
    }

    public static void setAdapterField(ViewedFragment fragment, FeedHolder feedHolder) {
        fragment.menuCacheRepository = feedHolder;
    }

    public static void setPresenterField(ViewedFragment fragment, FeedCacheRepository repository) {
        fragment.ormRepository = repository;
    }

    public static void setCallbackField(ViewedFragment fragment, UserActionRouting routing) {
        fragment.profileCoordinator = routing;
    }

    public static void setListenerField(ViewedFragment fragment, FeedViewModel viewModel) {
        fragment.viewModel = viewModel;
    }

}
