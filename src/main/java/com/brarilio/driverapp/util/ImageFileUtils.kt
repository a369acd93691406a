/*
 * Rewrites image files in place so they are ready for upload, with each public entry point
 * wrapping its work in a lazily run Single (RxJava 1 for prepareFileForUpload, RxJava 2 for the
 * others). prepareFileForUpload asks MediaStore for the orientation first and falls back to EXIF.
 * It then computes a power-of-two sample size and re-encodes the rotated, subsampled image as PNG.
 * shrinkFileForUpload and saveImageToFile only downscale and write JPEG at quality 90. Each emits
 * the same File it was given.
 */
package com.brarilio.driverapp.util

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject
import rx.Single

/**
 * Halving stops once either side is at most this value, so a 4000x3000 image goes 2000x1500, then
 * 1000x750, giving factor 4.
 */
private const val MAX_IMAGE_SIZE = 1024

class ImageFileUtils @Inject constructor() {

    fun prepareFileForUpload(imageFile: File, context: Context): Single<File> {
        // The callable runs only on subscription. An exception from the EXIF fallback is not
        // caught here, so it becomes the Single's error.
        return Single.fromCallable {
            var rotation: Int
            try {
                rotation = getImageRotationFromMediaStore(context, imageFile)
            } catch (e: Exception) {
                Log.e("prepareFileForUpload", "getImageRotationFromMediaStore failed", e)
                // -1 is the shared sentinel for an unknown rotation and triggers the EXIF fallback
                // below.
                rotation = -1
            }

            // This also covers MediaStore returning no row with a matching size.
            if (rotation == -1) {
                rotation = getRotationFromExifData(imageFile)
            }

            // Scale factor is used to shrink large images
            val scaleFactor = calculateScaleFactorToGetMaxDimension(imageFile, MAX_IMAGE_SIZE)

            try {
                // -1 means no rotation is known, so only scale
                applyTransformationToImageFile(imageFile, if (rotation == -1) null else rotation, scaleFactor)
            } catch (e: Exception) {
                // The failure is only logged, so the Single still emits the file with its earlier
                // content.
                Log.e("prepareFileForUpload", "fixRotationOnImageFile failed", e)
            }

            return@fromCallable imageFile
        }
    }

    fun shrinkFileForUpload(imageFile: File): io.reactivex.Single<File> {
        return io.reactivex.Single.fromCallable {
            // Scale factor is used to shrink large images
            val scaleFactor = calculateScaleFactorToGetMaxDimension(imageFile, MAX_IMAGE_SIZE)

            // A factor of 1 means the image is within the limit, so the file is left as is rather
            // than re-encoded.
            if (scaleFactor > 1) {
                shrinkImageFile(imageFile, scaleFactor)
            }

            return@fromCallable imageFile
        }
    }

    fun saveImageToFile(sourceImageUri: Uri, imageFile: File, context: Context): io.reactivex.Single<File> {
        return io.reactivex.Single.fromCallable {
            var bitmap = context.contentResolver.openInputStream(sourceImageUri).use {
                BitmapFactory.decodeStream(it)
            }
            // Unlike the File overload, this measures a fully decoded bitmap, so the
            // full-resolution pixels are already in memory.
            val scalingFactor = calculateScaleFactorToGetMaxDimension(bitmap, MAX_IMAGE_SIZE)
            if (scalingFactor != 1) {
                // Divides by the factor, so with factor 2 a 3000x2000 bitmap becomes 1500x1000.
                bitmap = Bitmap.createScaledBitmap(bitmap,
                        (bitmap.width * (1 / scalingFactor.toDouble())).toInt(),
                        (bitmap.height * (1 / scalingFactor.toDouble())).toInt(),
                        true)
            }
            saveBitmapToFile(bitmap, imageFile)

            return@fromCallable imageFile
        }
    }

    /**
     * Looks up the orientation of a recently added MediaStore image with the same size as the file, or -1.
     */
    fun getImageRotationFromMediaStore(context: Context, imageFile: File): Int {
        var imageRotation: Int

        // MediaStore's date_added is in seconds
        val lastModifiedSeconds = (imageFile.lastModified() / 1000).toInt()
        val imageFileSize = imageFile.length()

        // The selection takes rows added from one second before the file's modification time
        // onward, newest first. The projection order makes column 0 the orientation and column 1
        // the size.
        val cursor: Cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                        MediaStore.Images.Media.ORIENTATION,
                        MediaStore.Images.Media.SIZE
                ),
                "date_added>=?",
                arrayOf((lastModifiedSeconds - 1).toString()),
                "date_added desc")

        if (cursor.count != 0) {
            while (cursor.moveToNext()) {
                // File size in bytes is the only match key, and the newest row with an equal size
                // wins.
                if (cursor.getLong(1) == imageFileSize) {
                    imageRotation = cursor.getInt(0)
                    cursor.close()
                    return imageRotation
                }
            }
        }
        imageRotation = -1
        cursor.close()
        return imageRotation
    }

    /**
     * Get image orientation from EXIF metadata.
     */
    fun getRotationFromExifData(imageFile: File): Int {
        val exif = ExifInterface(imageFile.absolutePath)
        val rotation: Int
        val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        // Only the three plain rotations map to degrees; normal, mirrored and transposed values
        // all give -1, meaning no known rotation.
        rotation = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> -1
        }

        return rotation
    }

    /**
     * Get the factor at which to downscale an image based on a max dimension.
     *
     * @return The factor at which to downscale.
     */
    fun calculateScaleFactorToGetMaxDimension(imageFile: File, maxSize: Int = MAX_IMAGE_SIZE): Int {
        var width: Int
        var height: Int
        var inSampleSize = 1

        // Bounds-only decoding reads the header dimensions without allocating pixels.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        FileInputStream(imageFile).use { BitmapFactory.decodeStream(it, null, options) }

        width = options.outWidth
        height = options.outHeight

        // Both sides must exceed maxSize, so a 5000x800 image returns 1.
        while (width > maxSize && height > maxSize) {
            width /= 2
            height /= 2
            inSampleSize *= 2
        }

        return inSampleSize
    }

    /**
     * Get the factor at which to downscale an image based on a max dimension.
     *
     * @return The factor at which to downscale.
     */
    fun calculateScaleFactorToGetMaxDimension(bitmap: Bitmap, maxSize: Int = MAX_IMAGE_SIZE): Int {
        var width = bitmap.width
        var height = bitmap.height
        var inSampleSize = 1

        while (width > maxSize && height > maxSize) {
            width /= 2
            height /= 2
            inSampleSize *= 2
        }

        return inSampleSize
    }

    /**
     * rotation and scalingFactor are independent: a null rotation leaves the matrix as identity,
     * and a null scalingFactor keeps the default sample size.
     */
    fun applyTransformationToImageFile(imageFile: File, rotation: Int? = null, scalingFactor: Int? = null) {
        val matrix = Matrix()
        if (rotation != null) {
            matrix.postRotate(rotation.toFloat())
        }

        val options = BitmapFactory.Options().apply {
            scalingFactor?.let {
                inSampleSize = it
            }
        }

        // inSampleSize makes BitmapFactory subsample while decoding, which is why the factor is a
        // power of two.
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        // The matrix applies the rotation, and the filter flag smooths the resampled pixels.
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        // Save new image to disk
        val outputStream = FileOutputStream(imageFile.absolutePath, false)
        outputStream.use { rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun shrinkImageFile(imageFile: File, shrinkFactor: Int) {
        val options = BitmapFactory.Options().apply {
            inSampleSize = shrinkFactor
        }
        // The file is read fully here before the output stream below truncates it, so this order
        // must be kept.
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        val outStream = FileOutputStream(imageFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
        outStream.flush()
        outStream.close()
    }


    /**
     * Overwrites imageFile with the bitmap encoded as JPEG at quality 90.
     */
    fun saveBitmapToFile(bitmap: Bitmap, imageFile: File) {
        val outStream = FileOutputStream(imageFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
        outStream.flush()
        outStream.close()
    }

}
