/*
 * A list item holder for public group previews that reports its item view and the Lifecycle handed
 * to its constructor; it has no view model and releases nothing on unbind.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import mobi.garlavel.arch.view.holder.ViewHolder;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.search.explore.AbstractPreviewItemHolder;

public class PublicGroupsItemHolder extends AbstractPreviewItemHolder implements ViewModelContainer, ViewHolder {

    private final Lifecycle lifecycle;

    public PublicGroupsItemHolder(View itemView, Lifecycle lifecycle) {
        super(itemView);
        this.lifecycle = lifecycle;
    }

    /**
     * Nothing is bound beyond the view itself, so there is nothing to release.
     */
    @Override
    public void unbind() {

    }

    @Override
    public ViewModel getViewModel() {
        // Always null here, so callers of getViewModel must cope with a missing view model.
        return null;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public View getView() {
        return this.itemView;
    }
}
