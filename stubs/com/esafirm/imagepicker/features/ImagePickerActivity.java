// Stand-in for esafirm ImagePicker's picker screen: lists the image files under Pictures and DCIM,
// newest first, and returns the tapped one (RESULT_OK) or RESULT_CANCELED on back.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.esafirm.imagepicker.helper.IpLogger;
import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ImagePickerActivity extends Activity {
    private final List<File> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePickerConfig config = (ImagePickerConfig) getIntent().getSerializableExtra(ImagePickerConfig.class.getSimpleName());
        setTitle(config.imageTitle);

        // Lists only the files found under these two folders, not the MediaStore the library
        // queries, so images stored elsewhere never appear.
        addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        addImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        images.sort((x, y) -> Long.compare(y.lastModified(), x.lastModified()));

        List<String> names = new ArrayList<>();
        for (File image : images) {
            names.add(image.getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // A tap returns one image at once, whatever config.mode asks for; no folder view and no
        // camera are offered.
        list.setOnItemClickListener((parent, view, position, id) -> pick(images.get(position)));
        setContentView(list);
    }

    private void addImages(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addImages(file);
            } else if (file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|webp|gif)")) {
                images.add(file);
            }
        }
    }

    private void pick(File file) {
        if (IpLogger.getInstance().enabled) {
            Log.d("ImagePicker", "Picked " + file);
        }
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(file.getAbsolutePath()));
        setResult(RESULT_OK, new Intent().putExtra(ImagePicker.EXTRA_IMAGES, picked));
        finish();
    }
}
