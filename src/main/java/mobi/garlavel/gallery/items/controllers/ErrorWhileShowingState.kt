/*
 * Another ContentState holding a nullable error code and text, compared by value.
 */
package mobi.garlavel.gallery.items.controllers

data class ErrorWhileShowingState(val code: String?, val text: String?) : ContentState()
