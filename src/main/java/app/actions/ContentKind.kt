/*
 * Closed set that tells image content apart from video content.
 */
package app.actions

sealed class ContentKind {
    object Image : ContentKind()
    
    object Video : ContentKind()
}
