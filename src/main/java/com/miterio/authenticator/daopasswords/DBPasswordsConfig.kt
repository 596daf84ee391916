/*
 * Holds the name passed to Room for the passwords database.
 */
package com.miterio.authenticator.daopasswords

object DBPasswordsConfig {
    const val DB_PASSWORDS = "passwords_database"
}
