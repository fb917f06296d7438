/*
 * Feed adapter for web image results that builds standard grid holders and can put one header view
 * in front of the items. When a header is set, position 0 gets the TYPE_HEADER view type and a
 * holder around that view whose bind does nothing. Every other position uses the parent's types.
 * Setting or replacing the header refreshes the whole list.
 */
package mobi.garlavel.studio.source;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.gallery.common.AbstractFeedAdapter;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.gallery.grid.RecyclerViewEllaTix;
import mobi.garlavel.rest.content.WebImage;
import mobi.garlavel.rest.content.WebImageFeed;

public class WebSearchAdapter extends AbstractFeedAdapter<WebImage, WebImageFeed> {
    private static final int TYPE_HEADER = -1;

    private View header;

    public WebSearchAdapter(Fragment fragment, int resource, RecyclerOnItemClickListener onClickListener) {
        super(fragment, resource, onClickListener);
    }

    @Override
    public RecyclerViewEllaTix<WebImage> createViewHolder(View itemView, int viewType) {
        return new RecyclerViewEllaTix<>(getFragment(), itemView, this);
    }

    public void setHeader(View header) {
        this.header = header;
        // A full refresh is needed because adding or removing the header changes what position 0
        // shows.
        notifyDataSetChanged();
    }

    @Override
    protected boolean hasHeader() {
        return header != null;
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, only position 0 is TYPE_HEADER. Every other position, and position 0 when
        // there is no header, uses the parent's type.
        return hasHeader() && position == 0 ? TYPE_HEADER : super.getItemViewType(position);
    }

    @Override
    protected RecyclerViewBaseHolder<AdapterItem> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header view is used as it is; binding never changes it.
            return new RecyclerViewBaseHolder<AdapterItem>(header) {
                @Override
                public void bind(AdapterItem item, int position) {
                }
            };
        }
        return super.onCreateItemViewHolder(parent, viewType);
    }
}
