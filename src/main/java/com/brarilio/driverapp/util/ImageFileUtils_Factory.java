/*
 * A single enum constant acts as the factory, and each get call returns a new image file utility
 * object.
 */
package com.brarilio.driverapp.util;

import dagger.internal.Factory;

public enum ImageFileUtils_Factory implements Factory<ImageFileUtils> {
    INSTANCE;

    @Override
    public ImageFileUtils get() {
        return new ImageFileUtils();
    }

    public static Factory<ImageFileUtils> create() {
        return INSTANCE;
    }
}
