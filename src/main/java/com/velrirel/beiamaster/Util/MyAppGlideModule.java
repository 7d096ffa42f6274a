/*
 * Appends a Glide registry entry mapping Firebase StorageReference models to InputStream data, so
 * StorageReference values can be given to Glide as image sources; append places it after entries
 * already registered for these types.
 */
package com.velrirel.beiamaster.Util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

public class MyAppGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        registry.append(StorageReference.class, InputStream.class, new G4.f_2(4));
    }
}
