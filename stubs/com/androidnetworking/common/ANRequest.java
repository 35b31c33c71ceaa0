// Stand-in for Fast Android Networking's ANRequest: sends a form or multipart POST with
// HttpURLConnection on a background thread and reports the JSON answer on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;
import com.androidnetworking.model.MultipartFileBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ANRequest<T> {
    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> form;
    private final Map<String, List<MultipartFileBody>> files;

    public ANRequest(PostRequestBuilder<?> builder) {
        url = builder.url;
        headers = builder.headers;
        form = builder.bodyParameterMap;
        // A multipart builder passes no headers, so a multipart request here always goes out with
        // no extra headers, though the library's multipart builder accepts them.
        files = null;
    }

    public ANRequest(MultiPartBuilder<?> builder) {
        url = builder.url;
        headers = new HashMap<>();
        form = null;
        files = builder.multiPartFileMap;
    }

    // Sends the request; the listener is called on the main thread.
    public void getAsOkHttpResponseAndJSONObject(OkHttpResponseAndJSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Each call starts its own thread with no queue, so priority is never used and nothing can
        // be cancelled by tag, unlike the library's executor.
        new Thread(() -> {
            Runnable result;
            try {
                HttpURLConnection conn = send();
                int code = conn.getResponseCode();
                InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // This Response holds only the URL, status code and message, with a fixed HTTP/1.1
                // protocol and no headers or body, unlike the library, which hands over the real
                // OkHttp response.
                Response response = new Response.Builder().request(new Request.Builder().url(url).build())
                        .protocol(Protocol.HTTP_1_1).code(code).message(conn.getResponseMessage()).build();
                if (code < 200 || code >= 300) {
                    ANError error = new ANError("responseFromServerError", code, body, null);
                    result = () -> listener.onError(error);
                } else {
                    try {
                        JSONObject json = new JSONObject(body);
                        result = () -> listener.onResponse(response, json);
                    } catch (JSONException e) {
                        ANError error = new ANError("parseError " + e.getMessage(), code, body, e);
                        result = () -> listener.onError(error);
                    }
                }
            } catch (IOException e) {
                ANError error = new ANError("connectionError " + e.getMessage(), 0, "", e);
                result = () -> listener.onError(error);
            }
            main.post(result);
        }).start();
    }

    private HttpURLConnection send() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        byte[] body;
        if (form != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(), "UTF-8"));
            }
            body = sb.toString().getBytes(StandardCharsets.UTF_8);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        } else {
            String boundary = UUID.randomUUID().toString();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (Map.Entry<String, List<MultipartFileBody>> part : files.entrySet()) {
                for (MultipartFileBody file : part.getValue()) {
                    String type = file.contentType == null ? "application/octet-stream" : file.contentType;
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getKey()
                            + "\"; filename=\"" + file.file.getName() + "\"\r\nContent-Type: " + type + "\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                    out.write(Files.readAllBytes(file.file.toPath()));
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            body = out.toByteArray();
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            conn.setRequestProperty(header.getKey(), header.getValue());
        }
        try (OutputStream os = conn.getOutputStream()) {
            os.write(body);
        }
        return conn;
    }

    // Builder of a form-encoded POST.
    public static class PostRequestBuilder<T> {
        final String url;
        final Map<String, String> headers = new HashMap<>();
        public Map<String, String> bodyParameterMap = new HashMap<>();
        public Object tag;
        public Priority priority;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        // Adds a request header
        public void addHeaders(String name, String value) {
            headers.put(name, value);
        }
    }

    // Builder of a multipart POST.
    public static class MultiPartBuilder<T> {
        final String url;
        public HashMap<String, List<MultipartFileBody>> multiPartFileMap = new HashMap<>();
        public Priority priority;

        public MultiPartBuilder(String url) {
            this.url = url;
        }
    }
}
