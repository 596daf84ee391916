/*
 * Code lengths an OTP entry can declare, plus an unspecified value.
 */
package com.miterio.authenticator.utils.totp

enum class DigitCount {
    DIGIT_COUNT_UNSPECIFIED,
    DIGIT_COUNT_SIX,
    DIGIT_COUNT_EIGHT
}
