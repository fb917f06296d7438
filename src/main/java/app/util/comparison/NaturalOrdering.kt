package app.util.comparison

import java.util.Comparator

class NaturalOrdering : OrderingBase() {
  companion object {
    /**
     * Static forwarders to OrderingCore, callable from Java without an instance.
     */
    @JvmStatic
    fun compareValues(comparable: Comparable<*>?, comparable1: Comparable<*>?): Int {
      return OrderingCore.compareValues(comparable, comparable1)
    }

    @JvmStatic
    fun naturalOrder(): Comparator<*> {
      return OrderingCore.naturalOrder()
    }
  }
}
