/*
 * Checks that OneTimePasswordManager.generateCode produces the expected six-digit codes for a
 * known secret at two points in time. The manager is built with its real parser and Gson
 * converter.
 */
package com.miterio.authenticator.utils.totp

import com.google.gson.Gson
import com.miterio.authenticator.core.utils.ObjectToStringConverter
import org.junit.Assert.assertEquals
import org.junit.Test

class OneTimePasswordManagerTest {
    private val manager = OneTimePasswordManager(TOTPQRParser(ObjectToStringConverter(Gson())))

    // RFC 6238 appendix B: ASCII secret "12345678901234567890", SHA1, T = 59 s -> 94287082 (last 6 digits here).
    @Test
    fun generatesTheRfc6238CodeForAKnownSecretAndTime() {
        // The time argument is in milliseconds, so 59_000L is second 59 and 1_111_111_109_000L is
        // second 1 111 111 109.
        assertEquals("287082", manager.generateCode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", 59_000L))
        assertEquals("081804", manager.generateCode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", 1_111_111_109_000L))
    }
}
