/*
 * Base fragment for web image search. It reads a required query from its arguments, loads results
 * into a staggered grid through WebSearchAdapter, and hands clicked images to the host activity,
 * which must implement Callback. The host must also be a GliderProvider: its glider height sets
 * the size of a full-span blank header and the top margin of the report layout. A
 * RecyclerViewGliderLeash links the glider to the grid only while no refresh is running.
 */
package mobi.garlavel.studio.source;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindString;

import co.milavia.bricks.extras.glider.Glider;
import co.milavia.bricks.extras.glider.GliderProvider;
import co.milavia.bricks.extras.glider.RecyclerViewGliderLeash;

import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.rest.content.WebImage;
import mobi.garlavel.rest.content.WebImageFeed;

/**
 * Web search fragment that loads a grid of {@link WebImage} objects
 * and passes a clicked web image to its {@link Callback}.
 */
public abstract class WebSearchFragment extends AbstractContentFragment<WebImage, WebImageFeed, WebImageFeed>
        implements Glider.GliderVisibilityChangeListener {

    /**
     * Argument key for the search query. onCreate throws if the value under this key is missing.
     */
    protected static final String BUNDLE_KEY_QUERY = "arg.query";

    @BindString (R.string.studio_source_websearch_empty)
    public String notFoundString;

    /**
     * A new leash is created on each onViewCreated, so a recreated view gets a fresh one.
     */
    public RecyclerViewGliderLeash<RecyclerView> gliderLeash;

    /**
     * Host activity as Callback. It is set in onAttach and cleared in onDetach, so clicks after
     * detach are ignored.
     */
    public Callback callback;
    public String query;

    @Override
    public WebSearchAdapter createAdapter() {
        return new WebSearchAdapter(this, R.layout.content_staggeredgrid_item, this);
    }

    @Override
    public WebSearchAdapter getAdapter() {
        return (WebSearchAdapter) super.getAdapter();
    }

    public GliderProvider getGliderProvider() {
        // Casts the host activity; a host that is not a GliderProvider throws ClassCastException
        // here.
        return (GliderProvider) getActivity();
    }

    @Override
    public int getGridPaddingBottom() {
        // Bottom padding is the same recyclerViewPadding value used as the grid padding.
        return recyclerViewPadding;
    }

    @Override
    public int getGridPadding() {
        return recyclerViewPadding;
    }

    @Override
    public void onRefreshStateChanged(boolean refreshing) {
        super.onRefreshStateChanged(refreshing);
        if (!refreshing) {
            // Assumes onViewCreated has already created gliderLeash. The leash is attached once
            // refreshing has finished.
            gliderLeash.onStart(
                    getGliderProvider().getGlider(),
                    this,
                    getRecyclerView());
        } else {
            // While a refresh runs, the glider is unlinked from the grid until the refresh ends.
            gliderLeash.onStop();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement Callback fails at attach time with an
            // IllegalStateException that wraps the cast error.
            callback = (Callback) context;
        }  catch (ClassCastException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The query is read before super.onCreate, so it is already set during the parent's setup.
        // A missing query still lets super.onCreate finish before the throw.
        query = getArguments().getString(BUNDLE_KEY_QUERY);
        super.onCreate(savedInstanceState);
        if (query == null) {
            throw new IllegalStateException();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(notFoundString);

        gliderLeash = new RecyclerViewGliderLeash<>();

        ViewGroup.MarginLayoutParams reportParams = (ViewGroup.MarginLayoutParams) mReportHelper.getReportLayout().getLayoutParams();
        // Example: with a glider height of 200 px, the report layout moves down 100 px, while the
        // header reserves the full 200 px.
        reportParams.topMargin = getGliderProvider().getGliderHeight() / 2;
        getAdapter().setHeader(createHeaderView(getGliderProvider().getGliderHeight()));
    }

    public View createHeaderView(int height) {
        View header = new View(getContext());
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Full span makes the blank header cross every column of the staggered grid, so all
        // columns start below it.
        params.setFullSpan(true);
        header.setLayoutParams(params);
        return header;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onItemClick(int position) {
        if (callback != null) {
            // getFeedItem returns a wrapper, so the WebImage is taken out with getItem() and cast.
            WebImage item = (WebImage) getAdapter().getFeedItem(position).getItem();
            callback.onImageSelected(item);
        }
    }

    @Override
    public void onGliderShown() { }

    @Override
    public void onGliderHidden() { }

    @Override
    public void onGliderMoving() { }

    /**
     * Callback for a web image chosen from the web search grid.
     */
    public interface Callback {

        /**
         * Called after a web image is selected.
         *
         * @param webImage - selected web image
         */
        void onImageSelected(WebImage webImage);
    }
}
