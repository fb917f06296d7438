/*
 * Web search adapter that creates GIF-playing holders instead of static ones. It also lets the
 * fragment pause or resume Glide requests.
 */
package mobi.garlavel.studio.source;

import android.view.View;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import com.bumptech.glide.Glide;

import mobi.garlavel.rest.content.WebImage;

public class WebSearchGifAdapter extends WebSearchAdapter {

    public WebSearchGifAdapter(Fragment fragment, int resource, RecyclerOnItemClickListener onClickListener) {
        super(fragment, resource, onClickListener);
    }

    @Override
    public RecyclerViewGifEllaTix<WebImage> createViewHolder(View itemView, int viewType) {
        return new RecyclerViewGifEllaTix<>(getFragment(), itemView, this);
    }

    public void pauseLoads() {
        // Pauses every Glide request tied to this fragment, not only those started by this
        // adapter's holders.
        Glide.with(getFragment()).pauseRequests();
    }

    public void resumeLoads() {
        Glide.with(getFragment()).resumeRequests();
    }
}
