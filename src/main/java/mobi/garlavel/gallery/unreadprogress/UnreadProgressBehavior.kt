package mobi.garlavel.gallery.unreadprogress

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class UnreadProgressBehavior : CoordinatorLayout.Behavior<View>()
