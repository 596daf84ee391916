/*
 * Models product detail query progress; only Failed carries data, an error code and message.
 */
package com.miterio.authenticator.billing

sealed class QueryProductDetailsState {
    object InitState : QueryProductDetailsState()
    object Loading : QueryProductDetailsState()
    object Success : QueryProductDetailsState()
    class Failed(val code: Int, val message: String) : QueryProductDetailsState()
}
