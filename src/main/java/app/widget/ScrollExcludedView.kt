/*
 * Marker interface with no members, so views can be recognised by a type check.
 */
package app.widget

interface ScrollExcludedView
