/*
 * Image view whose type lets TagViewGroup find and remove its more button.
 */
package co.garlavel.imort.taggroup;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class MoreTagButton extends AppCompatImageView {
    public MoreTagButton(Context context) {
        super(context);
    }
}
