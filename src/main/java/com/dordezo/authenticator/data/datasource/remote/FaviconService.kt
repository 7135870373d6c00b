/*
 * Declares an interface with no members, so it defines no requests.
 */
package com.dordezo.authenticator.data.datasource.remote

interface FaviconService
