/*
 * Closed set of two crop states, each a singleton printing its bare name.
 */
package crop

sealed class CropState {

    data object DefaultCropState : CropState() {
        override fun toString(): String {
            return "DefaultCropState"
        }
    }

    data object ReadyToCropState : CropState() {
        override fun toString(): String {
            return "ReadyToCropState"
        }
    }
}
