/*
 * Declares fetching a banner as a Retrofit Response; @Throws lists the checked exceptions that
 * Java callers must handle.
 */
package com.dordezo.authenticator.domain.repository

import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import com.dordezo.authenticator.data.datasource.remote.BannerResponseBody
import retrofit2.Response

interface SalesRepository {
    @Throws(IOException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun getBanner(): Response<BannerResponseBody>
}
