// Stand-in for Fast Android Networking's MultipartFileBody: a file sent as one multipart part.
package com.androidnetworking.model;

import java.io.File;

public class MultipartFileBody {
    public final File file;
    public final String contentType;

    public MultipartFileBody(File file, String contentType) {
        this.file = file;
        this.contentType = contentType;
    }
}
