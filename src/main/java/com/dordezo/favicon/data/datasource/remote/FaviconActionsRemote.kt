/*
 * Fetches a service's icon from a remote API, downloads the image it points to, and caches it as a
 * file and a database row before answering from the local source. getServiceIcon calls the
 * Retrofit interface built through the shared RetrofitManager and loads the returned icon URL into
 * a Bitmap through Glide. It then writes the bitmap under the app's data directory and records a
 * Favicon. When the response has no icon or any step throws, the service name is saved with the
 * ADDED status and an error Result is returned.
 */
package com.dordezo.favicon.data.datasource.remote

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dordezo.favicon.FaviconActions
import com.dordezo.favicon.data.datasource.local.db.DatabaseManager
import com.dordezo.favicon.data.datasource.local.db.FaviconActionsLocal
import com.dordezo.favicon.data.model.Favicon
import com.dordezo.favicon.data.model.Result
import com.dordezo.favicon.data.model.Service
import com.dordezo.favicon.data.model.ServiceStatus

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * context must be non-null when getServiceIcon runs. apiUrl only matters for the call that first
 * builds the shared Retrofit, and accessToken goes out as a header on every request.
 */
class FaviconActionsRemote(
    val context: Context?,
    private val apiUrl: String,
    private val accessToken: String
) : FaviconActions {

    override suspend fun getServiceIcon(serviceName: String): Result<Favicon> {

        // The check is repeated inside the lock so two racing callers don't both build the
        // Retrofit. Once it is set, a later instance with a different apiUrl reuses the first
        // one's base URL.
        if (RetrofitManager.retrofit == null) {
            synchronized(RetrofitManager::class.java) {
                if (RetrofitManager.retrofit == null) {
                    RetrofitManager.retrofit =
                        RetrofitManager.createRetrofit(apiUrl)
                }
            }
        }
        val service =
            RetrofitManager.retrofit?.create(FaviconRemoteService::class.java)
        // The !! sits before the try, so a null context throws instead of becoming a Result.Error.
        val db = DatabaseManager.getInstance(context!!)
        var isSaved = false

        var path: String? = null

        var response: Response<IconResponseBody>? = null
        try {
            // execute() blocks the current thread until the HTTP response arrives, and a network
            // failure throws into the outer catch.
            response =
                service?.getIconForService(accessToken, serviceName, "png")?.execute()

            if (response?.isSuccessful == true) {

                val icon = response.body()?.icon

                // Only a successful response with a non-empty icon URL goes on to the download;
                // anything else leaves isSaved false.
                if (icon != null && icon.isNotEmpty()) {
                    val context = context.applicationContext
                    val requestManager: RequestManager = Glide.get(context).getRequestManagerRetriever().get(context)


                    val requestBuilder: RequestBuilder<Bitmap> = requestManager.asBitmap()

                    val glideRequest: RequestBuilder<Bitmap> =
                        requestBuilder.load(icon)
                            .placeholder(android.R.drawable.progress_indeterminate_horizontal)
                            .error(android.R.drawable.stat_notify_error)
                            .addListener(object : RequestListener<Bitmap?> {
                                // Both callbacks return false, so Glide still handles the result
                                // itself; failures are only logged.
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    model: Any,
                                    target: Target<Bitmap?>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }

                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    Log.e("TAG", "onLoadFailed: ", e)
                                    return false
                                }


                            })


                    val futureTarget: FutureTarget<Bitmap> =
                        glideRequest.submit()
                    // get() blocks until the bitmap is decoded, and a failed load makes it throw
                    // into the outer catch.
                    val bitmap = futureTarget.get()

                    // The name is the raw service name, so a repeat lookup for the same service
                    // overwrites its earlier file.
                    val fileName = "${serviceName}.jpg"
                    val directory = File(
                        context.applicationContext.applicationInfo.dataDir + "/Icons")
                    val directoryReady = if (!directory.exists()) directory.mkdirs() else true

                    if (directoryReady) {
                        // Which file counts as first follows listFiles order, which the File API
                        // leaves unspecified; pruning errors are only logged and never stop the
                        // write.
                        try {
                            // Drop one cached icon once the cache holds 100 of them
                            directory.listFiles { file ->
                                file.name.endsWith(".jpg")
                            }?.let { iconList ->
                                if (iconList.size >= 100) {
                                    Log.e("DELETING_FILE",iconList.first().name)
                                    iconList.first().delete()
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val file = File(directory, fileName)
                        path = file.absolutePath

                        try {
                            // The stream is opened and closed on the IO dispatcher, while
                            // compress() runs on the caller's dispatcher.
                            val outStream =
                                withContext(Dispatchers.IO) {
                                    FileOutputStream(file)
                                }
                            // Encoded as JPEG at quality 100, although the API was asked for
                            // "png".
                            bitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                outStream
                            )
                            withContext(Dispatchers.IO) {
                                outStream.close()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A file that can't be written is no icon: the lookup fails below.
                            throw e
                        }
                        // Reached only after a successful write, since a write failure rethrows
                        // into the outer catch first.
                        isSaved = true
                        val iconData =
                            Favicon(
                                id = null,
                                name = serviceName,
                                localIconPath = path.toString(),
                                remoteIconUrl = icon
                            )

                        db.faviconsDao().saveFavicon(iconData)
                    } else {
                        // Without an icon directory fall back to the local lookup
                        isSaved = true
                    }
                }
            }
            // Reached when the call was unsuccessful or the body held no icon.
            if (!isSaved) {
                db.servicesDao()
                    .saveService(
                        Service(
                            id = null,
                            name = serviceName,
                            status = ServiceStatus.ADDED.value
                        )
                    )
                return Result.Error("No icon found")
            }
        } catch (error: Throwable) {
            // Any Throwable from the call, the Glide download or the file write records the
            // service the same way as the no-icon path.
            db.servicesDao()
                .saveService(
                    Service(
                        id = null,
                        name = serviceName,
                        status = ServiceStatus.ADDED.value
                    )
                )
            return Result.Error(error.localizedMessage)
        }

        // Reached only with isSaved true, so the Result comes from the local data source, not from
        // the values built here.
        return FaviconActionsLocal(context).getServiceIcon(serviceName)
    }

}
