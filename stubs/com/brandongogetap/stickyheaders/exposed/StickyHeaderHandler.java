// Stand-in for the stickyheaders library (com.brandongogetap:stickyheaders, not served here): a linear layout manager that keeps its header handler and listener.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<Integer> getHeadersPositions();
}
