/*
 * Thrown for an adapter view type that has no matching case; the type goes into the message.
 */
package mobi.garlavel.arch.view.adapter

class UnsupportedViewTypeException(viewType: Int) : IllegalArgumentException("Unsupported view type: $viewType")
