/*
 * Connects PrepareMemeActivity's eight view fields to views in its inflated layout and clears them
 * again. Inherited views are left to the PrepareToPublishActivity binding it extends. The
 * one-argument constructor binds against the window's decor view, and unbind may run only once,
 * after which those fields are null.
 */
package mobi.garlavel.studio.prepare;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.studio.meme.MemeFitImageView;

public class PrepareMemeActivity_ViewBinding extends PrepareToPublishActivity_ViewBinding {
    public PrepareMemeActivity target3;

    @UiThread
    public PrepareMemeActivity_ViewBinding(PrepareMemeActivity target) {
        // The decor view is the window's top view, so every view placed by setContentView is
        // reachable; the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        PrepareMemeActivity target = this.target3;
        // target3 doubles as the bound flag. It is cleared before the fields, so a second unbind
        // reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target3 = null;

        target.imageView = null;
        target.imageProgress = null;
        target.titleEditor = null;
        target.subtitleEditor = null;
        target.seekBarPanel = null;
        target.fontSizeSeekBar = null;
        target.container = null;
        target.rootView = null;

        // Parent fields are cleared last, the reverse of the constructor, so the superclass runs
        // its own check after this class has finished.
        super.unbind();
    }

    @UiThread
    public PrepareMemeActivity_ViewBinding(PrepareMemeActivity target, View source) {
        super(target, source);
        this.target3 = target;

        // Each ButterKnife lookup throws if the id is absent from source, and the typed ones also
        // fail on a view of another class. A layout lacking any of these ids therefore fails at
        // bind time.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", MemeFitImageView.class);
        target.imageProgress = Utils.findRequiredView(source, R.id.imageProgress, "field 'imageProgress'");
        target.titleEditor = Utils.findRequiredViewAsType(source, R.id.titleEditor, "field 'titleEditor'", EditText.class);
        target.subtitleEditor = Utils.findRequiredViewAsType(source, R.id.subtitleEditor, "field 'subtitleEditor'", EditText.class);
        target.seekBarPanel = Utils.findRequiredView(source, R.id.seekBarPanel, "field 'seekBarPanel'");
        target.fontSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.fontSizeSeekBar, "field 'fontSizeSeekBar'", SeekBar.class);
        // The container field is looked up by the editorArea id, not by an id matching its name.
        target.container = Utils.findRequiredViewAsType(source, R.id.editorArea, "field 'container'", ScrollView.class);
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    }
}
