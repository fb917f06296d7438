/*
 * Binds PrivacyViewController.ViewHolder to its layout. It looks up the two settings rows and the
 * loading overlay, and wires three click handlers: privacy status, private account, and clear
 * views. It also reads the three privacy-status labels from resources. unbind clears the view
 * fields and listeners but leaves the strings, and it may be called only once.
 */
package mobi.garlavel.profile.settings.common.privacy;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.settings.SettingsItemLayout;

public class PrivacyViewController$ViewHolder_ViewBinding implements Unbinder {
  private PrivacyViewController.ViewHolder target;

  private View viewPrivacyStatus;

  private View viewPrivateAccount;

  private View viewClearViews;

  @UiThread
  public PrivacyViewController$ViewHolder_ViewBinding(final PrivacyViewController.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each settings row is both a field on the holder and a click source. castView fails if the
    // view is not a SettingsItemLayout.
    view = Utils.findRequiredView(source, R.id.privacy_status, "field 'mPrivacyStatus' and method 'onPrivacyStatusClicked'");
    target.mPrivacyStatus = Utils.castView(view, R.id.privacy_status, "field 'mPrivacyStatus'", SettingsItemLayout.class);
    viewPrivacyStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyStatusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.private_account, "field 'mPrivateAccount' and method 'onPrivateAccountClicked'");
    target.mPrivateAccount = Utils.castView(view, R.id.private_account, "field 'mPrivateAccount'", SettingsItemLayout.class);
    viewPrivateAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivateAccountClicked();
      }
    });
    // The loading overlay is only stored, with no click handler.
    target.mLayoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'mLayoutLoading'");
    // tvClearViews is bound for clicks only, with no field on the holder.
    view = Utils.findRequiredView(source, R.id.tvClearViews, "method 'onClearViewsClicked'");
    viewClearViews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearViewsClicked();
      }
    });
    // The labels are resolved once from the context of source.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mPublicStatus = res.getString(R.string.profile_settings_privacy_status_items_all_users);
    target.mSubscribersStatus = res.getString(R.string.profile_settings_privacy_status_items_friends_only);
    target.mClosedStatus = res.getString(R.string.profile_settings_privacy_status_items_nobody);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyViewController.ViewHolder target = this.target;
    // Throws on a second call, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrivacyStatus = null;
    target.mPrivateAccount = null;
    target.mLayoutLoading = null;

    // Each of the three listeners is removed before its reference is dropped.
    viewPrivacyStatus.setOnClickListener(null);
    viewPrivacyStatus = null;
    viewPrivateAccount.setOnClickListener(null);
    viewPrivateAccount = null;
    viewClearViews.setOnClickListener(null);
    viewClearViews = null;
  }
}
