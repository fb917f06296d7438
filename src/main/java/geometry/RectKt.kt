package geometry

import android.graphics.Rect

/** Rects that only touch at an edge are not considered intersecting. */
fun Rect.intersects(rect: Rect) = intersects(rect.left, rect.top, rect.right, rect.bottom)

/** Checks whether any edge of this rect lies on the line of the opposite edge of [rect]. */
fun Rect.isAdjacent(rect: Rect) = right == rect.left
        || top == rect.bottom
        || left == rect.right
        || bottom == rect.top
