/*
 * Binds the holder's views, drawable and animation time from the item view, and wires the item
 * layout's click to openTag through a DebouncingOnClickListener, which drops rapid repeat clicks.
 * The binding keeps the holder and the clicked view so that unbind can undo what the constructor
 * set.
 */
package mobi.garlavel.search.explore;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class ExploreChannelsItemViewHolder_ViewBinding implements Unbinder {

    private ExploreChannelsItemViewHolder target;
    private View tagView;

    @UiThread
    public ExploreChannelsItemViewHolder_ViewBinding(final ExploreChannelsItemViewHolder target, View view) {
        this.target = target;

        // Each findRequired call throws if the id is missing from the layout, and the quoted field
        // or method name goes into the error message.
        target.channelBackgroundImage = Utils.findRequiredViewAsType(view, R.id.new_channel_item_background, "field 'channelBackgroundImage'", ImageView.class);
        target.channelName = Utils.findRequiredViewAsType(view, R.id.new_channels_item_text, "field 'channelName'", TextView.class);
        target.channelPlaceholderBackground = Utils.findRequiredView(view, R.id.newChannelPlaceholderBackground, "field 'channelPlaceholderBackground'");
        View view2 = Utils.findRequiredView(view, R.id.new_channel_item_layout, "method 'openTag'");
        tagView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openTag();
            }
        });


        Resources resources =view.getContext().getResources();
        target.safeDrawable = ContextCompat.getDrawable(view.getContext(), R.drawable.age_21);
        target.animationDuration = resources.getInteger(android.R.integer.config_longAnimTime);
    }

    @CallSuper
    @Override
    public void unbind() {
        ExploreChannelsItemViewHolder target = this.target;
        // Unbinding twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Only the three view fields are nulled; safeDrawable and animationDuration keep their
        // values.
        target.channelBackgroundImage = null;
        target.channelName = null;
        target.channelPlaceholderBackground = null;

        // Removing the listener drops the click view's reference to the holder through the
        // anonymous listener.
        tagView.setOnClickListener(null);
        tagView = null;
    }
}
