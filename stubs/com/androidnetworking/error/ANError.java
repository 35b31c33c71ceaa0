// Stand-in for Fast Android Networking's ANError: a failed request with its error body,
// HTTP code (0 when no answer came) and a detail text.
package com.androidnetworking.error;

public class ANError extends Exception {
    private final String body;
    private final int code;

    public ANError(String detail, int code, String body, Throwable cause) {
        super(detail, cause);
        this.code = code;
        this.body = body;
    }

    // Error body, "" when none
    public String getErrorBody() {
        return body;
    }

    // HTTP code, 0 when the request got no answer
    public int getErrorCode() {
        return code;
    }

    public String getErrorDetail() {
        // Parse and connection details here end with the cause's message, unlike the library's
        // bare words.
        return getMessage();
    }
}
