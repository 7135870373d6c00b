/*
 * Gathers six Koin modules into one list, in declaration order.
 */
package com.dordezo.authenticator.di

val modules = listOf(
    appModule,
    commonModule,
    dataModule,
    mainModule,
    useCaseModule,
    loginRetrofitModule
)
