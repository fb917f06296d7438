/*
 * Binds UploadVideoActivity's toolbar, URL EditText and action TextView by id within a root view
 * and stores them in the activity's fields. A click on the action view is routed to onNextClick.
 * unbind clears those fields and the listener, and a second call throws.
 */
package mobi.garlavel.studio.video;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class UploadVideoActivity_ViewBinding implements Unbinder {
  public UploadVideoActivity activity;

  public View actionView;

  @UiThread
  public UploadVideoActivity_ViewBinding(UploadVideoActivity activity) {
    // The window's decor view is used as the root, so the whole activity layout is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UploadVideoActivity_ViewBinding(final UploadVideoActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws when the id is missing or has the wrong type, and its message
    // names the field.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.urlEdit = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.upload_video_edit, "field 'urlEdit'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onNextClick'");
    activity.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", TextView.class);
    // A separate reference is kept so that unbind can still remove the listener after the
    // activity's field has been cleared.
    actionView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so onNextClick is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onNextClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVideoActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.toolbar = null;
    target.urlEdit = null;
    target.actionView = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
