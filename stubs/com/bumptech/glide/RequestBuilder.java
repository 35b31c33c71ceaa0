// Stand-in for Glide's RequestBuilder: reads an http(s) URL or a File on a background thread,
// decodes it, optionally centre-crops / scales it, and sets it on an ImageView on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder {
    // The model: a String URL or a File.
    public Object model;
    // Whether a model was set.
    public boolean isModelSet;
    private int placeholder;
    private boolean centerCrop;
    private RequestOptions options;

    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder placeholder(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    public void into(ImageView target) {
        if (placeholder != 0) {
            target.setImageResource(placeholder);
        }
        // Here centerCrop only sets the view's scale type, and it crops pixels only when an
        // override size is set, whereas Glide transforms the bitmap itself.
        if (centerCrop) {
            target.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (!isModelSet) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // There is no caching and no cancelling of an earlier load into the same view; each call
        // starts its own thread, so a slower earlier load can overwrite a later one.
        new Thread(() -> {
            Bitmap bitmap = load();
            if (bitmap != null) {
                mainHandler.post(() -> target.setImageBitmap(bitmap));
            }
        }, "image-loader").start();
    }

    // Returns the decoded and resized image, or null when the model cannot be read.
    private Bitmap load() {
        try (InputStream in = open()) {
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : resize(bitmap);
        } catch (IOException | RuntimeException e) {
            Log.e("ImageLoader", "Could not load " + model, e);
            return null;
        }
    }

    private InputStream open() throws IOException {
        if (model instanceof File) {
            return new FileInputStream((File) model);
        }
        String url = String.valueOf(model);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return new URL(url).openConnection().getInputStream();
        }
        return null;
    }

    private Bitmap resize(Bitmap bitmap) {
        if (options == null || options.width <= 0 || options.height <= 0) {
            return bitmap;
        }
        int width = options.width;
        int height = options.height;
        if (centerCrop) {
            // Cut the middle part that has the target's aspect ratio before scaling.
            float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            int cropWidth = Math.round(width / scale);
            int cropHeight = Math.round(height / scale);
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2,
                    (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
