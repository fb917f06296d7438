/*
 * Parameterless singleton DrawStyle whose one instance is shared by every use, unlike the
 * configurable Stroke.
 */
package app.graphics.drawing

object Fill : DrawStyle()
