/*
 * Lists three visibility values used for ads.
 */
package co.`milavia`.bricks.ads

enum class AdVisibility { VISIBLE, INVISIBLE, HIDDEN_LOAD_AD }
