/*
 * Open class adding nothing to OrderingSupport. NaturalOrdering extends it.
 */
package app.util.comparison

open class OrderingBase : OrderingSupport()
