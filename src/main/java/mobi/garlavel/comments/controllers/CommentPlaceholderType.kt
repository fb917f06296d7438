/*
 * Declares three placeholder constants, with no fields or behavior attached.
 */
package mobi.garlavel.comments.controllers

enum class CommentPlaceholderType {
    DEFAULT, VARIANT_B, VARIANT_C
}
