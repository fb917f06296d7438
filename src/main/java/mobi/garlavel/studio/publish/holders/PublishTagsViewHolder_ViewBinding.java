/*
 * Binds a PublishTagsViewHolder to its add-tags label and its tag group. Both views are looked up
 * in source, cast to their widget types and given debounced click handlers, and the hashtag
 * drawable is loaded once from the view's context. unbind() clears the two view fields and both
 * listeners but leaves hashTag set.
 */
package mobi.garlavel.studio.publish.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.garlavel.imort.taggroup.TagViewGroup;

import mobi.garlavel.R;

public final class PublishTagsViewHolder_ViewBinding implements Unbinder {
    public PublishTagsViewHolder target;

    public View addTagsView;

    public View tagsView;

    @UiThread
    public PublishTagsViewHolder_ViewBinding(final PublishTagsViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.addTags, "field 'addTags' and method 'onAddTagsClicked$garlavel_americabpvSigned'");
        // castView throws if the view under R.id.addTags is not a TextView, so a change of widget
        // type in the layout fails here at bind time.
        target.addTags = Utils.castView(view, R.id.addTags, "field 'addTags'", TextView.class);
        addTagsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddTagsClicked$garlavel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tags, "field 'tags' and method 'onTagsClick$garlavel_americabpvSigned'");
        target.tags = Utils.castView(view, R.id.tags, "field 'tags'", TagViewGroup.class);
        tagsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam turns the clicked view into a TagViewGroup for onTagsClick$garlavel.
                // This listener sits only on the tags view, so the cast matches the one already
                // made for the tags field.
                target.onTagsClick$garlavel(Utils.castParam(p0, "doClick", 0, "onTagsClick$garlavel_americabpvSigned", 0, TagViewGroup.class));
            }
        });
        Context context = source.getContext();
        target.hashTag = ContextCompat.getDrawable(context, R.drawable.hashtag);
    }

    @Override
    public void unbind() {
        PublishTagsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addTags = null;
        target.tags = null;

        addTagsView.setOnClickListener(null);
        addTagsView = null;
        tagsView.setOnClickListener(null);
        tagsView = null;
    }
}
