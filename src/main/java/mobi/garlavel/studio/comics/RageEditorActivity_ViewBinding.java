/*
 * Attaches the rage editor's layout views to RageEditorActivity fields and wires three clickable
 * views to its handlers. Four views are stored on the activity. The three click targets are kept
 * only by this binding, which needs them in unbind to remove their listeners. unbind clears both
 * sets and refuses to run twice.
 */
package mobi.garlavel.studio.comics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class RageEditorActivity_ViewBinding implements Unbinder {
  public RageEditorActivity target;

  public View clearView;
  public View frameBorderView;
  public View nextView;

  @UiThread
  public RageEditorActivity_ViewBinding(RageEditorActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RageEditorActivity_ViewBinding(final RageEditorActivity target, View source) {
    this.target = target;

    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.rage_editor_frames_scroll, "field 'scroll'", ScrollView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.rage_editor_frames, "field 'table'", LinearLayout.class);
    target.bottomAnchor = Utils.findRequiredView(source, R.id.rageEditorBottomAnchor, "field 'bottomAnchor'");
    target.toolbar = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names only the method because the activity has no field for this view. The
    // text appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.clear_view, "method 'onClearClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.frameborder_view, "method 'onFrameBorderClick'");
    frameBorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFrameBorderClick();
      }
    });
    // The next button uses the action_view id from the other R class, the same id that
    // FrameEditorActivity binds to its done button.
    view = Utils.findRequiredView(source, com.americasbestpics.R.id.action_view, "method 'onNextClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RageEditorActivity target = this.target;
    // A null target means unbind already ran. Throwing here keeps a second call from using the
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.table = null;
    target.bottomAnchor = null;
    target.toolbar = null;

    clearView.setOnClickListener(null);
    clearView = null;
    frameBorderView.setOnClickListener(null);
    frameBorderView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
