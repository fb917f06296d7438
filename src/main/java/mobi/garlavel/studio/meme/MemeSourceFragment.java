/*
 * Shows a paged grid of MemeSource items for one category and hands a tapped item to its host
 * through the nested Callback interface. The category is read from the "arg.category" argument in
 * onCreate. It is then sent with every page request in requestFeed, along with the paging cursors
 * and page size from the base fragment.
 */
package mobi.garlavel.studio.meme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import mobi.garlavel.R;
import mobi.garlavel.data.entity.MemeSource;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.rest.content.MemeSourcesFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class MemeSourceFragment extends AbstractContentFragment<MemeSource, MemeSourcesFeed, MemeSourcesFeed> {

    @BindInt(R.integer.grid_columns)
    public int columnCount;

    @BindString(R.string.studio_meme_editor_source_empty)
    public String emptySourceString;

    /**
     * The caller must supply an arguments bundle with "arg.category"; with no arguments
     * getArguments returns null and onCreate throws.
     */
    public String category;
    public Callback callback;
    public Unbinder unbinder;

    @Override
    public MemeSourceAdapter createAdapter() {
        return new MemeSourceAdapter(this, R.layout.content_staggeredgrid_item, this);
    }

    @Override
    public MemeSourceAdapter getAdapter() {
        return (MemeSourceAdapter) super.getAdapter();
    }

    @Override
    public int getColumnCount() {
        return columnCount;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Callback.
        callback = (Callback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so a feed request started from there already has the
        // category.
        category = getArguments().getString("arg.category");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.meme_source_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(emptySourceString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView keeps bound fields set while the base class tears
        // down its view.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onItemClick(int position) {
        if (callback != null) {
            callback.onMemeSelected((MemeSource) getAdapter().getFeedItem(position).getItem());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <K extends AbstractContentFragment<MemeSource, MemeSourcesFeed, MemeSourcesFeed>> boolean
    requestFeed(String prev, String next, String tag, GarlaVelRestCallback<MemeSourcesFeed, K> callback) {
        GarlaVelRestRequest.Studio.getMemeSources((K) this, tag, category, getPageSize(), prev, next, callback);
        return true;
    }

    /**
     * Implemented by the hosting activity; MemeSearchFragment uses the same contract.
     */
    public interface Callback {

        void onMemeSelected(MemeSource memeSource);
    }
}
