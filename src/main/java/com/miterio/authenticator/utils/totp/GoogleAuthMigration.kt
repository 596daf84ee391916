package com.miterio.authenticator.utils.totp

import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import org.apache.commons.codec.binary.Base32
import org.apache.commons.codec.binary.Base64

/*
 * Google Authenticator migration format: otpauth-migration://offline?data=<base64 of a protobuf
 * MigrationPayload>. MigrationPayload: repeated OtpParameters otp_parameters = 1, int32 version = 2,
 * int32 batch_size = 3, int32 batch_index = 4, int32 batch_id = 5. OtpParameters: bytes secret = 1,
 * string name = 2, string issuer = 3, Algorithm algorithm = 4, DigitCount digits = 5,
 * OtpType type = 6, int64 counter = 7; this app adds string backup_codes = 8 and string link = 9,
 * which other readers skip as unknown fields.
 */

private const val MIGRATION_SCHEME = "otpauth-migration://"
private const val DATA_QUERY_PARAM = "data="
private const val URL_CHARSET = "UTF-8"

private const val WIRE_VARINT = 0
private const val WIRE_FIXED64 = 1
private const val WIRE_LENGTH_DELIMITED = 2
private const val WIRE_FIXED32 = 5

/**
 * Returns null when the text is not a migration URI; throws when its payload is malformed.
 */
fun decodeGoogleAuthMigrationURI(uri: String): Payload? {
    val text = uri.trim()
    if (!text.startsWith(MIGRATION_SCHEME, ignoreCase = true)) return null
    val query = text.substringAfter('?', "")
    val data = query.split('&')
        .firstOrNull { it.startsWith(DATA_QUERY_PARAM) }
        ?.removePrefix(DATA_QUERY_PARAM)
        ?: throw IllegalArgumentException("No data in migration URI")
    // A raw '+' is a base64 character here, not an encoded space.
    val base64 = URLDecoder.decode(data.replace("+", "%2B"), URL_CHARSET)
    return Payload(decodePayload(Base64.decodeBase64(base64)))
}

/**
 * Raw secret bytes as the Base32 text the rest of the app stores and generates codes from.
 */
fun decodeOTPSecret(secret: ByteArray): String = Base32().encodeToString(secret).trimEnd('=')

/**
 * The payload as URL-escaped base64, ready to follow "data=" in a migration URI.
 */
fun encodeToProtoBufBase64(payload: PayloadDTO): String {
    val base64 = Base64.encodeBase64String(encodePayload(payload))
    return URLEncoder.encode(base64, URL_CHARSET)
}

internal fun encodePayload(payload: PayloadDTO): ByteArray {
    val writer = ProtoWriter()
    payload.otpParameters.forEach { writer.writeBytes(1, encodeOtpParameters(it)) }
    writer.writeVarint(2, payload.version.toLong())
    writer.writeVarint(3, payload.batchSize.toLong())
    writer.writeVarint(4, payload.batchIndex.toLong())
    writer.writeVarint(5, payload.batchId.toLong())
    return writer.toByteArray()
}

private fun encodeOtpParameters(parameters: OtpParametersDTO): ByteArray {
    val writer = ProtoWriter()
    writer.writeBytes(1, parameters.secret)
    writer.writeString(2, parameters.name)
    writer.writeString(3, parameters.issuer)
    writer.writeVarint(4, parameters.algorithm.ordinal.toLong())
    writer.writeVarint(5, parameters.digits.ordinal.toLong())
    writer.writeVarint(6, parameters.type.ordinal.toLong())
    writer.writeVarint(7, parameters.counter)
    writer.writeString(8, parameters.backupCodes)
    writer.writeString(9, parameters.link)
    return writer.toByteArray()
}

internal fun decodePayload(bytes: ByteArray): PayloadDTO {
    val parameters = mutableListOf<OtpParametersDTO>()
    var version = 0
    var batchSize = 0
    var batchIndex = 0
    var batchId = 0
    ProtoReader(bytes).forEachField { number, reader ->
        when (number) {
            1 -> parameters.add(decodeOtpParameters(reader.readBytes()))
            2 -> version = reader.readVarint().toInt()
            3 -> batchSize = reader.readVarint().toInt()
            4 -> batchIndex = reader.readVarint().toInt()
            5 -> batchId = reader.readVarint().toInt()
            else -> reader.skip()
        }
    }
    return PayloadDTO(parameters, version, batchSize, batchIndex, batchId)
}

private fun decodeOtpParameters(bytes: ByteArray): OtpParametersDTO {
    var secret = ByteArray(0)
    var name = ""
    var issuer = ""
    var algorithm = 0
    var digits = 0
    var type = 0
    var counter = 0L
    var backupCodes: String? = null
    var link: String? = null
    ProtoReader(bytes).forEachField { number, reader ->
        when (number) {
            1 -> secret = reader.readBytes()
            2 -> name = reader.readBytes().decodeToString()
            3 -> issuer = reader.readBytes().decodeToString()
            4 -> algorithm = reader.readVarint().toInt()
            5 -> digits = reader.readVarint().toInt()
            6 -> type = reader.readVarint().toInt()
            7 -> counter = reader.readVarint()
            8 -> backupCodes = reader.readBytes().decodeToString()
            9 -> link = reader.readBytes().decodeToString()
            else -> reader.skip()
        }
    }
    // Enum values this app does not know are read as unspecified, as protobuf does.
    return OtpParametersDTO(
        secret = secret,
        name = name,
        issuer = issuer,
        algorithm = Algorithm.values().getOrElse(algorithm) { Algorithm.ALGORITHM_UNSPECIFIED },
        digits = DigitCount.values().getOrElse(digits) { DigitCount.DIGIT_COUNT_UNSPECIFIED },
        type = OtpType.values().getOrElse(type) { OtpType.OTP_TYPE_UNSPECIFIED },
        counter = counter,
        backupCodes = backupCodes,
        link = link
    )
}

/**
 * Protobuf writer for the field kinds the payload uses. Zero numbers and empty or null strings are
 * left out, as proto3 does for default values.
 */
private class ProtoWriter {
    private val out = ByteArrayOutputStream()

    fun writeVarint(number: Int, value: Long) {
        if (value == 0L) return
        writeTag(number, WIRE_VARINT)
        writeRawVarint(value)
    }

    fun writeString(number: Int, value: String?) {
        if (value.isNullOrEmpty()) return
        writeBytes(number, value.encodeToByteArray())
    }

    fun writeBytes(number: Int, value: ByteArray) {
        writeTag(number, WIRE_LENGTH_DELIMITED)
        writeRawVarint(value.size.toLong())
        out.write(value)
    }

    fun toByteArray(): ByteArray = out.toByteArray()

    private fun writeTag(number: Int, wireType: Int) = writeRawVarint((number shl 3 or wireType).toLong())

    /**
     * Seven bits a byte, lowest first; a negative value takes all ten bytes.
     */
    private fun writeRawVarint(value: Long) {
        var rest = value
        while (rest and 0x7FL.inv() != 0L) {
            out.write(((rest and 0x7F) or 0x80).toInt())
            rest = rest ushr 7
        }
        out.write(rest.toInt())
    }
}

/**
 * Protobuf reader over one message; throws on truncated or malformed input.
 */
private class ProtoReader(private val bytes: ByteArray) {
    private var position = 0
    private var wireType = 0

    fun forEachField(action: (number: Int, reader: ProtoReader) -> Unit) {
        while (position < bytes.size) {
            val tag = readRawVarint()
            wireType = (tag and 0x7).toInt()
            val number = (tag ushr 3).toInt()
            require(number > 0) { "Bad field number" }
            action(number, this)
        }
    }

    fun readVarint(): Long {
        require(wireType == WIRE_VARINT) { "Field is not a varint" }
        return readRawVarint()
    }

    fun readBytes(): ByteArray {
        require(wireType == WIRE_LENGTH_DELIMITED) { "Field is not length-delimited" }
        val length = readRawVarint()
        require(length >= 0 && length <= bytes.size - position) { "Truncated field" }
        val value = bytes.copyOfRange(position, position + length.toInt())
        position += length.toInt()
        return value
    }

    fun skip() {
        when (wireType) {
            WIRE_VARINT -> readRawVarint()
            WIRE_FIXED64 -> advance(8)
            WIRE_LENGTH_DELIMITED -> readBytes()
            WIRE_FIXED32 -> advance(4)
            else -> throw IllegalArgumentException("Unknown wire type $wireType")
        }
    }

    private fun advance(count: Int) {
        require(count <= bytes.size - position) { "Truncated field" }
        position += count
    }

    private fun readRawVarint(): Long {
        var result = 0L
        var shift = 0
        while (shift < 64) {
            require(position < bytes.size) { "Truncated varint" }
            val byte = bytes[position++].toInt()
            result = result or ((byte and 0x7F).toLong() shl shift)
            if (byte and 0x80 == 0) return result
            shift += 7
        }
        throw IllegalArgumentException("Malformed varint")
    }
}
