/*
 * Holds the free-tier count limits for codes and passwords.
 */
package com.miterio.authenticator.domain

object Config {
    const val CODES_FREE_LIMIT = 3
    const val PASSWORDS_FREE_LIMIT = 2
}
