/*
 * Raised by S3Api.uploadFileToS3 when the PUT response code is not 200.
 */
package com.brarilio.driverapp.api.error

class S3UploadFailedException : Exception("S3 upload failed")
