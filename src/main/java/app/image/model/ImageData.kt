/*
 * Declares an empty holder class with a nested abstract Source type for other code to extend.
 */
package app.image.model

class ImageData {

    abstract class Source
}
