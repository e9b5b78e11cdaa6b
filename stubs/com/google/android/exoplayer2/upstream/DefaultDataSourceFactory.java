package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for ExoPlayer's DefaultDataSourceFactory: opens "asset:///name" from the app's
 * assets, and any other Uri through the content resolver.
 */
public class DefaultDataSourceFactory {
    private final Context context;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context;
    }

    public InputStream open(Uri uri) throws IOException {
        if ("asset".equals(uri.getScheme())) {
            return context.getAssets().open(uri.getPath().substring(1));
        }
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return input;
    }
}
