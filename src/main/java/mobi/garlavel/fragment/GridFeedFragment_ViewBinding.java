/*
 * Runs the refreshable feed binding for a GridFeedFragment, then reads the grid_columns integer
 * resource into mColumnCount.
 */
package mobi.garlavel.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import com.americasbestpics.R;

import mobi.garlavel.gallery.RefreshableFeedFragment_ViewBinding;

public class GridFeedFragment_ViewBinding extends RefreshableFeedFragment_ViewBinding {

    @UiThread
    public GridFeedFragment_ViewBinding(GridFeedFragment target, View source) {
        super(target, source);
        target.mColumnCount = source.getContext().getResources().getInteger(R.integer.grid_columns);
    }
}
