/*
 * Supplies a map of named Boolean flags used as native test-mode extras.
 */
package co.`milavia`.bricks.ads.in_house_native

interface TestModeExtrasProvider {
    val nativeTestModeExtras: Map<String, Boolean>
}
