/*
 * Attaches the views of EmailActionActivity to its fields and routes clicks on the action view to
 * onContinueClick. Required lookups throw when an id is absent or the view has another type, so
 * the activity's layout must contain all four ids. unbind() nulls the fields and detaches the
 * click listener, so the released views no longer point at the activity.
 */
package mobi.garlavel.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibefen.sdk.R;

import mobi.garlavel.view.MultifunctionalEditText;

public class EmailActionActivity_ViewBinding implements Unbinder {
  private EmailActionActivity target;

  private View continueView;

  @UiThread
  public EmailActionActivity_ViewBinding(final EmailActionActivity target, View source) {
    this.target = target;

    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // The ids here resolve through three different R classes. Each one must name a view in the
    // layout that source was inflated from, or the lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, com.elneren.mobileads.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEmailEdit = Utils.findRequiredViewAsType(source, com.elneren.mobileads.R.id.email, "field 'mEmailEdit'", MultifunctionalEditText.class);
    view = Utils.findRequiredView(source, com.americasbestpics.R.id.action_view, "field 'actionView' and method 'onContinueClick'");
    target.actionView = Utils.castView(view, com.americasbestpics.R.id.action_view, "field 'actionView'", TextView.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on, because onContinueClick takes no arguments.
        target.onContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.toolbar = null;
    target.mEmailEdit = null;
    target.actionView = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
