/*
 * Binds the description edit field of a list item and forwards each finished text change to the
 * holder's afterTextChanged. The view and the watcher are stored together so unbind can remove
 * exactly the watcher it added. After unbind, edits to the field no longer reach the holder.
 */
package mobi.garlavel.studio.publish.description.holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class ContentDescriptionViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind turns a repeated call into an IllegalStateException.
     */
    private ContentDescriptionViewHolder target;

    private View contentDescriptionView;
    /**
     * Kept because removeTextChangedListener needs the same instance that was added.
     */
    private TextWatcher contentDescriptionViewTextWatcher;

    @UiThread
    public ContentDescriptionViewHolder_ViewBinding(final ContentDescriptionViewHolder target,
            View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the item layout lacks this id, and castView throws if
        // the view is not an AppCompatEditText.
        view = Utils.findRequiredView(source, R.id.contentDescription, "field 'contentDescription' and method 'afterTextChanged'");
        target.contentDescription = Utils.castView(view, R.id.contentDescription, "field 'contentDescription'", AppCompatEditText.class);
        contentDescriptionView = view;
        // Only afterTextChanged forwards, each time with the full current text: typing "ab" calls
        // the holder with "a" and then with "ab".
        contentDescriptionViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.afterTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(contentDescriptionViewTextWatcher);
    }

    @Override
    public void unbind() {
        ContentDescriptionViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // The field is cleared first; the watcher is still removed through the stored view below,
        // not through this field.
        target.contentDescription = null;

        ((TextView) contentDescriptionView).removeTextChangedListener(contentDescriptionViewTextWatcher);
        contentDescriptionViewTextWatcher = null;
        contentDescriptionView = null;
    }
}
