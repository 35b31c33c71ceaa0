// Stand-in for esafirm ImagePicker's Image model: one picked image file.
package b.e.a.k;

import java.io.Serializable;

public class b_2 implements Serializable {
    public String name;
    public String d;  // absolute path

    public b_2(String name, String path) {
        this.name = name;
        d = path;
    }
}
