// Stand-in for esafirm ImagePicker's Image model: one picked image file.
package b.e.a.k;

import java.io.Serializable;

public class b_2 implements Serializable {
    public String d;  // absolute path

    public b_2(String path) {
        d = path;
    }
}
