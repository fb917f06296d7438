/*
 * Connects views in the FrameEditorActivity layout to the activity's fields and sends clicks on
 * five of them to its handler methods. The constructor looks up each id under a root view and
 * fails if any is missing. It also keeps its own references to the clickable views. unbind
 * reverses this by clearing the activity's fields and detaching the listeners, and it can run only
 * once per binding.
 */
package mobi.garlavel.studio.comics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class FrameEditorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public FrameEditorActivity target;

  /**
   * Held apart from the activity's fields so unbind can still remove the click listeners after it
   * has nulled those fields.
   */
  public View undoItemView;
  public View redoItemView;
  public View pasteItemView;
  public View doneItemView;
  public View clearItemView;

  @UiThread
  public FrameEditorActivity_ViewBinding(FrameEditorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrameEditorActivity_ViewBinding(final FrameEditorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.toolsLayout = Utils.findRequiredViewAsType(source, R.id.toolsLayoutId, "field 'toolsLayout'", ViewGroup.class);
    target.additionalToolsLayout = Utils.findRequiredViewAsType(source, R.id.additionalToolsLayout, "field 'additionalToolsLayout'", ViewGroup.class);
    target.textLayout = Utils.findRequiredView(source, R.id.textLayout, "field 'textLayout'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.text, "field 'editText'", EditText.class);
    target.textHint = Utils.findRequiredView(source, R.id.textHint, "field 'textHint'");
    view = Utils.findRequiredView(source, R.id.undo_view, "field 'undoItem' and method 'onUndoClick'");
    target.undoItem = view;
    undoItemView = view;
    // The debouncing listener ignores further clicks until a re-enable task posted to the main
    // thread runs. A fast double tap therefore calls onUndoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUndoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.redo_view, "field 'redoItem' and method 'onRedoClick'");
    target.redoItem = view;
    redoItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRedoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.paste_view, "field 'pasteItem' and method 'onPasteClick'");
    target.pasteItem = view;
    pasteItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPasteClick();
      }
    });
    // The done button and toolbar ids come from a different R class than the other views, so the
    // layout must hold views with ids from both classes.
    view = Utils.findRequiredView(source, com.americasbestpics.R.id.action_view, "field 'doneItem' and method 'onDoneClick'");
    target.doneItem = view;
    doneItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_view, "field 'clearItem' and method 'onClearClick'");
    target.clearItem = view;
    clearItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrameEditorActivity target = this.target;
    // Target is checked and cleared before anything else, so a second call throws instead of
    // running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolsLayout = null;
    target.additionalToolsLayout = null;
    target.textLayout = null;
    target.editText = null;
    target.textHint = null;
    target.undoItem = null;
    target.redoItem = null;
    target.pasteItem = null;
    target.doneItem = null;
    target.clearItem = null;
    target.toolbar = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds a reference
    // to the activity through target.
    undoItemView.setOnClickListener(null);
    undoItemView = null;
    redoItemView.setOnClickListener(null);
    redoItemView = null;
    pasteItemView.setOnClickListener(null);
    pasteItemView = null;
    doneItemView.setOnClickListener(null);
    doneItemView = null;
    clearItemView.setOnClickListener(null);
    clearItemView = null;
  }
}
