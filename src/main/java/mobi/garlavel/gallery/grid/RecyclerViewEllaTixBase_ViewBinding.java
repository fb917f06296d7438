/*
 * Fills RecyclerViewEllaTixBase's three view fields and three resource values from the item view.
 * ButterKnife.bind in the holder's constructor runs this before the holder reads cornerRadius or
 * mDefaultSize. unbind nulls only the view fields, keeps the resource values, and throws on a
 * second call.
 */
package mobi.garlavel.gallery.grid;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.util.DynamicHeightImageView;

public class RecyclerViewEllaTixBase_ViewBinding implements Unbinder {
    private RecyclerViewEllaTixBase target;

    @UiThread
    public RecyclerViewEllaTixBase_ViewBinding(RecyclerViewEllaTixBase target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and it
        // names the field in the message.
        target.container = Utils.findRequiredViewAsType(source, R.id.thumbContainer, "field 'container'", FrameLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'image'", DynamicHeightImageView.class);
        target.background = Utils.findRequiredViewAsType(source, com.elneren.mobileads.R.id.background, "field 'background'", DynamicHeightImageView.class);
        Resources res = source.getContext().getResources();
        target.cornerRadius = res.getDimensionPixelSize(R.dimen.grid_corner_radius);
        target.mDefaultSize = res.getDimensionPixelSize(R.dimen.default_thumb_size);
        target.mAnimationDuration = res.getInteger(R.integer.animation_duration_150);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecyclerViewEllaTixBase target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.container = null;
        target.image = null;
        target.background = null;
    }
}
