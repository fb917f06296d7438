/*
 * Shows a blue check icon for a selected comment and a white round border otherwise.
 */
package comment.view

import android.widget.ImageView
import com.americasbestpics.R

public class SelectorBinder {

    public fun setSelectedState(selectorImageView: ImageView, isSelected: Boolean) {
        selectorImageView.setImageResource(if (isSelected) R.drawable.ic_check_blue else R.drawable.white_40_round_border)
    }
}
