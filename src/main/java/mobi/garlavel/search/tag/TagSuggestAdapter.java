/*
 * Shows tag suggestions in a RecyclerView. It inflates one search list row per item and binds each
 * Tag's text, its use count in short form and a tinted hashtag icon, and it passes taps to the
 * listener given to the constructor. The item list, getItem and the feed container type come from
 * FeedAdapter, and this adapter supplies an empty TagsFeed as that container.
 */
package mobi.garlavel.search.tag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.files.DrawableUtils;

import mobi.garlavel.R;
import mobi.garlavel.gallery.FeedAdapter;
import mobi.garlavel.rest.content.Tag;
import mobi.garlavel.rest.content.TagsFeed;
import mobi.garlavel.util.GarlaVelUtils;

public class TagSuggestAdapter extends FeedAdapter<Tag, TagsFeed> {
	/**
	 * Kept so that onBindViewHolder can load and tint the icon, because the bind call receives no
	 * parent view.
	 */
	private Context context;
	private View.OnClickListener clickListener;

	public TagSuggestAdapter(Context context, View.OnClickListener clickListener) {
		super(context);
		this.context = context;
		this.clickListener = clickListener;
	}

	@Override
	protected TagsFeed initializeFeedContainer() {
		return new TagsFeed();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an item's id changes whenever items are inserted or
		// removed before it.
		return position;
	}

	@NonNull
	@Override
	public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View onCreatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
		return new TagViewHolder(onCreatedView);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Holders of any other type are left as they are.
		if (holder instanceof TagViewHolder) {
			Tag item = (Tag) getItem(position).data;

			// A new tinted hashtag drawable is loaded on each bind rather than shared between
			// rows.
			Drawable drawable = DrawableUtils.getTintedDrawableFromResources(context, R.drawable.hashtag,
					R.color.white_30);

			((TagViewHolder) holder).bind(item, clickListener, item.getTag(),
					GarlaVelUtils.positiveNumberShortyConvert(item.getUses()),
					drawable);
		}
	}
}
