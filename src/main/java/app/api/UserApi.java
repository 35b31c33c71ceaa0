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

import b.b.a.f_2;
import b.b.d.b_2;
import b.j.a.g_2;

import com.androidnetworking.error.ANError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserApi {
    public Activity activity;
    public SharedPrefs prefs;
    public static String baseUrl = "";


    public UserApi(Activity act) {
        this.activity = act;
        prefs = new SharedPrefs(act);
        baseUrl = "https://api.example:4087";
        Log.e("BASE URL ", baseUrl);
    }


    public void login(final Context context, String idToken) {
        String MAKE_LOGIN_API = baseUrl + "/login";
        b.b.a.a_2.g_2 req = new b.b.a.a_2.g_2<>(MAKE_LOGIN_API);
        req.d = "test";
        req.a = f_2.HIGH;
        req.j.put("login", idToken);
        new b.b.a.a_2<>(req).a(new b_2() {
            @Override
            public void a(Response response, JSONObject jsonObject) {
                Log.e("makeLoginCall", "onResponse: " + jsonObject.optString("success"));
                try {
                    String es1 = jsonObject.getString("success");
                    if (es1.equals("true")) {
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
                        String mobile = resultObject.optString("mobile", "");
                        String status = resultObject.optString("status", "");
                        String email = resultObject.optString("email", "");
                        String gender = resultObject.optString("gender", "");

                        String userId = resultObject.optString("_id", "");
                        String name = resultObject.optString("name", "");

                        g_2.a(g_2.a(context));
                        g_2.a.a("myUserId", userId);
                        g_2.a(g_2.a(context));
                        g_2.a.a("myName", name);
                        g_2.a(g_2.a(context));
                        g_2.a.a("myProfilePicURL", profilePicUrl);
                        g_2.a(g_2.a(context));
                        g_2.a.a("myGender", gender);

                        EventBus.getDefault().post(new LoginEvent(new UserProfile(token, blocked, password, dob, available, isAdmin, profilePicUrl, isDeleted, status, userId, mobile, name, email, gender), newUser));
                    }


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void a(ANError anError) {
                Log.e("makeLoginCall1", String.valueOf(anError.b()));
                Log.e("makeLoginCall2", String.valueOf(anError.a()));
                try {
                    if (anError.b() == 401) {
                        JSONObject json = new JSONObject(anError.a());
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

    // Available

    public void setAvailable() {
        String LOGIN_API = baseUrl + "/api/makeCall";
        b.b.a.a_2.g_2 req = new b.b.a.a_2.g_2<>(LOGIN_API);
        req.d = "test";
        req.a = f_2.HIGH;
        req.j.put("available", "true");
        req.a("Authorization", prefs.getPref("token", ""));
        req.a("Content-Type", "application/x-www-form-urlencoded");
        new b.b.a.a_2<>(req).a(new b_2() {
            @Override
            public void a(Response response, JSONObject jsonObject) {
                Log.e("makeCall", "onResponse: " + jsonObject.toString());
            }

            @Override
            public void a(ANError anError) {
                Log.e("makeCall", String.valueOf(anError.b()));
                Log.e("makeCall", String.valueOf(anError.a()));
            }
        });
    }

    // Update Profile

    public void updateProfile(final Context context, String userName, String country, String dob, String gender) {
        String LOGIN_API = baseUrl + "/api/updateProfile";
        b.b.a.a_2.g_2 req = new b.b.a.a_2.g_2<>(LOGIN_API);
        req.d = "test";
        req.a = f_2.HIGH;
        req.a("Authorization", prefs.getPref("token", ""));
        req.j.put("name", userName);
        req.j.put("country", country);
        req.j.put("dob", dob);
        req.j.put("gender", gender);

        new b.b.a.a_2<>(req).a(new b_2() {
            @Override
            public void a(Response response, JSONObject jsonObject) {
                Log.e("updateProfileCall", "onResponse: " + jsonObject.optString("success"));
                try {
                    String es1 = jsonObject.getString("success");
                    if (es1.equals("true")) {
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
                        g_2.a(g_2.a(context));
                        g_2.a.a("myUserId", userId);
                        String mobile = resultObject.optString("mobile", "");
                        String name = resultObject.optString("name", "");

                        String email = resultObject.optString("email", "");
                        String gender = resultObject.optString("gender", "");

                        g_2.a(g_2.a(context));
                        g_2.a.a("myUserId", userId);
                        g_2.a(g_2.a(context));
                        g_2.a.a("myName", name);
                        g_2.a(g_2.a(context));
                        g_2.a.a("myProfilePicURL", profilePicUrl);
                        g_2.a(g_2.a(context));
                        g_2.a.a("myGender", gender);

                        EventBus.getDefault().post(new ProfileEvent(new UserProfile(token, blocked, password, dob, available, isAdmin, profilePicUrl, isDeleted, status, userId, mobile, name, email, gender), newUser));
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void a(ANError anError) {
                Log.e("makeLoginCall1", String.valueOf(anError.b()));
                Log.e("makeLoginCall2", String.valueOf(anError.a()));
                try {
                    if (anError.b() == 401) {
                        JSONObject json = new JSONObject(anError.a());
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
        String upload = baseUrl + "/uploadProfilePic/" + userId;
        b.b.a.a_2.f_2 req = new b.b.a.a_2.f_2<>(upload);
        b.b.f.a_2 photo = new b.b.f.a_2(filePath, null);
        // Append the file to the multipart parts stored under "photo"
        List list = (List) req.h.get("photo");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(photo);
        req.h.put("photo", list);
        req.a = f_2.HIGH;

        new b.b.a.a_2<>(req);
        new b.b.a.a_2<>(req).a(new b_2() {
            @Override
            public void a(Response response, JSONObject jsonObject) {
                Log.e("uploadUserImage", jsonObject.optString("success"));
                try {
                    String es1 = jsonObject.getString("success");
                    if (es1.equals("true")) {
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
                        g_2.a(g_2.a(context));
                        g_2.a.a("myUserId", userId);
                        String mobile = resultObject.optString("mobile", "");
                        String name = resultObject.optString("name", "");
                        String email = resultObject.optString("email", "");
                        String gender = resultObject.optString("gender", "");

                        g_2.a(g_2.a(context));
                        g_2.a.a("myUserId", userId);
                        g_2.a(g_2.a(context));
                        g_2.a.a("myName", name);
                        g_2.a(g_2.a(context));
                        g_2.a.a("myProfilePicURL", profilePicUrl);
                        g_2.a(g_2.a(context));
                        g_2.a.a("myGender", gender);

                        EventBus.getDefault().post(new PictureEvent(new UserProfile(token, blocked, password, dob, available, isAdmin, profilePicUrl, isDeleted, status, userId, mobile, name, email, gender), newUser));

                    }


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void a(ANError anError) {
                try {

                    Log.e("uploadUserImage- Err-", String.valueOf(anError.c()));
                    Log.e("uploadUserImage- Err1", String.valueOf(anError.a()));
                    JSONObject json = new JSONObject(anError.a());
                    Toast.makeText(context, json.getString("message"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }


    public void checkAvailable() {
        String LOGIN_API = baseUrl + "/api/isAvailable";
        b.b.a.a_2.g_2 req = new b.b.a.a_2.g_2<>(LOGIN_API);
        req.d = "test";
        req.a = f_2.HIGH;
        req.a("Authorization", prefs.getPref("token", ""));
        req.a("Content-Type", "application/x-www-form-urlencoded");
        new b.b.a.a_2<>(req).a(new b_2() {
            @Override
            public void a(Response response, JSONObject jsonObject) {
                Log.e("isAvailable", "onResponse: " + jsonObject.toString());
                setAvailable();
            }

            @Override
            public void a(ANError anError) {
                Log.e("isAvailable", String.valueOf(anError.b()));
                Log.e("isAvailable", String.valueOf(anError.a()));
            }
        });
    }


    //Update Status


    public void updateStatus(String userStatus, String available) {
        String LOGIN_API = baseUrl + "/api/updateStatus";
        b.b.a.a_2.g_2 req = new b.b.a.a_2.g_2<>(LOGIN_API);
        req.d = "test";
        req.a = f_2.HIGH;
        req.a("Authorization", prefs.getPref("token", ""));
        req.a("Content-Type", "application/x-www-form-urlencoded");
        req.j.put("status", userStatus);
        req.j.put("available", available);
        new b.b.a.a_2<>(req).a(new b_2() {
            @Override
            public void a(Response response, JSONObject jsonObject) {
                Log.e("updateStatus", "onResponse: " + jsonObject.toString());
                EventBus.getDefault().post(new StatusEvent("updateStatus", jsonObject));
            }

            @Override
            public void a(ANError anError) {
                Log.e("updateStatus", String.valueOf(anError.b()));
                Log.e("updateStatus", String.valueOf(anError.a()));
            }
        });
    }

    public void reportUser(String userId) {

        String LOGIN_API = baseUrl + "/api/reportUser";
        b.b.a.a_2.g_2 req = new b.b.a.a_2.g_2<>(LOGIN_API);
        req.d = "test";
        req.a = f_2.HIGH;
        req.a("Authorization", prefs.getPref("token", ""));
        req.a("Content-Type", "application/x-www-form-urlencoded");
        req.j.put("id", userId);
        new b.b.a.a_2<>(req).a(new b_2() {
            @Override
            public void a(Response response, JSONObject jsonObject) {
                Log.e("reportUser", "onResponse: " + jsonObject.toString());
                if (jsonObject.optString("success").equals("true")) {
                    Toast.makeText(activity, "Report submitted successfully!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void a(ANError anError) {
                Log.e("reportUser", String.valueOf(anError.b()));
                Log.e("reportUser", String.valueOf(anError.a()));
            }
        });
    }
}
