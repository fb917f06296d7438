/*
 * Extends the other-message binding with the author name, the avatar and its click handler. It
 * also reads the two dimensions the holder uses to scale its time-info offset. The avatar view is
 * kept in a field so unbind can detach its click listener before delegating to the parent binding.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ChannelOtherMessageViewHolder_ViewBinding extends OtherMessageViewHolder_ViewBinding {
  public ChannelOtherMessageViewHolder target;

  public View iconView;

  @UiThread
  public ChannelOtherMessageViewHolder_ViewBinding(final ChannelOtherMessageViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'mAuthorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon, "field 'mIcon' and method 'onViewProfileClicked'");
    target.mIcon = Utils.castView(view, R.id.icon, "field 'mIcon'", ImageView.class);
    iconView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls
    // onViewProfileClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewProfileClicked();
      }
    });

    // getDimension returns pixel values as floats, matching the float fields in the holder.
    Resources res = source.getContext().getResources();
    target.mCommonTranslationX = res.getDimension(R.dimen.time_view_width);
    target.mChannelTranslationX = res.getDimension(R.dimen.channel_message_translation);
  }

  @Override
  public void unbind() {
    ChannelOtherMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuthorName = null;
    target.mIcon = null;

    // Removing the listener leaves the view with no reference back to the cleared target.
    iconView.setOnClickListener(null);
    iconView = null;

    super.unbind();
  }
}
