package com.miterio.authenticator.utils.totp

import java.net.URLEncoder
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The otpauth-migration:// payload as Google Authenticator writes it (protobuf, fields numbered as in its schema). */
class GoogleAuthMigrationTest {
    private fun field(number: Int, bytes: ByteArray) = byteArrayOf((number shl 3 or 2).toByte(), bytes.size.toByte()) + bytes
    private fun field(number: Int, text: String) = field(number, text.encodeToByteArray())
    private fun varint(number: Int, value: Int) = byteArrayOf((number shl 3).toByte(), value.toByte())

    // "Hello!" + DE AD BE EF is Base32 JBSWY3DPEHPK3PXP
    private val secret = "Hello!".encodeToByteArray() + byteArrayOf(0xDE.toByte(), 0xAD.toByte(), 0xBE.toByte(), 0xEF.toByte())

    // OtpParameters: secret 1, name 2, issuer 3, algorithm 4 (SHA1 = 1), digits 5 (SIX = 1), type 6 (TOTP = 2)
    private fun otp(name: String, issuer: String) =
        field(1, secret) + field(2, name) + field(3, issuer) + varint(4, 1) + varint(5, 1) + varint(6, 2)

    // MigrationPayload: otp_parameters 1 (repeated), version 2, batch_size 3
    private val payload = field(1, otp("alice@example.com", "Example")) + field(1, otp("bob", "Bank")) +
        varint(2, 1) + varint(3, 1)

    private fun uri(bytes: ByteArray) =
        "otpauth-migration://offline?data=" + URLEncoder.encode(Base64.getEncoder().encodeToString(bytes), "UTF-8")

    @Test
    fun readsEveryCodeOfAPayloadWrittenByGoogleAuthenticator() {
        // a field this app does not know (number 15) is skipped, as protobuf readers do
        val decoded = decodeGoogleAuthMigrationURI(uri(payload + varint(15, 7)))!!
        assertEquals(
            listOf(
                OtpParameters("alice@example.com", Algorithm.ALGORITHM_SHA1, "Example", "JBSWY3DPEHPK3PXP", OtpType.OTP_TYPE_TOTP),
                OtpParameters("bob", Algorithm.ALGORITHM_SHA1, "Bank", "JBSWY3DPEHPK3PXP", OtpType.OTP_TYPE_TOTP)
            ),
            decoded.otpParameters
        )
        assertEquals(listOf(1, 1), listOf(decoded.version, decoded.batchSize))
        // the same data with its base64 left unescaped ('+', '/', '=' as they are)
        val raw = "otpauth-migration://offline?data=" + Base64.getEncoder().encodeToString(payload)
        assertEquals(decoded, decodeGoogleAuthMigrationURI(raw))
    }

    @Test
    fun writesThePayloadGoogleAuthenticatorReads() {
        val dto = PayloadDTO(listOf(OtpParametersDTO(secret, "alice@example.com", "Example"), OtpParametersDTO(secret, "bob", "Bank")))
        assertEquals(uri(payload).substringAfter("data="), encodeToProtoBufBase64(dto))
        // the app's own fields (backup codes 8, link 9) come back
        val own = PayloadDTO(listOf(OtpParametersDTO(secret, "bob", "Bank", backupCodes = "123 456", link = "bank.example")))
        val back = decodeGoogleAuthMigrationURI("otpauth-migration://offline?data=" + encodeToProtoBufBase64(own))!!
        assertEquals(listOf("123 456", "bank.example"), back.otpParameters.single().let { listOf(it.backupCodes, it.link) })
    }

    @Test
    fun refusesBrokenPayloadsAndIgnoresOtherLinks() {
        assertThrows(IllegalArgumentException::class.java) { decodeGoogleAuthMigrationURI(uri(payload.copyOf(payload.size - 20))) }
        assertThrows(IllegalArgumentException::class.java) { decodeGoogleAuthMigrationURI("otpauth-migration://offline?x=1") }
        assertNull(decodeGoogleAuthMigrationURI("otpauth://totp/Bank:bob?secret=JBSWY3DPEHPK3PXP"))
    }
}
