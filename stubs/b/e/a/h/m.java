// Stand-in for esafirm ImagePicker's config: the picker settings, sent to the picker activity
// as a Serializable intent extra.
package b.e.a.h;

import java.io.Serializable;

public class m implements Serializable {
    public u c = u.ALL;           // return mode
    public String f;              // folder title
    public String g;              // image list title
    public int i = -1;            // arrow colour, -1 = none
    public int j = 2;             // mode: 1 = single, 2 = multiple
    public boolean n;             // include videos
    public b.e.a.h.y.b_2 r = new b.e.a.h.y.b_2();
    public String s;              // language

    public void a(u returnMode) {
        c = returnMode;
    }

    public void a(boolean folderMode) {
    }

    public void a(int mode) {
        j = mode;
    }

    public void b(boolean showCamera) {
    }
}
