package co.`milavia`.bricks.art.bitmap

class DecodeBitmapException : Exception()
