/*
 * Registers a variant experiment by name alone and keeps every other VariantSetting default.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class BackgroundGoogleInitSettings : VariantSetting(
    name = "2022_05_17_background_thread_google_initialization_android"
)
