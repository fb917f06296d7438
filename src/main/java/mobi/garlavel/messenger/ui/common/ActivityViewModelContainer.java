/*
 * Gives screens one place to reach the activity's shared ActivityViewModel, the gallery content
 * view and a lifecycle that is attached later. The view model comes from the activity's
 * ViewModelStore, so it outlives configuration changes. It is also the same object any other code
 * gets when it asks that activity for the same class.
 */
package mobi.garlavel.messenger.ui.common;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.messenger.ui.ViewModelContainer;

@ActivityScope
public class ActivityViewModelContainer implements ViewModelContainer<ActivityViewModel> {

    private final GalleryViewProvider galleryViewProvider;
    private final ActivityViewModel viewModel;

    @Nullable
    private Lifecycle lifecycle;

    @Inject
    public ActivityViewModelContainer(GalleryViewProvider galleryViewProvider,
                                      ViewModelProvider.Factory factory,
                                      FragmentActivity activity
                                      ) {
        this.galleryViewProvider = galleryViewProvider;
        // The activity is the store owner. The injected factory is used only when the store has no
        // ActivityViewModel yet.
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity, factory);
        this.viewModel = viewModelProvider.get(ActivityViewModel.class);
    }

    public void attachLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    @Nullable
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public View getView() {
        // Asked of the provider on each call, not cached.
        return galleryViewProvider.getContentView();
    }

    @Override
    public ActivityViewModel getViewModel() {
        return viewModel;
    }
}
