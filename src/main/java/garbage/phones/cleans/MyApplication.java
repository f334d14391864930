/*
 * Keeps a static reference to the application, set in onCreate, and on each start makes sure the
 * first install time is stored once in shared preferences. getInstance returns null until onCreate
 * has run.
 */
package garbage.phones.cleans;

import android.app.Application;
import android.content.pm.PackageInfo;

import garbage.phones.cleans.tools.CleanShearPrefrences;

public class MyApplication extends Application {

    private static MyApplication mApplication;
    @Override
    public void onCreate() {
        super.onCreate();
        mApplication=this;
        saveFirstInstalltime();
    }
    public static MyApplication getInstance(){
        return mApplication;
    }
    private void saveFirstInstalltime() {

        long firstInstallTime = CleanShearPrefrences.getShearPreferencesData().getFirstInstallTime();
        // A value of -1 means nothing is stored yet. If the package lookup throws, nothing is
        // saved and the lookup is tried again on the next start.
        if(-1 == firstInstallTime) {
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                firstInstallTime = packageInfo.firstInstallTime;
                CleanShearPrefrences.getShearPreferencesData().saveFirstInstallTime(firstInstallTime);
            } catch (Exception e) {

            }
        }
    }

}
