// Stand-in for the stickyheaders library (com.brandongogetap:stickyheaders, not served here): a linear layout manager that keeps its header handler and listener.
package com.brandongogetap.stickyheaders.exposed;

import android.view.View;

public interface StickyHeaderListener {
    void headerAttached(View headerView, int adapterPosition);

    void headerDetached(View headerView, int adapterPosition);

    void allHeadersInvisible();
}
