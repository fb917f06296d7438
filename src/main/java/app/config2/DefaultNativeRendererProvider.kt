/*
 * Singleton NativeRendererProvider that overrides nothing and so uses every default method body.
 */
package app.config2

internal object DefaultNativeRendererProvider : NativeRendererProvider
