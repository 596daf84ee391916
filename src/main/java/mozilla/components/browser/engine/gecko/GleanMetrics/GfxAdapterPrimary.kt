/*
 * Declares the Glean metrics that describe the primary graphics adapter: eight string metrics and
 * one quantity metric, all under category gfx.adapter.primary and sent in the metrics ping. Each
 * property builds its metric lazily on first access and then returns that same instance, so every
 * caller records into one shared object per metric.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.internal.StringMetric

object GfxAdapterPrimary {
    

    /**
     * JvmName fixes the getter Java callers see, here description() rather than getDescription().
     * USER lifetime keeps a recorded value across metrics pings instead of clearing it after each
     * send.
     */
    @get:JvmName("description")
    val description: StringMetric by lazy { StringMetric(CommonMetricData(category ="gfx.adapter.primary", name="description", sendInPings=listOf("metrics"), lifetime=Lifetime.USER, disabled=false)) }  

    @get:JvmName("vendorId")
    val vendorId: StringMetric by lazy { StringMetric(CommonMetricData(category ="gfx.adapter.primary", name="vendor_id", sendInPings=listOf("metrics"), lifetime=Lifetime.USER, disabled=false)) }  

    @get:JvmName("deviceId")
    val deviceId: StringMetric by lazy { StringMetric(CommonMetricData(category ="gfx.adapter.primary", name="device_id", sendInPings=listOf("metrics"), lifetime=Lifetime.USER, disabled=false)) }  

    @get:JvmName("subsystemId")
    val subsystemId: StringMetric by lazy { StringMetric(CommonMetricData(category ="gfx.adapter.primary", name="subsystem_id", sendInPings=listOf("metrics"), lifetime=Lifetime.USER, disabled=false)) }  

    @get:JvmName("ram")
    val ram: QuantityMetric by lazy { QuantityMetric(CommonMetricData(category ="gfx.adapter.primary", name="ram", sendInPings=listOf("metrics"), lifetime=Lifetime.USER, disabled=false)) }  

    @get:JvmName("driverFiles")
    val driverFiles: StringMetric by lazy { StringMetric(CommonMetricData(category ="gfx.adapter.primary", name="driver_files", sendInPings=listOf("metrics"), lifetime=Lifetime.USER, disabled=false)) }  

    @get:JvmName("driverVendor")
    val driverVendor: StringMetric by lazy { StringMetric(CommonMetricData(category ="gfx.adapter.primary", name="driver_vendor", sendInPings=listOf("metrics"), lifetime=Lifetime.USER, disabled=false)) }  

    @get:JvmName("driverVersion")
    val driverVersion: StringMetric by lazy { StringMetric(CommonMetricData(category ="gfx.adapter.primary", name="driver_version", sendInPings=listOf("metrics"), lifetime=Lifetime.USER, disabled=false)) }  

    @get:JvmName("driverDate")
    val driverDate: StringMetric by lazy { StringMetric(CommonMetricData(category ="gfx.adapter.primary", name="driver_date", sendInPings=listOf("metrics"), lifetime=Lifetime.USER, disabled=false)) } 
}
