/*
 * Settings page that shows one text line: a label followed by the build's version name.
 */
package garbage.phones.cleans.mainfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import garbage.phones.cleans.BuildConfig;

public class SettingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView versionText = new TextView(getActivity());
        versionText.setText("版本 " + BuildConfig.VERSION_NAME);
        return versionText;
    }
}
