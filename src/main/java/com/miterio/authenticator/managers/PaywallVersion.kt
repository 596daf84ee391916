/*
 * Paywall variants; PAYWALL_A is used until remote config picks one.
 */
package com.miterio.authenticator.managers

enum class PaywallVersion {
    PAYWALL_A,
    PAYWALL_B
}
