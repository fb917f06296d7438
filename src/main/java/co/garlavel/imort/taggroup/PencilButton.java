/*
 * Image view whose type lets TagViewGroup find and remove its pencil button.
 */
package co.garlavel.imort.taggroup;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PencilButton extends AppCompatImageView {
    public PencilButton(Context context) {
        super(context);
    }
}
