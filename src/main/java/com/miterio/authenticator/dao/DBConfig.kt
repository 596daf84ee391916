/*
 * Holds the name constant for the codes database.
 */
package com.miterio.authenticator.dao

object DBConfig {
    const val DB_CODES = "codes_database"
}
