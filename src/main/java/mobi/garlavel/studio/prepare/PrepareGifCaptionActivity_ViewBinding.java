/*
 * Binds the views of the GIF caption screen to the activity's fields, and later releases them. The
 * two-argument constructor first lets the parent binding fill the shared fields. It then looks up
 * each view by id under the given root and casts it to the field's type; a missing or wrongly
 * typed view makes construction fail. unbind reverses this: it nulls this class's fields first,
 * then calls the parent's unbind.
 */
package mobi.garlavel.studio.prepare;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import co.milavia.bricks.views.UpscaleImageView;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class PrepareGifCaptionActivity_ViewBinding extends PrepareToPublishActivity_ViewBinding {

    /**
     * Holds the bound activity until unbind; null afterwards marks this binding as cleared.
     */
    public PrepareGifCaptionActivity activity;

    @UiThread
    public PrepareGifCaptionActivity_ViewBinding(PrepareGifCaptionActivity target) {
        // The decor view is the window's root, so every id in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareGifCaptionActivity_ViewBinding(PrepareGifCaptionActivity target, View source) {
        super(target, source);

        this.activity = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", UpscaleImageView.class);
        target.imageProgress = Utils.findRequiredViewAsType(source, R.id.imageProgress, "field 'imageProgress'", DelayedProgressBar.class);
        // editorArea is only bound as a plain View, so no type check is made for it.
        target.editorArea = Utils.findRequiredView(source, R.id.editorArea, "field 'editorArea'");
        target.titleEditor = Utils.findRequiredViewAsType(source, R.id.titleEditor, "field 'titleEditor'", EditText.class);
        target.gifSpeedSeekBar = Utils.findRequiredViewAsType(source, R.id.gifSpeedSeekBar, "field 'gifSpeedSeekBar'", SeekBar.class);
    }

    @Override
    public void unbind() {
        PrepareGifCaptionActivity target = this.activity;

        // A second unbind finds the reference already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        target.imageView = null;
        target.imageProgress = null;
        target.editorArea = null;
        target.titleEditor = null;
        target.gifSpeedSeekBar = null;

        super.unbind();
    }
}
