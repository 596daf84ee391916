/*
 * Declares a suspending Retrofit POST for receipt verification that sends a string map as the
 * body. It returns the full Response, so callers can check status and body.
 */
package com.miterio.authenticator.billingimpl.network

import com.miterio.authenticator.billingimpl.model.BillingServerModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BillingNetworkService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root.
     */
    @POST("/api/subscriptions/android/authenticator/verify-receipt")
    suspend fun verifyPurchaseWithServer(@Body data: Map<String, String>): Response<BillingServerModel>

}
