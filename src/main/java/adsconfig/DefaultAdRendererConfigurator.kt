/*
 * Singleton that keeps every default member of AdRendererConfigurator unchanged.
 */
package adsconfig

import ads.config2.AdRendererConfigurator

object DefaultAdRendererConfigurator : AdRendererConfigurator
