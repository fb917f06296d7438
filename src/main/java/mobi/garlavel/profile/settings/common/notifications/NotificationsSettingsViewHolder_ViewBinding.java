/*
 * Binds NotificationsSettingsViewHolder to its layout. It fills the recycler, progress,
 * requestable layout and save fields. Clicks on save go to onSaveClicked, and clicks on back go to
 * onBackClicked. unbind clears those fields and both listeners, and it may be called only once.
 */
package mobi.garlavel.profile.settings.common.notifications;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.progress.DelayedProgressBar;

public final class NotificationsSettingsViewHolder_ViewBinding implements Unbinder {
  private NotificationsSettingsViewHolder target;

  private View viewSave;

  private View viewBack;

  @UiThread
  public NotificationsSettingsViewHolder_ViewBinding(final NotificationsSettingsViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source. The typed variant also fails if
    // the view has a different class.
    target.settingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.settingsRecyclerView, "field 'settingsRecyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", DelayedProgressBar.class);
    target.requestableLayout = Utils.findRequiredView(source, R.id.requestableLayout, "field 'requestableLayout'");
    // saveView is both a field and a click source, so the same view is stored twice: once on the
    // target and once here for unbind.
    view = Utils.findRequiredView(source, R.id.saveView, "field 'saveView' and method 'onSaveClicked'");
    target.saveView = view;
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    // The back button has a click handler but no field, so only this binding keeps a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsSettingsViewHolder target = this.target;
    // Throws on a second call, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsRecyclerView = null;
    target.progressView = null;
    target.requestableLayout = null;
    target.saveView = null;

    // Listeners are removed before the references are dropped.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
