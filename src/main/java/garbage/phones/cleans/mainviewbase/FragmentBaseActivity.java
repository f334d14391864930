package garbage.phones.cleans.mainviewbase;

import androidx.fragment.app.FragmentActivity;

/**
 * An empty FragmentActivity subclass that adds no behaviour of its own.
 */
public class FragmentBaseActivity extends FragmentActivity {
}
