// Stand-in for the BidMachine SDK (io.bidmachine), which no registry here serves: it has no ad to show.
package io.bidmachine.utils

class BMError(val code: Int, val message: String) {
    override fun toString(): String = "BMError(code=$code, message=$message)"

    companion object {
        @JvmField val Request = BMError(100, "Request failed")
        @JvmField val Server = BMError(101, "Server error")
        @JvmField val NoConnection = BMError(102, "No connection")
        @JvmField val TimeoutError = BMError(103, "Timeout")
        @JvmField val NoContent = BMError(104, "No content")
        @JvmField val Internal = BMError(105, "Internal error")
        @JvmField val AlreadyShown = BMError(106, "Already shown")
        @JvmField val Destroyed = BMError(107, "Destroyed")
        @JvmField val Expired = BMError(108, "Expired")
    }
}

enum class Gender { Male, Female, Omitted }
