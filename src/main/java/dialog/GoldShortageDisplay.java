/*
 * Builds a GoldShortageDialog on the given context and shows it as a popup.
 */
package dialog;

import android.content.Context;

import com.peldeno.diandian.ui.dialog.dress.GoldShortageDialog;

public class GoldShortageDisplay {
    public static void show(Context mContext){
        new GoldShortageDialog(mContext).showPopupWindow();
    }
}
