// Stand-in for Fast Android Networking's MultipartFileBody: a file sent as one multipart part.
package b.b.f;

import java.io.File;

public class a_2 {
    public final File file;
    public final String contentType;

    public a_2(File file, String contentType) {
        this.file = file;
        this.contentType = contentType;
    }
}
