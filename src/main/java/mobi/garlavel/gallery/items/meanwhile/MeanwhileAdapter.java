/*
 * Adapts an explore feed into a grid whose first row is a header showing a title and an issue
 * countdown. Position 0 is the header, with view type 0, id 0 and no item. Position n maps to feed
 * item n-1 in getItem and in click callbacks. setText and setTime store their values and request a
 * rebind of row 0 only. onBindItemViewHolder then pushes those values into the header holder and
 * makes it span the full grid width.
 */
package mobi.garlavel.gallery.items.meanwhile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.milavia.bricks.views.recycler.RecyclerOnItemClickListener;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.gallery.explore.ExploreItemFeedAdapter;
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper;
import mobi.garlavel.gallery.items.controllers.MeanwhileMicViewController;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;

public class MeanwhileAdapter extends ExploreItemFeedAdapter<GarlaVel, GarlaVelFeed> {
    /**
     * Handed to each header holder at creation; the holder calls it when the user picks a star
     * rating.
     */
    public MeanwhileMicViewController.OnFeaturedRatingChangedCallback ratingCallback;
    /**
     * Existing rating passed to the header. A value of 0 means not yet rated, and the header then
     * accepts a single touch.
     */
    public int rating;
    public String text;
    /** Countdown time shown in the header */
    public long time;
    /**
     * The header shows its featured-score block only when this value is nonzero and the feature
     * flag is enabled.
     */
    public long featuredScore;

    public MeanwhileAdapter(
            Fragment fragment,
            @LayoutRes int layoutId,
            RecyclerOnItemClickListener clickListener,
            ExploreItemFeedHolderResourceHelper resourceHelper,
            MeanwhileMicViewController.OnFeaturedRatingChangedCallback ratingCallback,
            int rating,
            long featuredScore,
            ABExperimentsHelper abExperimentsHelper) {
        super(fragment, layoutId, clickListener, resourceHelper);
        this.ratingCallback = ratingCallback;
        this.rating = rating;
        this.featuredScore = featuredScore;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so the count is always one more than the base adapter
        // reports.
        return super.getItemCount() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The header gets the fixed id 0. Other positions are passed to the base adapter
        // unshifted.
        return position == 0 ? 0l : super.getItemId(position);
    }

    @Override
    public void onBindItemViewHolder(RecyclerViewBaseHolder<AdapterItem> holder, int position) {
        if (position == 0) {
            final MeanwhileHeaderHolder MeanwhileHeaderHolder = (MeanwhileHeaderHolder) holder;
            ViewGroup.LayoutParams layoutParams = MeanwhileHeaderHolder.itemView.getLayoutParams();
            // This cast assumes the RecyclerView uses a StaggeredGridLayoutManager. Full span
            // stretches the header across every column.
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            params.setFullSpan(true);
            MeanwhileHeaderHolder.itemView.setLayoutParams(params);
            MeanwhileHeaderHolder.setText(text);
            MeanwhileHeaderHolder.setTime(time);
        }
        // The base binding still runs for the header as well as for feed rows.
        super.onBindItemViewHolder(holder, position);
    }

    @Override
    public RecyclerViewBaseHolder<AdapterItem> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The header gets no click listener. rating, featuredScore and the callback are read
            // only here, so later changes to those fields reach only header holders created
            // afterwards.
            return new MeanwhileHeaderHolder(inflateLayout(parent, MeanwhileHeaderHolder.LAYOUT), null, rating, featuredScore, ratingCallback);
        } else {
            return super.onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder) {
        // Position 0 is the header, so feed positions are shifted by one
        if (itemClickListener != null && holder.getAdapterPosition() != -1) {
            // getAdapterPosition returns -1 when the holder has no current position, and such
            // clicks are skipped. For example, a tap on adapter position 3 reaches the listener as
            // feed index 2.
            itemClickListener.onItemClicked(holder.getAdapterPosition() - 1);
        }
    }

    public final View inflateLayout(ViewGroup parent, @LayoutRes int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(layoutId, parent, false);
    }

    public void setText(String text) {
        this.text = text;
        // Rebinds only the header row, so the feed rows are not redrawn.
        notifyItemChanged(0);
    }

    public void setTime(long time) {
        this.time = time;
        notifyItemChanged(0);
    }

    @Override
    public AdapterItem getItem(int position) {
        // The header has no item. For example, position 3 reads feed item 2.
        return position == 0 ? null : super.getItem(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }
}
