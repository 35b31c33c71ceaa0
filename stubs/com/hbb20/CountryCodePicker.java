// Stand-in for CountryCodePicker: a drop-down Spinner listing every country with its calling code
// (from libphonenumber), sorted by English name; the device's country is selected at first.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A Spinner here; the real picker is a layout that opens a searchable country dialog.
 */
public class CountryCodePicker extends Spinner {

    private static class Country {
        public final String region;
        public final String name;
        public final int code;

        public Country(String region, String name, int code) {
            this.region = region;
            this.name = name;
            this.code = code;
        }

        @Override
        public String toString() {
            return name + " (+" + code + ")";
        }
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, MODE_DROPDOWN);
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<Country> countries = new ArrayList<>();
        for (String region : util.getSupportedRegions()) {
            String name = new Locale("", region).getDisplayCountry(Locale.ENGLISH);
            countries.add(new Country(region, name, util.getCountryCodeForRegion(region)));
        }
        countries.sort(Comparator.comparing(c -> c.name));
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, countries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);

        // Only the first locale's country picks the start item, and picker attributes in attrs are
        // ignored; with no match, the first name in sorted order stays selected.
        String deviceRegion = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).region.equals(deviceRegion)) {
                setSelection(i);
            }
        }
    }

    /**
     * Calling code digits without "+", e.g. "92".
     */
    public String getSelectedCountryCode() {
        return String.valueOf(((Country) getSelectedItem()).code);
    }

    public String getSelectedCountryEnglishName() {
        return ((Country) getSelectedItem()).name;
    }
}
