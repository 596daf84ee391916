/*
 * Groups four injected coroutine dispatchers in one singleton, so a class can take any of them
 * through a single dependency.
 */
package com.miterio.authenticator.core.utils

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CoroutineDispatchers @Inject constructor(
    val main: CoroutineDispatcher,
    val io: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val unconfined: CoroutineDispatcher,
)
