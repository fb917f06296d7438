/*
 * Image data source that keeps a file path private.
 */
package app.image.model

class FilePathSource(private val filePath: String) :
    ImageData.Source()
