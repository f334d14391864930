package garbage.phones.cleans.mydialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Dialog that tells the user storage access is needed. It is not shown automatically; the caller
 * must call show().
 */
public class SetPermissDialog extends AlertDialog {
    public SetPermissDialog(Activity activity) {
        super(activity);
        setMessage("需要存储权限");
        // The positive button opens the system details page for this app, which is found through a
        // package: URI.
        setButton(BUTTON_POSITIVE, "去设置", (dialog, which) -> activity.startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()))));
    }
}
