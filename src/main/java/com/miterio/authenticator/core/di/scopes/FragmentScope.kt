/*
 * Custom scope kept at runtime; objects bound with it are shared inside one component carrying the
 * same annotation.
 */
package com.miterio.authenticator.core.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
