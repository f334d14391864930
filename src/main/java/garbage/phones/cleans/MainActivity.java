/*
 * Hosts a three-page ViewPager (home, file manager, settings) whose pages are kept in step with
 * three text tabs in both directions: a tab click sets the pager's current item, and a page change
 * fires onPageSelected, which marks only the matching tab as selected. It also handles the result
 * of permission request code 0. When that result is not a denial, it refreshes the home fragment's
 * title and may make the file manager load its data; otherwise it shows a toast and a permission
 * dialog. The order in which fragments are added fixes the page indexes that both onClick and
 * onPageSelected rely on.
 */
package garbage.phones.cleans;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import garbage.phones.cleans.mainfragments.FileManagerFragment;
import garbage.phones.cleans.mainfragments.HomeFragment;
import garbage.phones.cleans.mainfragments.SettingFragment;
import garbage.phones.cleans.mainviewbase.FragmentBaseActivity;
import garbage.phones.cleans.mainviewbase.ViewPagerAdapters;
import garbage.phones.cleans.mydialogs.SetPermissDialog;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentBaseActivity implements View.OnClickListener{
    private TextView mHomeText,mFileText,mSettingText;
    private ViewPager mViewPager;
    /**
     * Kept as fields so the permission callback reaches the same fragment instances the pager
     * shows.
     */
    private HomeFragment mHomeFragment;
    private FileManagerFragment mFileManagerFragment;
    private SetPermissDialog mSetPermissDialog;
    /**
     * Public and not set in this class; when true, a granted permission result also makes the file
     * manager call loadData.
     */
    public boolean isLoadFragmentData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mViewPager=findViewById(R.id.viewpager);
        mHomeText=findViewById(R.id.hometext);
        mHomeText.setOnClickListener(this);
        mFileText=findViewById(R.id.filetxt);
        mFileText.setOnClickListener(this);
        mSettingText=findViewById(R.id.settingtext);
        mSettingText.setOnClickListener(this);
        // Insertion order sets the page index: home is 0, file manager is 1 and settings is 2,
        // matching the branches in onPageSelected and onClick.
        List<Fragment> fragmentList=new ArrayList<>();
        mHomeFragment=new HomeFragment();
        fragmentList.add(mHomeFragment);
        mFileManagerFragment=new FileManagerFragment();
        fragmentList.add(mFileManagerFragment);
        SettingFragment settingFragment=new SettingFragment();
        fragmentList.add(settingFragment);
        ViewPagerAdapters viewPagerAdapters=new ViewPagerAdapters(getSupportFragmentManager(),fragmentList);
        mViewPager.setAdapter(viewPagerAdapters);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter holds three fragments, so only positions 0 to 2 can arrive here.
                if(position==0){
                    mHomeText.setSelected(true);
                    mFileText.setSelected(false);
                    mSettingText.setSelected(false);
                }
                else if(1==position){
                    mHomeText.setSelected(false);
                    mFileText.setSelected(true);
                    mSettingText.setSelected(false);
                }
                else if(2==position){
                    mHomeText.setSelected(false);
                    mFileText.setSelected(false);
                    mSettingText.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener only reacts to page changes, so the starting state for page 0 is set by
        // hand.
        mHomeText.setSelected(true);
        mFileText.setSelected(false);
        mSettingText.setSelected(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array leaves everything unchanged, and only the first entry is
        // checked.
        if(requestCode == 0 && grantResults.length > 0) {
            // Any value but PERMISSION_DENIED counts as granted.
            if(PackageManager.PERMISSION_DENIED != grantResults[0]) {
                mHomeFragment.updateHomeTitleView();
                if(isLoadFragmentData)
                mFileManagerFragment.loadData();
            } else {
                Toast.makeText(this, "请设置存储权限", Toast.LENGTH_SHORT).show();
                // Built on the first denial and reused on later ones, so repeated denials show the
                // same dialog.
                if(mSetPermissDialog == null){
                    mSetPermissDialog = new SetPermissDialog(this);
                }
                mSetPermissDialog.show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId=view.getId();
        if(viewId==R.id.hometext){
            // Changing the item triggers onPageSelected, which updates the tab highlight, so it is
            // not updated here.
            mViewPager.setCurrentItem(0);
        }
        else if(viewId==R.id.filetxt){
            mViewPager.setCurrentItem(1);
        }
        else if(viewId==R.id.settingtext){
            mViewPager.setCurrentItem(2);
        }
    }
}
