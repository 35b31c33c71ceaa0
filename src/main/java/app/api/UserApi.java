/*
 * Wraps the app's REST calls to one server through the Android Networking library; each method
 * builds a POST request and handles its JSON reply asynchronously. Results reach the rest of the
 * app in two ways. The session token is saved in SharedPrefs and user details in PreferenceStore,
 * and typed events (LoginEvent, ProfileEvent, PictureEvent, StatusEvent) are posted on the default
 * EventBus. Failures are logged and sometimes shown as a Toast. Most calls send the stored token
 * as the Authorization header, so login must succeed first, and a UserApi must be constructed
 * before any call because the constructor sets the shared base URL.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.events.LoginEvent;
import app.events.PictureEvent;
import app.events.ProfileEvent;
import app.events.StatusEvent;
import app.model.UserProfile;
import app.util.SharedPrefs;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;
import com.androidnetworking.model.MultipartFileBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import prefs.PreferenceStore;

public class UserApi {
    /**
     * Used as the Toast context in reportUser; the other methods that show a Toast take their own
     * context.
     */
    public Activity activity;
    /**
     * Holds the session token under the key "token". It is read for each Authorization header and
     * replaced whenever a successful reply carries a non-empty token.
     */
    public SharedPrefs prefs;
    /**
     * Static, so every UserApi shares it and each constructor resets it. Before any UserApi is
     * constructed it is empty, and request URLs would be bare paths such as "/login".
     */
    public static String baseUrl = "";


    public UserApi(Activity act) {
        this.activity = act;
        prefs = new SharedPrefs(act);
        baseUrl = "https://api.example:4087";
        Log.e("BASE URL ", baseUrl);
    }


    /**
     * Sends the sign-in token as the form field "login". When the reply has success "true", it
     * saves the token and user details and posts a LoginEvent; nothing is returned to the caller.
     */
    public void login(final Context context, String idToken) {
        String MAKE_LOGIN_API = baseUrl + "/login";
        ANRequest.PostRequestBuilder req = new ANRequest.PostRequestBuilder<>(MAKE_LOGIN_API);
        req.tag = "test";
        req.priority = Priority.HIGH;
        req.bodyParameterMap.put("login", idToken);
        // The request runs asynchronously, so login returns before either callback runs; context
        // must still be usable then for PreferenceStore and Toast.
        new ANRequest<>(req).getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
            @Override
            public void onResponse(Response response, JSONObject jsonObject) {
                Log.e("makeLoginCall", "onResponse: " + jsonObject.optString("success"));
                try {
                    // getString throws if "success" is absent, which jumps to the catch and posts
                    // no event. Android's org.json turns a boolean true into the string "true", so
                    // both a boolean and a string value pass this check.
                    if (jsonObject.getString("success").equals("true")) {
                        String token = jsonObject.optString("token", "");
                        boolean newUser = jsonObject.optBoolean("newUser", false);
                        // An empty or absent token leaves the previously stored token in place
                        // rather than clearing it.
                        if (!token.equals("")) {
                            prefs.putPref("token", token);
                        }
                        // A missing "result" object throws here, after the token may already have
                        // been saved, and no event is posted.
                        JSONObject resultObject = jsonObject.getJSONObject("result");
                        // optString returns "" for a missing key and the text form of any other
                        // value, so a boolean blocked false becomes "false".
                        String blocked = resultObject.optString("blocked", "");
                        String password = resultObject.optString("password", "");
                        String dob = resultObject.optString("dob", "");
                        String available = resultObject.optString("available", "");
                        String isAdmin = resultObject.optString("isAdmin", "");
                        String profilePicUrl = resultObject.optString("profilePicURL", "");
                        String isDeleted = resultObject.optString("isDeleted", "");
                        String mobile = resultObject.optString("mobile", "");
                        String status = resultObject.optString("status", "");
                        String email = resultObject.optString("email", "");
                        String gender = resultObject.optString("gender", "");

                        String userId = resultObject.optString("_id", "");
                        String name = resultObject.optString("name", "");

                        // Each put is preceded by setting the shared PreferenceStore instance from
                        // this context, so every write goes to a store built from the caller's
                        // context.
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myUserId", userId);
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myName", name);
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myProfilePicURL", profilePicUrl);
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myGender", gender);

                        // UserProfile keeps only dob, profilePicUrl, name and gender from these
                        // values; newUser travels on the event itself.
                        EventBus.getDefault().post(new LoginEvent(new UserProfile(token, blocked, password, dob, available, isAdmin, profilePicUrl, isDeleted, status, userId, mobile, name, email, gender), newUser));
                    }


                } catch (Exception ex) {
                    // Any JSON failure ends here with only a stack trace: no event is posted and
                    // no Toast is shown.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                Log.e("makeLoginCall1", String.valueOf(anError.getErrorCode()));
                Log.e("makeLoginCall2", String.valueOf(anError.getErrorBody()));
                try {
                    // Only a 401 is treated as carrying a JSON body whose "message" field becomes
                    // the Toast text; every other code gets the generic text.
                    if (anError.getErrorCode() == 401) {
                        JSONObject json = new JSONObject(anError.getErrorBody());
                        Toast.makeText(context, json.getString("message"), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "Error In Login Try Later", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached when a 401 body is not JSON or has no "message", so the user still
                    // sees the generic Toast.
                    Toast.makeText(context, "Error In Login Try Later", Toast.LENGTH_LONG).show();

                }
            }
        });

    }

    // Available

    public void setAvailable() {
        // Posts available=true to /api/makeCall with the stored token. The reply is only logged,
        // and nothing is posted on the EventBus.
        String MAKE_CALL_API = baseUrl + "/api/makeCall";
        ANRequest.PostRequestBuilder req = new ANRequest.PostRequestBuilder<>(MAKE_CALL_API);
        req.tag = "test";
        req.priority = Priority.HIGH;
        req.bodyParameterMap.put("available", "true");
        // With no stored token the header is sent as the empty string rather than left out.
        req.addHeaders("Authorization", prefs.getPref("token", ""));
        req.addHeaders("Content-Type", "application/x-www-form-urlencoded");
        new ANRequest<>(req).getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
            @Override
            public void onResponse(Response response, JSONObject jsonObject) {
                Log.e("makeCall", "onResponse: " + jsonObject.toString());
            }

            @Override
            public void onError(ANError anError) {
                Log.e("makeCall", String.valueOf(anError.getErrorCode()));
                Log.e("makeCall", String.valueOf(anError.getErrorBody()));
            }
        });
    }

    // Update Profile

    public void updateProfile(final Context context, String userName, String country, String dob, String gender) {
        // Sends the edited fields to /api/updateProfile and handles a successful reply the same
        // way login does, but posts a ProfileEvent instead.
        String UPDATE_PROFILE_API = baseUrl + "/api/updateProfile";
        ANRequest.PostRequestBuilder req = new ANRequest.PostRequestBuilder<>(UPDATE_PROFILE_API);
        req.tag = "test";
        req.priority = Priority.HIGH;
        req.addHeaders("Authorization", prefs.getPref("token", ""));
        req.bodyParameterMap.put("name", userName);
        req.bodyParameterMap.put("country", country);
        req.bodyParameterMap.put("dob", dob);
        req.bodyParameterMap.put("gender", gender);

        new ANRequest<>(req).getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
            @Override
            public void onResponse(Response response, JSONObject jsonObject) {
                Log.e("updateProfileCall", "onResponse: " + jsonObject.optString("success"));
                try {
                    if (jsonObject.getString("success").equals("true")) {
                        String token = jsonObject.optString("token", "");
                        boolean newUser = jsonObject.optBoolean("newUser", false);
                        if (!token.equals("")) {
                            prefs.putPref("token", token);
                        }
                        JSONObject resultObject = jsonObject.getJSONObject("result");
                        String blocked = resultObject.optString("blocked", "");
                        String password = resultObject.optString("password", "");
                        // These locals shadow the method's dob and gender parameters, so the event
                        // carries the values the server returned, not the ones that were sent.
                        String dob = resultObject.optString("dob", "");
                        String available = resultObject.optString("available", "");
                        String isAdmin = resultObject.optString("isAdmin", "");
                        String profilePicUrl = resultObject.optString("profilePicURL", "");
                        String isDeleted = resultObject.optString("isDeleted", "");
                        String status = resultObject.optString("status", "");
                        String userId = resultObject.optString("_id", "");
                        // myUserId is written here and again below with the same value.
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myUserId", userId);
                        String mobile = resultObject.optString("mobile", "");
                        String name = resultObject.optString("name", "");

                        String email = resultObject.optString("email", "");
                        String gender = resultObject.optString("gender", "");

                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myUserId", userId);
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myName", name);
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myProfilePicURL", profilePicUrl);
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myGender", gender);

                        EventBus.getDefault().post(new ProfileEvent(new UserProfile(token, blocked, password, dob, available, isAdmin, profilePicUrl, isDeleted, status, userId, mobile, name, email, gender), newUser));
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                // Failures use the same logic as login: the 401 message, otherwise the generic
                // Toast, including the login wording.
                Log.e("makeLoginCall1", String.valueOf(anError.getErrorCode()));
                Log.e("makeLoginCall2", String.valueOf(anError.getErrorBody()));
                try {
                    if (anError.getErrorCode() == 401) {
                        JSONObject json = new JSONObject(anError.getErrorBody());
                        Toast.makeText(context, json.getString("message"), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "Error In Login Try Later", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Error In Login Try Later", Toast.LENGTH_LONG).show();

                }
            }
        });

    }

    // Upload User Image

    public void uploadProfilePic(File filePath, String userId, final Context context) {
        // userId is appended to the path unchanged, and this URL is outside /api. This request
        // sets no Authorization header and no tag.
        String upload = baseUrl + "/uploadProfilePic/" + userId;
        ANRequest.MultiPartBuilder req = new ANRequest.MultiPartBuilder<>(upload);
        // The file is sent as a multipart part named "photo", with null passed as the second
        // argument of MultipartFileBody.
        MultipartFileBody photo = new MultipartFileBody(filePath, null);
        // Append the file to the multipart parts stored under "photo"
        List list = (List) req.multiPartFileMap.get("photo");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(photo);
        // Putting the list back matters when it was just created, because only an existing list is
        // already in the map.
        req.multiPartFileMap.put("photo", list);
        req.priority = Priority.HIGH;

        new ANRequest<>(req).getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
            @Override
            public void onResponse(Response response, JSONObject jsonObject) {
                Log.e("uploadUserImage", jsonObject.optString("success"));
                try {
                    // Success handling matches updateProfile. The local userId shadows the
                    // parameter, so the stored id comes from the reply.
                    if (jsonObject.getString("success").equals("true")) {
                        String token = jsonObject.optString("token", "");
                        boolean newUser = jsonObject.optBoolean("newUser", false);
                        if (!token.equals("")) {
                            prefs.putPref("token", token);
                        }
                        JSONObject resultObject = jsonObject.getJSONObject("result");
                        String blocked = resultObject.optString("blocked", "");
                        String password = resultObject.optString("password", "");
                        String dob = resultObject.optString("dob", "");
                        String available = resultObject.optString("available", "");
                        String isAdmin = resultObject.optString("isAdmin", "");
                        String profilePicUrl = resultObject.optString("profilePicURL", "");
                        String isDeleted = resultObject.optString("isDeleted", "");
                        String status = resultObject.optString("status", "");
                        String userId = resultObject.optString("_id", "");
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myUserId", userId);
                        String mobile = resultObject.optString("mobile", "");
                        String name = resultObject.optString("name", "");
                        String email = resultObject.optString("email", "");
                        String gender = resultObject.optString("gender", "");

                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myUserId", userId);
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myName", name);
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myProfilePicURL", profilePicUrl);
                        PreferenceStore.setInstance(PreferenceStore.with(context));
                        PreferenceStore.instance.put("myGender", gender);

                        // Posts a PictureEvent, which subscribers receive once the upload reply
                        // reports success.
                        EventBus.getDefault().post(new PictureEvent(new UserProfile(token, blocked, password, dob, available, isAdmin, profilePicUrl, isDeleted, status, userId, mobile, name, email, gender), newUser));

                    }


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                try {

                    Log.e("uploadUserImage- Err-", String.valueOf(anError.getErrorDetail()));
                    Log.e("uploadUserImage- Err1", String.valueOf(anError.getErrorBody()));
                    // The error body is parsed as JSON whatever the error code. If parsing fails
                    // or there is no "message", no Toast appears and only the stack trace is
                    // printed.
                    JSONObject json = new JSONObject(anError.getErrorBody());
                    Toast.makeText(context, json.getString("message"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }


    /**
     * Queries /api/isAvailable with the stored token. On any successful reply, whatever its
     * content, it calls setAvailable, so two requests go out one after the other.
     */
    public void checkAvailable() {
        String IS_AVAILABLE_API = baseUrl + "/api/isAvailable";
        ANRequest.PostRequestBuilder req = new ANRequest.PostRequestBuilder<>(IS_AVAILABLE_API);
        req.tag = "test";
        req.priority = Priority.HIGH;
        req.addHeaders("Authorization", prefs.getPref("token", ""));
        req.addHeaders("Content-Type", "application/x-www-form-urlencoded");
        new ANRequest<>(req).getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
            @Override
            public void onResponse(Response response, JSONObject jsonObject) {
                Log.e("isAvailable", "onResponse: " + jsonObject.toString());
                setAvailable();
            }

            @Override
            public void onError(ANError anError) {
                // On failure setAvailable is not called; the error is only logged.
                Log.e("isAvailable", String.valueOf(anError.getErrorCode()));
                Log.e("isAvailable", String.valueOf(anError.getErrorBody()));
            }
        });
    }


    //Update Status


    public void updateStatus(String userStatus, String available) {
        // Sends the status text and the availability value exactly as given, for example "true".
        // The raw reply is posted as a StatusEvent of type "updateStatus" without checking its
        // success field; failures post nothing.
        String UPDATE_STATUS_API = baseUrl + "/api/updateStatus";
        ANRequest.PostRequestBuilder req = new ANRequest.PostRequestBuilder<>(UPDATE_STATUS_API);
        req.tag = "test";
        req.priority = Priority.HIGH;
        req.addHeaders("Authorization", prefs.getPref("token", ""));
        req.addHeaders("Content-Type", "application/x-www-form-urlencoded");
        req.bodyParameterMap.put("status", userStatus);
        req.bodyParameterMap.put("available", available);
        new ANRequest<>(req).getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
            @Override
            public void onResponse(Response response, JSONObject jsonObject) {
                Log.e("updateStatus", "onResponse: " + jsonObject.toString());
                EventBus.getDefault().post(new StatusEvent("updateStatus", jsonObject));
            }

            @Override
            public void onError(ANError anError) {
                Log.e("updateStatus", String.valueOf(anError.getErrorCode()));
                Log.e("updateStatus", String.valueOf(anError.getErrorBody()));
            }
        });
    }

    /**
     * Reports the given user id to /api/reportUser; the user sees feedback only when the reply
     * confirms success.
     */
    public void reportUser(String userId) {

        String REPORT_USER_API = baseUrl + "/api/reportUser";
        ANRequest.PostRequestBuilder req = new ANRequest.PostRequestBuilder<>(REPORT_USER_API);
        req.tag = "test";
        req.priority = Priority.HIGH;
        req.addHeaders("Authorization", prefs.getPref("token", ""));
        req.addHeaders("Content-Type", "application/x-www-form-urlencoded");
        req.bodyParameterMap.put("id", userId);
        new ANRequest<>(req).getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
            @Override
            public void onResponse(Response response, JSONObject jsonObject) {
                Log.e("reportUser", "onResponse: " + jsonObject.toString());
                // optString yields "" when success is absent, so a reply without that field shows
                // no Toast, just as an error does.
                if (jsonObject.optString("success").equals("true")) {
                    // Uses the activity field as the context, so the UserApi must have been built
                    // with an Activity that can still show a Toast.
                    Toast.makeText(activity, "Report submitted successfully!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError anError) {
                Log.e("reportUser", String.valueOf(anError.getErrorCode()));
                Log.e("reportUser", String.valueOf(anError.getErrorBody()));
            }
        });
    }
}
