/*
 * Wires a country row holder to its item layout. Three text views are looked up into the holder's
 * fields, and clicks on the row container are forwarded to the holder's item handler. Unbind
 * clears those fields and removes the listener, and it throws if called a second time.
 */
package mobi.garlavel.messenger.ui.registration.country;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibefen.sdk.R;

public class CountrySourcesAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private CountrySourcesAdapter.CountryViewHolder target;

  private View containerView;

  @UiThread
  public CountrySourcesAdapter$CountryViewHolder_ViewBinding(CountrySourcesAdapter.CountryViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTitle'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.code, "field 'mCode'", TextView.class);
    target.mLetter = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.letter, "field 'mLetter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container, "method 'onItemClicked'");
    containerView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountrySourcesAdapter.CountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCode = null;
    target.mLetter = null;

    // Removing the listener stops the container from keeping a reference to this holder.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
