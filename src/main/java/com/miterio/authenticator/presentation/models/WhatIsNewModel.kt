package com.miterio.authenticator.presentation.models

import androidx.annotation.DrawableRes

/**
 * Data class that represents a what's new card in the application.
 * @property title The title of the card.
 * @property description The description of the card.
 * @property image The image to display in the card.
 */
data class WhatIsNewModel(
    val title: String,
    val description: String,
    @DrawableRes val image: Int
)
