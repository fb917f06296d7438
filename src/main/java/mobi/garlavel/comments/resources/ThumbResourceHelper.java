/*
 * Exposes one corner-radius dimension that ButterKnife loads when bind is called with the
 * activity; the value reads as 0 until then.
 */
package mobi.garlavel.comments.resources;

import android.app.Activity;

import butterknife.BindDimen;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.americasbestpics.R;

public class ThumbResourceHelper {
    private Activity activity;
    @BindDimen(R.dimen.base_icon_corners_rad)
    protected int mBaseIconCornersRadius;

    private Unbinder unbinder;

    ThumbResourceHelper(Activity activity) {
        this.activity = activity;
    }

    public void bind() {
        this.unbinder = ButterKnife.bind(this, this.activity);
    }

    public int getBaseIconCornersRadius() {
        return this.mBaseIconCornersRadius;
    }

    /**
     * bind must have run first, because unbinder is set only there.
     */
    public void unbind() {
        this.unbinder.unbind();
    }
}
