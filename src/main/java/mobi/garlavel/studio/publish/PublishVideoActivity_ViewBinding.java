/*
 * Binds the video screen's four views onto the activity's public fields after the superclass
 * bindings, and nulls them again on unbind.
 */
package mobi.garlavel.studio.publish;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.garlavel.R;

public class PublishVideoActivity_ViewBinding extends PublishActivity_ViewBinding {
    public PublishVideoActivity target;

    @UiThread
    public PublishVideoActivity_ViewBinding(PublishVideoActivity target) {
        // With no explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishVideoActivity_ViewBinding(PublishVideoActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or of another type, and its message
        // names the field.
        target.mTextureView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'mTextureView'", PlayerView.class);
        target.mCopyrightContainer = Utils.findRequiredViewAsType(source, R.id.copyrightContainer, "field 'mCopyrightContainer'", FrameLayout.class);
        target.mCopyrightView = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'mCopyrightView'", ImageView.class);
        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.not_loaded_stub, "field 'mViewStub'", ViewStub.class);
    }

    @Override
    public void unbind() {
        PublishVideoActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextureView = null;
        target.mCopyrightContainer = null;
        target.mCopyrightView = null;
        target.mViewStub = null;

        // Own fields are cleared before the superclass clears the rest.
        super.unbind();
    }
}
