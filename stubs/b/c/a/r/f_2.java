// Stand-in for Glide's RequestOptions: only the override size (width x height) of the loaded image.
package b.c.a.r;

public class f_2 {
    public int width;
    public int height;

    public f_2 a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
