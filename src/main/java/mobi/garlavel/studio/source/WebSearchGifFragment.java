/*
 * GIF variant of the web search fragment. The static instance() factory stores the query in the
 * arguments. The fragment inflates its own grid layout, builds a vertical staggered grid with a
 * column count taken from resources, and uses the GIF adapter. Glide requests pause in onPause and
 * resume in onResume, and each feed page is requested from the studio GIF search with the current
 * query.
 */
package mobi.garlavel.studio.source;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindInt;

import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.rest.content.WebImage;
import mobi.garlavel.rest.content.WebImageFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class WebSearchGifFragment extends WebSearchFragment {

    @BindInt (R.integer.grid_columns)
    public int columnCount;

    public static WebSearchFragment instance(String query) {
        Bundle arguments = new Bundle();
        arguments.putString(BUNDLE_KEY_QUERY, query);

        WebSearchFragment fragment = new WebSearchGifFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public WebSearchGifAdapter createAdapter() {
        return new WebSearchGifAdapter(this, R.layout.content_staggeredgrid_item, this);
    }

    @Override
    public WebSearchGifAdapter getAdapter() {
        return (WebSearchGifAdapter) super.getAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.web_search_gif_grid, container, false);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items where they were placed instead of moving them to fill gaps
        // left by uneven item heights.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return gridLayoutManager;
    }

    public void onContentShown() {
    }

    public void onContentHidden() {
    }

    @Override
    public int getColumnCount() {
        // Filled from R.integer.grid_columns by the view binding.
        return columnCount;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check skips pausing when no adapter exists yet.
        if (getAdapter() != null) {
            getAdapter().pauseLoads();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getAdapter() != null) {
            // Resumes only when an adapter exists, matching the pause in onPause.
            getAdapter().resumeLoads();
        }
    }

    @Override
    public <K extends AbstractContentFragment<WebImage, WebImageFeed, WebImageFeed>> boolean
    requestFeed(String after, String featureKey, String section, GarlaVelRestCallback<WebImageFeed, K> callback) {
        // The unchecked cast to K passes this fragment to the request along with section, query,
        // after and feature key. Returning true reports that a request was started.
        GarlaVelRestRequest.Studio.searchWebGifs((K) this, section, query, after, featureKey, callback);
        return true;
    }
}
