// Stand-in for Glide's RequestManager: starts image requests, from a URL or with no model yet.
package b.c.a;

public class j_2 {

    public i_2 a(String url) {
        i_2 request = new i_2();
        request.G = url;
        request.M = true;
        return request;
    }

    public i_2 d() {
        return new i_2();
    }
}
