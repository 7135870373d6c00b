/*
 * Exposes the Koin module built from MainModuleBlock as a plain static field for Java callers.
 */
package com.dordezo.authenticator.di

import org.koin.dsl.module

@JvmField
val mainModule = module(moduleDeclaration = MainModuleBlock)
