/*
 * Wraps one section name as an immutable value that is compared by content.
 */
package com.miterio.authenticator.presentation.ui.fragments.section

data class SectionModel(val sectionName: String)
