/*
 * Fills a NodeInfo's collection and collection-item info from an AccessNode's properties. A
 * range-info property is copied through as it stands. Without one, the node's direct children
 * marked as collection items are gathered, and hasUniformSpacing decides from their bounds whether
 * they form one row or one column. setCollectionInfo describes the container.
 * setCollectionItemInfo finds the node's position among its parent's marked children and reports
 * it as a row or column index.
 */
package app.accessibility.collection

import app.accessibility.geometry.PointFactory
import app.accessibility.info.NodeInfo
import app.accessibility.collection.AccessNode
import app.accessibility.node.AccessibilityRoles
import app.accessibility.collection.ItemRangeInfo
import app.accessibility.node.NodePropertyLookup
import app.accessibility.collection.RangeInfo
import kotlin.math.abs

// True when the items are spread further apart horizontally than vertically.
private fun hasUniformSpacing(items: List<AccessNode>): Boolean {
  // With fewer than two items zipWithNext yields nothing and reduce would throw on an empty list,
  // so this returns true before reaching it.
  if (items.size < 2) {
    return true
  }
  val (deltaX, deltaY) = items
    .zipWithNext { prev, next ->
      val dx = abs(prev.bounds.center.x - next.bounds.center.x)
      val dy = abs(prev.bounds.center.y - next.bounds.center.y)
      PointFactory.create(dx, dy)
    }
    .reduce { acc, offset -> acc + offset }
  // The sums are compared, not single gaps: centers (0,0),(10,2),(20,1) give (10,2)+(10,1)=(20,3),
  // and 3<20 returns true. Equal sums return false.
  return deltaY < deltaX
}

/**
 * True if the node carries either a rangeInfo or a collection property.
 */
internal val AccessNode.isCollectionContainer
  get() = NodePropertyLookup.find(
    properties,
    AccessibilityRoles.rangeInfo
  ) != null || NodePropertyLookup.find(properties, AccessibilityRoles.collection) != null

/**
 * A negative current or max() marks the range as lazy, and setCollectionItemInfo then derives no
 * positions from the children.
 */
private val RangeInfo.isLazyCollection
  get() = current < 0 || max() < 0

fun setCollectionInfo(node: AccessNode, info: NodeInfo) {
  val rangeInfo = NodePropertyLookup.find(node.properties, AccessibilityRoles.rangeInfo)
  // A rangeInfo property takes precedence, and the children are not inspected.
  if (rangeInfo != null) {
    info.setCollectionInfo(rangeInfo.toCollectionInfo())
    return
  }

  // Only direct children holding the collectionItem key count. A node without the collection
  // property gets an empty list.
  val items = if (NodePropertyLookup.find(node.properties, AccessibilityRoles.collection) != null) {
    ArrayList<AccessNode>().also { list ->
      val children = node.children()
      for (index in 0 until children.size) {
        val child = children[index]
        if (child.properties.contains(AccessibilityRoles.collectionItem)) {
          list.add(child)
        }
      }
    }
  } else {
    emptyList()
  }
  // With no marked items, info is left untouched.
  if (items.isNotEmpty()) {
    val uniformSpacing: Boolean = hasUniformSpacing(items)
    // When items are spread horizontally, this passes 1 then items.size, matching the item side,
    // where the position goes in the column index. Otherwise it passes items.size then 1.
    info.setCollectionInfo(
      NodeInfo.CollectionInfo.obtain(
        if (uniformSpacing) 1 else items.size,
        if (uniformSpacing) items.size else 1,
        false,
        0
      )
    )
  }
}

fun setCollectionItemInfo(node: AccessNode, info: NodeInfo) {
  val itemRangeInfo = NodePropertyLookup.find(node.properties, AccessibilityRoles.itemRangeInfo)
  // There is no return here, so the position computed below can replace this value.
  if (itemRangeInfo != null) {
    info.setCollectionItemInfo(itemRangeInfo.toCollectionInfo(node))
  }

  val parent = node.parent() ?: return
  if (NodePropertyLookup.find(parent.properties, AccessibilityRoles.collection) == null) {
    return
  }

  val parentRangeInfo = NodePropertyLookup.find(parent.properties, AccessibilityRoles.rangeInfo)
  // A lazy parent range means the loaded children do not give reliable positions.
  if (parentRangeInfo != null && parentRangeInfo.isLazyCollection) {
    return
  }

  if (!node.properties.contains(AccessibilityRoles.collectionItem)) {
    return
  }

  // Unmarked siblings are skipped, so they do not shift the index.
  val items = ArrayList<AccessNode>().also { list ->
    val children = parent.children()
    for (index in 0 until children.size) {
      val child = children[index]
      if (child.properties.contains(AccessibilityRoles.collectionItem)) {
        list.add(child)
      }
    }
  }
  if (items.isEmpty()) {
    return
  }

  val uniformSpacing = hasUniformSpacing(items)
  // The node is matched by id. As the third item (index 2), it gets row 0, column 2 when
  // horizontal, or row 2, column 0 when vertical.
  for (index in 0 until items.size) {
    val accessNode = items[index]
    if (accessNode.id == node.id) {
      val itemInfo = NodeInfo.CollectionItemInfo.obtain(
        if (uniformSpacing) 0 else index,
        1,
        if (uniformSpacing) index else 0,
        1,
        false,
        accessNode.properties.getOrElse(AccessibilityRoles.collectionItem) { false }
      )
      // obtain may return null, and then nothing is set.
      if (itemInfo != null) {
        info.setCollectionItemInfo(itemInfo)
      }
    }
  }
}

private fun RangeInfo.toCollectionInfo(): NodeInfo.CollectionInfo {
  return NodeInfo.CollectionInfo.obtain(
    current,
    max(),
    false,
    0
  )
}

/**
 * Copies the row and column indices and spans as given, plus the node's collectionItem value,
 * which defaults to false.
 */
private fun ItemRangeInfo.toCollectionInfo(
  itemNode: AccessNode,
): NodeInfo.CollectionItemInfo {
  return NodeInfo.CollectionItemInfo.obtain(
    rowIndex,
    rowSpan,
    columnIndex,
    columnSpan,
    false,
    itemNode.properties.getOrElse(AccessibilityRoles.collectionItem) { false }
  )
}
