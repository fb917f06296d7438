package co.`milavia`.bricks.utils

// Empty placeholder class.
@Suppress("unused")
class Stub
