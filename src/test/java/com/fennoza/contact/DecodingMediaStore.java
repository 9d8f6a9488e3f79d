package com.fennoza.contact;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The media store decoding a picked picture file for real; Robolectric's own stand-in answers
 * every address with a blank picture of a fixed size.
 */
@Implements(MediaStore.Images.Media.class)
public class DecodingMediaStore {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri url) {
        return BitmapFactory.decodeFile(url.getPath());
    }
}
