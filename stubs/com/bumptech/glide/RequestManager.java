// Stand-in for Glide's RequestManager: starts image requests, from a URL or with no model yet.
package com.bumptech.glide;

public class RequestManager {

    public RequestBuilder load(String url) {
        RequestBuilder request = new RequestBuilder();
        request.model = url;
        request.isModelSet = true;
        return request;
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder();
    }
}
