/*
 * Manages fixed-name image files for a receipt photo and a driver license photo in the app's
 * external pictures directory. Every path starts at getImageStorageDir, which resolves that
 * directory through the application singleton and creates it if it is missing. createImageFile
 * deletes any existing file of that name and returns the File without creating it.
 * copyDriverLicenseFile replaces the stored license with a copy of a given path, and
 * getDriverLicenseFileAbsolutePath reports the stored license only when that file is non-empty.
 */
package com.brarilio.driverapp.util;

import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.DoorDashApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class StorageUtils {
    private static final String RECEIPT_FILE_PATH = "doordash_drive_receipt.jpg";
    public static final String DRIVER_LICENSE_FILE_PATH = "doordash_account_driver_license.jpg";

    public static File createReceiptImageFile() throws IOException {
        return createImageFile(RECEIPT_FILE_PATH);
    }

    public static File createDriverLicenseImageFile() throws IOException {
        return createImageFile(DRIVER_LICENSE_FILE_PATH);
    }

    @NonNull
    public static File createImageFile(String filePath) throws IOException {
        File image = new File(getImageStorageDir(), filePath);
        // Removes a previous photo of the same name, so the caller starts with no file at that
        // path.
        if (image.exists()) {
            image.delete();
        }
        return image;
    }

    private static File getImageStorageDir() {
        File imageStorageDir =
            DoorDashApp
                .getInstance()
                .getApplicationContext()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // Make sure the directory exists
        imageStorageDir.mkdirs();

        return imageStorageDir;
    }

    @Nullable
    public static String getDriverLicenseFileAbsolutePath() {
        File file = new File(getImageStorageDir(), DRIVER_LICENSE_FILE_PATH);
        // An empty file counts as absent. For example, the zero-length file that
        // copyDriverLicenseFile leaves when its source is missing makes this method return null.
        if (file.exists() && file.length() > 0) {
            return file.getAbsolutePath();
        }
        return null;
    }

    private static void copyFile(File src, File dst) throws IOException {
        // A missing source leaves dst as it is; after copyDriverLicenseFile, that means an empty
        // file.
        if (!src.exists()) {
            return;
        }

        FileInputStream inStream = new FileInputStream(src);
        FileOutputStream outStream = new FileOutputStream(dst);

        FileChannel inChannel = inStream.getChannel();
        FileChannel outChannel = outStream.getChannel();

        if (outChannel != null && inChannel != null) {
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        }

        if (inChannel != null) {
            inChannel.close();
        }

        if (outChannel != null) {
            outChannel.close();
        }
    }

    public static void copyDriverLicenseFile(String src) {
        File dst = new File(getImageStorageDir(), DRIVER_LICENSE_FILE_PATH);

        if (dst.exists()) {
            dst.delete();
        }
        try {
            // The destination is created empty before the copy, so it exists even when the source
            // is missing. Any IOException is printed and not passed on.
            dst.createNewFile();
            copyFile(new File(src), dst);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
