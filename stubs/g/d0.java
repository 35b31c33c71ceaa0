// Stand-in for OkHttp's Response: the status code and the final URL of an answered request.
package g;

public class d0 {
    public final int code;
    public final String url;

    public d0(int code, String url) {
        this.code = code;
        this.url = url;
    }
}
