package app.util.comparison

import java.util.Comparator

class NaturalOrdering : OrderingBase() {
  companion object {
    /**
     * Static forwarders to kotlin.comparisons, callable from Java without an instance.
     */
    @JvmStatic
    fun compareValues(comparable: Comparable<*>?, comparable1: Comparable<*>?): Int {
      return kotlin.comparisons.compareValues(comparable, comparable1)
    }

    @JvmStatic
    fun naturalOrder(): Comparator<*> {
      return kotlin.comparisons.naturalOrder<Comparable<Any>>()
    }
  }
}
