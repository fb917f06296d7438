/*
 * Binds and releases the loading row's progress bar for
 * MeanwhileMicViewController.LoadingViewHolder. The constructor finds R.id.progressBar under the
 * given view as a DelayedProgressBar and stores it on the holder. unbind sets that field to null
 * again.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class MeanwhileMicViewController$LoadingViewHolder_ViewBinding implements Unbinder {
  public MeanwhileMicViewController.LoadingViewHolder target;

  @UiThread
  public MeanwhileMicViewController$LoadingViewHolder_ViewBinding(
      MeanwhileMicViewController.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", DelayedProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeanwhileMicViewController.LoadingViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
