/*
 * Entry screen that collects a phone number with a country code picker. A user already marked as
 * logged in is sent straight to StartCallActivity. Otherwise, Continue builds an international
 * number, checks its length, saves the chosen country name and passes the number to
 * VerifyPhoneActivity.
 */
package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.util.SharedPrefs;

import com.hbb20.CountryCodePicker;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;

public class MainActivity extends AppCompatActivity {

    public EditText phoneInput;
    public SharedPrefs prefs;
    public CountryCodePicker countryPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        prefs = new SharedPrefs(this);
        countryPicker = findViewById(R.id.ccp);

        if (prefs.getPref("login", false)) {
            startActivity(new Intent(this, StartCallActivity.class));
            // finish does not end onCreate, so the setup below still runs on the closing screen.
            finish();
        }
        phoneInput = findViewById(R.id.editTextMobile);
        findViewById(R.id.buttonContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leading zeros of the local part are stripped but a lone 0 is kept; for example,
                // code 91 and input 09876 give +919876.
                String number =  "+" + countryPicker.getSelectedCountryCode() + phoneInput.getText().toString().trim().replaceFirst("^0+(?!$)", "");
                // The length includes the plus sign and the country code, so +91 followed by 6
                // digits makes 9 characters and is rejected.
                if (number.isEmpty() || number.length() < 10) {
                    phoneInput.setError("Enter a valid number");
                    phoneInput.requestFocus();
                } else {
                    // Only the country's English name is saved; the full number travels to the
                    // next screen as the mobile extra.
                    prefs.putPref("selected_country", countryPicker.getSelectedCountryEnglishName());
                    Intent intent = new Intent(MainActivity.this, VerifyPhoneActivity.class);
                    intent.putExtra("mobile", number);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
