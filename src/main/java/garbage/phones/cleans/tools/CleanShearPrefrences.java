/*
 * A single shared instance that reads and saves the first install time in the private "clean_data"
 * preferences file.
 */
package garbage.phones.cleans.tools;

import garbage.phones.cleans.MyApplication;

public class CleanShearPrefrences {
    private static final CleanShearPrefrences mShearPrefrences = new CleanShearPrefrences();

    public static CleanShearPrefrences getShearPreferencesData() {
        return mShearPrefrences;
    }

    public long getFirstInstallTime() {
        // Returns -1 when no time has been saved yet.
        return MyApplication.getInstance().getSharedPreferences("clean_data", 0).getLong("first_install_time", -1);
    }

    public void saveFirstInstallTime(long firstInstallTime) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        MyApplication.getInstance().getSharedPreferences("clean_data", 0).edit().putLong("first_install_time", firstInstallTime).apply();
    }
}
