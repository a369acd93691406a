/*
 * Uploads a local file to an upload URL with an HTTP PUT, deferred until subscription. On success
 * it emits the same URL with its query string removed, so that URL can be stored as the file's
 * address.
 */
package com.brarilio.driverapp.api

import com.brarilio.driverapp.api.error.S3UploadFailedException
import java.io.ByteArrayInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import rx.Observable

class S3Api @Inject constructor() {
    /**
     * The emitted URL is the input cut at its first '?'; a path with a query comes back as the
     * bare path.
     */
    fun uploadFileToS3(file: File, url: URL): Observable<URL> {
        // fromCallable runs the upload only when subscribed, on the subscriber's thread, and turns
        // any thrown exception into onError.
        return Observable.fromCallable {
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doOutput = true
                connection.requestMethod = "PUT"
                connection.setRequestProperty("Content-Type", "")
                connection.outputStream.use { out ->
                    val bytes = file.readBytes()
                    val bin = ByteArrayInputStream(bytes)
                    // The whole file is first read into memory, then written out in 4 KB chunks.
                    val b = ByteArray(1024 * 4)
                    var read = bin.read(b)
                    while (read > 0) {
                        out.write(b, 0, read)
                        read = bin.read(b)
                    }
                    out.flush()
                }
                // Reading responseCode completes the request. Only 200 counts as success, so even
                // another 2xx such as 204 raises S3UploadFailedException.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw S3UploadFailedException()
                }
                // Strip off the query params from the upload URL
                return@fromCallable URL(url.toString().split("\\?".toRegex())[0])
            } finally {
                // This disconnect runs whether the upload succeeded or threw.
                connection.disconnect()
            }
        }
    }
}
