/*
 * Supplies a View.OnClickListener built from a SmartMaterialSpinner.c_2; it stores nothing.
 */
package ui.spinner;

import android.view.View;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public class SpinnerClickListener implements View.OnClickListener
{
    public SpinnerClickListener(SmartMaterialSpinner.c_2 parent)
    {
    }

    @Override
    public void onClick(View view)
    {
    }
}
