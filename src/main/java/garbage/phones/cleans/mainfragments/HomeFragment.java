/*
 * Home page whose only view is a text line showing storage use. Creating the view asks the user
 * for write access to storage. The activity's permission result handler can then call
 * updateHomeTitleView to fill in the text.
 */
package garbage.phones.cleans.mainfragments;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {
    private TextView mHomeTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mHomeTitle = new TextView(getActivity());
        // Request code 0 sends the answer to the host activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        return mHomeTitle;
    }

    /**
     * Call this only after onCreateView, because mHomeTitle is null until then. Used space is
     * total bytes minus available bytes, and both values are formatted as readable sizes.
     */
    public void updateHomeTitleView() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = statFs.getTotalBytes();
        mHomeTitle.setText("已用 " + Formatter.formatFileSize(getActivity(), total - statFs.getAvailableBytes())
                + " / " + Formatter.formatFileSize(getActivity(), total));
    }
}
