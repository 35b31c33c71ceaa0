// Stand-in for SmartMaterialSpinner: a platform Spinner over a list of items with an error text.
// Nothing counts as chosen until setSelection is called, by code or by the popup.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import ui.spinner.SpinnerLayoutListener;

public class SmartMaterialSpinner<T> extends Spinner {

    /**
     * Only named by ui.spinner.SpinnerClickListener's constructor; it holds nothing.
     */
    public static class c_2 {
    }

    /** Underline height in dp. */
    public int underlineSize = 1;
    /** Extra drop-down offset in px. */
    public int extraDropDownOffset = 0;
    /** Error text, shown by setErrorText. */
    public CharSequence errorText;

    private final boolean dialogMode;
    private OnItemSelectedListener selectionListener;

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read the mode the same way the platform Spinner does
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.spinnerMode},
                android.R.attr.spinnerStyle, 0);
        dialogMode = a.getInt(0, MODE_DROPDOWN) == MODE_DIALOG;
        a.recycle();
        getViewTreeObserver().addOnGlobalLayoutListener(new SpinnerLayoutListener(this));
    }

    /**
     * True when the entries are shown in a dialog, so there is no drop-down to size.
     */
    public static boolean isDialogMode(SmartMaterialSpinner<?> spinner) {
        return spinner.dialogMode;
    }

    public int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public void setItem(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    /**
     * Shows the error on the selected row, if there is one yet; null clears it.
     */
    public void setErrorText(CharSequence error) {
        // The error shows as the selected row's TextView error icon and popup, not as text drawn
        // under the spinner as in the library; with no row yet, nothing is shown.
        errorText = error;
        View row = getSelectedView();
        if (row instanceof TextView) {
            ((TextView) row).setError(error);
        }
    }

    /**
     * Kept here instead of on the platform Spinner, which would report its own initial selection
     * after the first layout. Only setSelection reaches it.
     */
    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectionListener = listener;
    }

    /**
     * Called by code and by the popup when the user picks an entry. Reports the pick even when the
     * position does not change.
     */
    @Override
    public void setSelection(int position) {
        // Lays the new row out now, so the listener gets the shown row
        super.setSelection(position, false);
        if (selectionListener != null) {
            selectionListener.onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
        }
    }
}
