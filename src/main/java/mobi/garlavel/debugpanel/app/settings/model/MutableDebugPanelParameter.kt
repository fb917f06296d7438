package mobi.garlavel.debugpanel.app.settings.model

/**
 * Represents parameter of a debug panel setting
 */

data class MutableDebugPanelParameter(val name : String, var value : Any)
