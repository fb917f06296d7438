/*
 * Wires TagsEditActivity's views and listeners from a root view and undoes that in unbind. Each
 * required lookup throws if its id is missing, so the layout must hold all five views. The click
 * listener on the tag group forwards to onTagsClick, and the item listener on the recent list
 * passes the tapped position to onRecentItemClick. Both views are kept so unbind can detach those
 * listeners.
 */
package mobi.garlavel.gallery.explore.tag;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.garlavel.imort.taggroup.TagViewGroup;

import com.elneren.mobileads.R;

public class TagsEditActivity_ViewBinding implements Unbinder {
	private TagsEditActivity target;

	private View tagsView;
	private View recentView;

	@UiThread
	public TagsEditActivity_ViewBinding(final TagsEditActivity target, final View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		View view = Utils.findRequiredView(source, com.americasbestpics.R.id.tags, "field 'tags' and method 'onTagsClick'");
		target.tags = Utils.castView(view, com.americasbestpics.R.id.tags, "field 'tags'", TagViewGroup.class);
		tagsView = view;
		// DebouncingOnClickListener drops rapid repeat clicks before calling doClick, and
		// castParam checks that the clicked view is a TagViewGroup.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View clicked) {
				target.onTagsClick(Utils.castParam(clicked, "doClick", 0, "onTagsClick", 0, TagViewGroup.class));
			}
		});
		target.tagsCounter = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.tags_counter, "field 'tagsCounter'", TextView.class);
		view = Utils.findRequiredView(source, com.americasbestpics.R.id.recentListView, "field 'recentListView' and method 'onRecentItemClick'");
		target.recentListView = Utils.castView(view, com.americasbestpics.R.id.recentListView, "field 'recentListView'", ListView.class);
		recentView = view;
		((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View itemView, final int position, final long id) {
				target.onRecentItemClick(position);
			}
		});
		target.suggestTagsContainer = Utils.findRequiredView(source, com.americasbestpics.R.id.suggestTagsContainer, "field 'suggestTagsContainer'");
	}

	@Override
	@CallSuper
	public void unbind() {
		TagsEditActivity target = this.target;
		// Unbind works only once, and a second call throws. The target's fields are nulled first,
		// and then the listeners are removed through the saved views rather than through the
		// target's fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.tags = null;
		target.tagsCounter = null;
		target.recentListView = null;
		target.suggestTagsContainer = null;

		tagsView.setOnClickListener(null);
		tagsView = null;
		((AdapterView<?>) recentView).setOnItemClickListener(null);
		recentView = null;
	}
}
