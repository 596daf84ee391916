/*
 * Maps one breached-site JSON object through Gson, and SerializedName links each field to its
 * capitalised key.
 */
package com.miterio.authenticator.presentation.ui.fragments.leakedpasswords.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and any key missing
 * from the JSON leaves its field null.
 */
data class BreachedSiteModel(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("Domain")
    val domain: String? = null,
    @SerializedName("BreachDate")
    val breachDate: String? = null,
    @SerializedName("AddedDate")
    val addedDate: String? = null,
    @SerializedName("ModifiedDate")
    val modifiedDate: String? = null,
    @SerializedName("PwnCount")
    val pwnCount: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("DataClasses")
    val dataClasses: List<String>? = null,
    @SerializedName("IsVerified")
    val isVerified: String? = null,
    @SerializedName("IsFabricated")
    val isFabricated: String? = null,
    @SerializedName("IsSensitive")
    val isSensitive: String? = null,
    @SerializedName("IsRetired")
    val isRetired: String? = null,
    @SerializedName("IsSpamList")
    val isSpamList: String? = null,
    @SerializedName("IsMalware")
    val isMalware: String? = null,
)
