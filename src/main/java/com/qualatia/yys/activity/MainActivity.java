/*
 * Tabbed main screen. onCreate builds the five tab fragments into a list, shows the first in the
 * content container, and hands bottom radio changes to MainTabCheckedListener, which is given this
 * activity. switchFragment changes the visible fragment by hiding the old one and then adding or
 * showing the new one, keeping currentFragment in step. Every onStart requests version data from
 * the forum API, and VersionCheckHandler handles the answer.
 */
package com.qualatia.yys.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.qualatia.yys.R;
import com.qualatia.yys.fragment.CommunityFragment;
import com.qualatia.yys.fragment.FlashFragment;
import com.qualatia.yys.fragment.MarketPriceFragment;
import com.qualatia.yys.fragment.MeFragment;
import com.qualatia.yys.fragment.NewsFragment;
import com.qualatia.yys.fragment.PriceFragment;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面，包含相应的Fragment切换
 */

public class MainActivity extends FragmentActivity {

    String tag  = "MainActivity";

    @BindView(R.id.content)
    RelativeLayout content;

    @BindView(R.id.bottomRadio)
    RadioGroup bottomRadio;

    /**
     * Set in onCreate and used by switchFragment, so a switch must not run before onCreate.
     */
    private FragmentManager fragmentManager;

    /**
     * The order of adds in onCreate fixes each fragment's index; index 0 is the one shown at
     * start.
     */
    List<Fragment> fragments;
    /**
     * Tracks the visible fragment so that switchFragment can skip a switch to the same one.
     */
    Fragment currentFragment;

    RadioGroup.OnCheckedChangeListener checkedChangeListener = new MainTabCheckedListener(MainActivity.this);

    private void fetchConfig(){
        RequestParams params = RequestFactory.getInstance().getVersionParams();

        // Runs on every onStart, so returning to the screen repeats the request.
        HttpClient.getInstance().get(MainActivity.this,"http://www.forum.example/api.php?",params,new VersionCheckHandler(MainActivity.this));
    }

    /**
     * Appends a PriceFragment after the five added in onCreate, making it the sixth entry.
     */
    private void initFragments(){
        fragments.add(new PriceFragment());

    }

    /**
     * 主界面tabbar切换，最终处理的函数
     * @param from 老的Fragment
     * @param to 新的Fragment
     */
    public void switchFragment(Fragment from, Fragment to) {
        // Example: with Flash visible, a first switch to News hides Flash and adds News. A later
        // switch back finds Flash already added, so it hides News and shows Flash. The from
        // argument must be the fragment on screen, since it is the only one hidden.
        if (currentFragment != to) {// 判读是否为同一个Fragment
            currentFragment = to;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {// 显示到新的
                // Fragments are added on first selection only, and after that they are hidden and
                // shown rather than replaced.
                transaction.hide(from).add(R.id.content, to).commit();

            } else {// 隐藏旧的，显示新的
                transaction.hide(from).show(to).commit();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored: the tab fragments are built anew below, and restored
        // ones would show beside them. The views' own state is still restored.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragments = new ArrayList<>();

        FlashFragment flashFragment = new FlashFragment();
        fragments.add(flashFragment);

        NewsFragment newsFragment = new NewsFragment();
        fragments.add(newsFragment);

        MarketPriceFragment marketFragment = new MarketPriceFragment();
        fragments.add(marketFragment);

        CommunityFragment communityFragment = new CommunityFragment();
        fragments.add(communityFragment);

        MeFragment meFragment = new MeFragment();
        fragments.add(meFragment);

        // Only the first fragment is added now, and currentFragment must match it so the first
        // switch hides the right one.
        transaction.add(R.id.content, fragments.get(0)).commit();
        currentFragment = fragments.get(0);

        bottomRadio.setOnCheckedChangeListener(checkedChangeListener);

        // Runs after the tab list is filled, so its fragment goes after the five tabs.
        initFragments();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    protected void onStart() {
        super.onStart();

        fetchConfig();
    }
}
