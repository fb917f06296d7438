/*
 * Records device readings such as memory, battery, screen and volume on a
 * DynamicDeviceInfo.Android builder received through _create, and _build turns them into the
 * message. The wrapper does no conversion or validation. Each setter copies its argument into the
 * builder field it names, so units and ranges are whatever the caller supplies.
 */
package quasavel.v1

import quasavel.v1.DynamicDeviceInfoOuterClass.DynamicDeviceInfo

/**
 * Wraps a [DynamicDeviceInfo.Android] builder and fills its fields.
 */
class AndroidDeviceInfoDsl private constructor(private val builder: DynamicDeviceInfo.Android.Builder) {

    companion object {
        @kotlin.jvm.JvmSynthetic
        @PublishedApi
        internal fun _create(builder: DynamicDeviceInfo.Android.Builder): AndroidDeviceInfoDsl = AndroidDeviceInfoDsl(builder)
    }

    fun setRooted(value: kotlin.Boolean) {
        builder.setRooted(value)
    }

    fun setTotalMemory(value: kotlin.Long) {
        builder.setTotalMemory(value)
    }

    /**
     * Nothing ties this value to setTotalMemory, so a free-memory value larger than the total is
     * accepted as is.
     */
    fun setFreeMemory(value: kotlin.Long) {
        builder.setFreeMemory(value)
    }

    fun setBatteryLevel(value: kotlin.Double) {
        builder.setBatteryLevel(value)
    }

    fun setCharging(value: kotlin.Boolean) {
        builder.setCharging(value)
    }

    fun setHeadphonesConnected(value: kotlin.Boolean) {
        builder.setHeadphonesConnected(value)
    }

    fun setScreenWidth(value: kotlin.Int) {
        builder.setScreenWidth(value)
    }

    fun setScreenHeight(value: kotlin.Int) {
        builder.setScreenHeight(value)
    }

    fun setEmulator(value: kotlin.Boolean) {
        builder.setEmulator(value)
    }

    fun setVolume(value: kotlin.Double) {
        builder.setVolume(value)
    }

    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _build(): DynamicDeviceInfo.Android = builder.build()
}
