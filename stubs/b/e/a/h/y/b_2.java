// Stand-in for esafirm ImagePicker's camera save-path setting; carried in the config, never read.
package b.e.a.h.y;

import java.io.Serializable;

public class b_2 implements Serializable {
}
