/*
 * Shows the names of the entries in the external storage root, sorted, in a plain list built in
 * code rather than from a layout. onCreateView creates the adapter, sets a flag on the hosting
 * MainActivity and runs a first load. loadData can be called again later to refresh the same
 * adapter.
 */
package garbage.phones.cleans.mainfragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import garbage.phones.cleans.MainActivity;

import java.util.Arrays;

public class FileManagerFragment extends Fragment {
    private ArrayAdapter<String> mFileAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        mFileAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        listView.setAdapter(mFileAdapter);
        ((MainActivity) getActivity()).isLoadFragmentData = true;
        loadData();
        return listView;
    }

    /**
     * This method needs onCreateView to have run first, because the adapter is created there.
     * Clearing the adapter first means a reload replaces the list instead of adding to it.
     */
    public void loadData() {
        mFileAdapter.clear();
        String[] names = Environment.getExternalStorageDirectory().list();
        // File.list returns null when the path cannot be listed. In that case the list is left
        // empty.
        if (names != null) {
            Arrays.sort(names);
            mFileAdapter.addAll(names);
        }
    }
}
