/*
 * Connects PickGifFromUrlActivity's annotated fields and click handler to views and undoes that on
 * unbind. The constructor looks up the toolbar and action view in the given root and fails if
 * either is missing or of the wrong type. It keeps the action view so its listener can be cleared
 * later, and routes that view's clicks through a debouncing listener to onNextClick. unbind clears
 * the fields and the listener and may run only once.
 */
package mobi.garlavel.studio.pick;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class PickGifFromUrlActivity_ViewBinding implements Unbinder {
  public PickGifFromUrlActivity target;

  public View sourceView;

  @UiThread
  public PickGifFromUrlActivity_ViewBinding(PickGifFromUrlActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickGifFromUrlActivity_ViewBinding(final PickGifFromUrlActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onNextClick'");
    target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", TextView.class);
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickGifFromUrlActivity target = this.target;
    // A nulled target marks a finished unbind, which makes a second call fail instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.actionView = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
