/*
 * Feeds a list of saved recent tags into a ListView, one row per tag showing its text with a
 * tinted hashtag icon. getView reuses recycled rows by keeping a TagRecentHolder in each row
 * view's tag, so the TextView is looked up once per row view rather than on every bind.
 */
package mobi.garlavel.gallery.explore.tag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;

import app.files.DrawableUtils;

import java.util.List;

import mobi.garlavel.orm.model.RecentTag;

public final class RecentTagsAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Read directly by getCount and getItem; the adapter keeps the list it was given.
	 */
	private final List<RecentTag> tags;

	public RecentTagsAdapter(final Context context, final List<RecentTag> tags) {
		this.context = context;
		this.tags = tags;
	}

	@Override
	public RecentTag getItem(final int i) {
		return tags.get(i);
	}

	@Override
	public int getCount() {
		return tags.size();
	}

	@Override
	public long getItemId(final int i) {
		// The position doubles as the id, so ids do not follow an item if the list changes.
		return i;
	}

	@Override
	public View getView(final int position, View view, final ViewGroup parent) {
		final RecentTag tag = getItem(position);
		final TagRecentHolder tagRecentHolder;
		final LayoutInflater inflater = LayoutInflater.from(context);
		// A null view means there is no recycled row, so one is inflated, given a holder and has
		// that holder stored in its tag. Otherwise the tag set here earlier is the holder.
		if (view == null) {
			view = inflater.inflate(R.layout.search_list_item, parent, false);
			tagRecentHolder = new TagRecentHolder(view);
			view.setTag(tagRecentHolder);
		} else {
			tagRecentHolder = (TagRecentHolder)view.getTag();
		}

		tagRecentHolder.setTitle(tag.getTag());
		// The tinted icon is built again on every bind.
		tagRecentHolder.setIcon(DrawableUtils.getTintedDrawableFromResources(context, R.drawable.hashtag, R.color.white_30));

		return view;
	}

	public static final class TagRecentHolder {
		@BindView(butterknife.R.id.title)
		TextView titleView;

		public TagRecentHolder(final View view) {
			ButterKnife.bind(this, view);
		}

		public void setIcon(final Drawable drawable) {
			titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
		}

		public void setTitle(final String title) {
			titleView.setText(title);
		}
	}
}
