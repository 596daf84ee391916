/*
 * Hash algorithm choices for an OTP entry, with an unspecified default.
 */
package com.miterio.authenticator.utils.totp

enum class Algorithm {
    ALGORITHM_UNSPECIFIED,
    ALGORITHM_SHA1,
    ALGORITHM_SHA256,
    ALGORITHM_SHA512,
    ALGORITHM_MD5
}
