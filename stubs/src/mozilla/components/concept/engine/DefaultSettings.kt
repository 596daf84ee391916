// Stand-in for Mozilla Android Components (concept-engine): the engine's default settings.
package mozilla.components.concept.engine

class DefaultSettings(
    val javascriptEnabled: Boolean = true,
    val domStorageEnabled: Boolean = true,
    val trackingProtectionPolicy: EngineSession.TrackingProtectionPolicy? = null,
    val javaScriptCanOpenWindowsAutomatically: Boolean = false
)
