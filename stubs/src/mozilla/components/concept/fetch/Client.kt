// Stand-in for Mozilla Android Components (concept-fetch): the HTTP client type that is passed
// around. Nothing in the app fetches through it.
package mozilla.components.concept.fetch

abstract class Client
