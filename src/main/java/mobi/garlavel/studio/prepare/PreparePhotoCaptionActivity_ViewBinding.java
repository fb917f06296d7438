/*
 * Binds PreparePhotoCaptionActivity's four view fields to views in its layout and clears them on
 * unbind. Inherited views are left to the PrepareToPublishActivity binding it extends.
 */
package mobi.garlavel.studio.prepare;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.FitImageView;

public class PreparePhotoCaptionActivity_ViewBinding extends PrepareToPublishActivity_ViewBinding {
    public PreparePhotoCaptionActivity target4;

    @UiThread
    public PreparePhotoCaptionActivity_ViewBinding(PreparePhotoCaptionActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        PreparePhotoCaptionActivity target = this.target4;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target4 first makes a repeated unbind hit the check above and throw.
        target4 = null;

        target.editorArea = null;
        target.imageView = null;
        target.imageProgress = null;
        target.titleEditor = null;

        super.unbind();
    }

    @UiThread
    public PreparePhotoCaptionActivity_ViewBinding(PreparePhotoCaptionActivity target, View source) {
        super(target, source);
        this.target4 = target;

        // Required lookups throw when an id is missing or, for typed ones, when the view has
        // another class, so a broken layout fails at bind time.
        target.editorArea = Utils.findRequiredViewAsType(source, R.id.editorArea, "field 'editorArea'", ScrollView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", FitImageView.class);
        target.imageProgress = Utils.findRequiredView(source, R.id.imageProgress, "field 'imageProgress'");
        target.titleEditor = Utils.findRequiredViewAsType(source, R.id.titleEditor, "field 'titleEditor'", EditText.class);
    }
}
