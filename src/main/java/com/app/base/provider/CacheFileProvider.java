/*
 * Hands the application context to the ServiceLocator singleton when Android creates this
 * provider, then runs the normal FileProvider setup.
 */
package com.app.base.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.sdk.ServiceLocator;

public class CacheFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        ServiceLocator.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }
}
