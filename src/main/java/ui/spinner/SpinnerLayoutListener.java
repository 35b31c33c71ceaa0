/*
 * Sizes a SmartMaterialSpinner's drop-down after its first global layout, then reapplies the
 * spinner's stored error text. Width and vertical offset follow the measured view, but dialog mode
 * resets both to zero.
 */
package ui.spinner;

import android.view.ViewTreeObserver;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public class SpinnerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final SmartMaterialSpinner spinner;

    public SpinnerLayoutListener(SmartMaterialSpinner s)
    {
        spinner = s;
    }

    @Override
    public void onGlobalLayout()
    {
        // The listener unregisters itself first, so this sizing runs only once.
        spinner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if ((spinner.getWidth() != 0) && (spinner.getHeight() != 0))
        {
            spinner.setDropDownWidth(spinner.getWidth());
            if (spinner.getDropDownVerticalOffset() <= 0)
            {
                int underlineHeight = spinner.dpToPx(spinner.underlineSize);
                int contentBottom = spinner.getHeight() - spinner.getPaddingBottom();
                // For example, if the height is 120, the bottom padding is 8, dpToPx gives 4 and
                // the extra offset is 0, the offset becomes 4 + 112 + 0 = 116.
                spinner.setDropDownVerticalOffset(underlineHeight + contentBottom + spinner.extraDropDownOffset);
            }
        }
        // This check runs after the sizing, so dialog mode overrides it.
        if (SmartMaterialSpinner.isDialogMode(spinner)) {
            spinner.setDropDownWidth(0);
            spinner.setDropDownVerticalOffset(0);
        }
        spinner.setErrorText(spinner.errorText);
    }
}
