/*
 * Click listener that dismisses the clicked dialog for any button; the activity passed to the
 * constructor is not kept.
 */
package app.server;

import android.content.DialogInterface;

import com.valtavo.free.hotspot.secure.spacevpn.MainActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
