// Stand-in for esafirm ImagePicker's logger singleton: field a turns its logging on or off.
package b.e.a.i;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public boolean a = true;

    public static b_2 a() {
        return INSTANCE;
    }
}
