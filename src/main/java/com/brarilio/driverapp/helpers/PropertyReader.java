/*
 * Reads a java.util.Properties set from a named asset file, using the context passed in at
 * construction.
 */
package com.brarilio.driverapp.helpers;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyReader {

    /**
     * Package-visible and kept for the reader's whole lifetime.
     */
    Context mContext;

    public PropertyReader(Context context) {
        mContext = context;
    }

    // Loads a properties file from the app's assets; returns null if it can't be read.
    public Properties getPropertiesFromFileName(String propertiesFileName) {
        AssetManager mAssetManager = mContext.getAssets();
        Properties mProperties = new Properties();
        // Try-with-resources closes the stream whether loading succeeds or fails. A missing file
        // and a read error both end in null, and only IOException is caught.
        try (InputStream mInputStream = mAssetManager.open(propertiesFileName)) {
            mProperties.load(mInputStream);
        } catch (IOException e) {
            return null;
        }
        return mProperties;
    }
}
