/*
 * Exposes a non-null view and a method to release its binding.
 */
package holder;

import android.view.View;

import androidx.annotation.NonNull;

public interface BindableView {
    @NonNull
    View getView();

    void unbind();
}
