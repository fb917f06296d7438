/*
 * Declares two variants, DEFAULT and AWESOME; declaration order fixes their ordinals.
 */
package app.variant

enum class Variant {
    DEFAULT, AWESOME
}
