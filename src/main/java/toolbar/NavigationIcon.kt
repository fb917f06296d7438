/*
 * Makes NavigationIcon another name for the main toolbar state type; it adds no new type.
 */
package toolbar

typealias NavigationIcon = mobi.garlavel.main.toolbar.ToolbarState
