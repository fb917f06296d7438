/*
 * Wires a PreferenceItemViewHolder to its item view. The constructor finds the checked text view
 * and the divider, sets a debounced click listener that calls onItemClicked(), and loads the
 * checked and unchecked drawables. unbind() clears the two view fields and the listener, and a
 * second call throws.
 */
package mobi.garlavel.profile.settings.content.rv;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.EmojiCheckedTextView;

public final class PreferenceItemViewHolder_ViewBinding implements Unbinder {
  public PreferenceItemViewHolder target;

  /**
   * Kept so unbind() can detach the listener from the same view after the target's field has been
   * set to null.
   */
  public View checkedTextViewClickView;

  @UiThread
  public PreferenceItemViewHolder_ViewBinding(final PreferenceItemViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the field and method when the id
    // is not found, so a layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.checkedTextView, "field 'checkedTextView' and method 'onItemClicked'");
    target.checkedTextView = Utils.castView(view, R.id.checkedTextView, "field 'checkedTextView'", EmojiCheckedTextView.class);
    checkedTextViewClickView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // quick double tap calls onItemClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked();
      }
    });
    target.contentPreferenceItemDivider = Utils.findRequiredView(source, mobi.garlavel.R.id.contentPreferenceItemDivider, "field 'contentPreferenceItemDivider'");
    // Both drawables are loaded once, from the item view's context, when the binding is created.
    Context context = source.getContext();
    target.checkDrawable = ContextCompat.getDrawable(context, mobi.garlavel.R.drawable.ic_check_blue);
    target.uncheckDrawable = ContextCompat.getDrawable(context, mobi.garlavel.R.drawable.ic_uncheck);
  }

  @Override
  public void unbind() {
    PreferenceItemViewHolder target = this.target;
    // target is set to null on the first unbind(), so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkedTextView = null;
    target.contentPreferenceItemDivider = null;

    checkedTextViewClickView.setOnClickListener(null);
    checkedTextViewClickView = null;
  }
}
