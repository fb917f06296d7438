/*
 * Lets a screen provide the builder for its default toolbar decoration.
 */
package mobi.garlavel.main.toolbar

interface HasToolbarDecoration {
    val defaultToolbarDecoration: ToolbarDecoration.Builder
}
