/*
 * Drives the me tab: a header that shows either the signed-in user or the login and register
 * entries, and rows for favorites, publishing, cache clearing, about, feedback and the statement
 * page. onCreateView binds the views, registers userReceiver on the host activity for the LOGIN,
 * LOGINOUT and UPDATAINFO actions, and fills the header from the user held by YysApplicaton;
 * onDestroy unregisters that receiver. onStart measures the image loader's cache directory each
 * time the fragment starts. onClick sends each row to its activity, and the avatar, favorites and
 * publish rows go through a login check first.
 */
package com.qualatia.yys.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.R;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.activity.AboutUSActivity;
import com.qualatia.yys.activity.CollectActivity;
import com.qualatia.yys.activity.FeedBakActivity;
import com.qualatia.yys.activity.FunctionActivity;
import com.qualatia.yys.activity.LoginActivity;
import com.qualatia.yys.activity.PersonInfoActivity;
import com.qualatia.yys.activity.PublishActivity;
import com.qualatia.yys.activity.RegisterActivity;
import com.qualatia.yys.model.UserInfoModel;
import com.qualatia.yys.photoview.ImageOptions;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;
import com.qualatia.yys.window.CustomDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 我的
 */
public class MeFragment extends Fragment {
    private String logTag = "MeFragment";

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.login)
    TextView login;

    @BindView(R.id.register)
    TextView register;

    //favorite
    @BindView(R.id.favoriteGrp)
    RelativeLayout favoriteGrp;

    @BindView(R.id.favoriteImage)
    ImageView favoriteImage;

    @BindView(R.id.clearImage)
    ImageView clearImage;

    @BindView(R.id.clearGrp)
    RelativeLayout clearGrp;

    @BindView(R.id.notLoginGrp)
    RelativeLayout notLoginGrp;

    @BindView(R.id.cacheSize)
    TextView cacheSize;

    //about
    @BindView(R.id.aboutGrp)
    RelativeLayout aboutGrp;

    @BindView(R.id.aboutImage)
    ImageView aboutImage;

    //feedback
    @BindView(R.id.feedbackGrp)
    RelativeLayout feedbackGrp;
    @BindView(R.id.feedbackImage)
    ImageView feedbackImage;

    //statement
    @BindView(R.id.statementGrp)
    RelativeLayout statementGrp;
    @BindView(R.id.statementImage)
    ImageView statementImage;

    /**
     * Last measured cache size in megabytes, already rounded to two decimals by getDirSize.
     */
    float cacheSizeMb;

    @OnClick({R.id.avatar, R.id.userName, R.id.login, R.id.register, R.id.notLoginGrp, R.id.favoriteGrp, R.id
            .publishGrp, R.id.clearGrp, R.id.aboutGrp, R.id.feedbackGrp, R.id.statementGrp})
    public void onClick(View view) {
        // userName and notLoginGrp are bound to this method but reach the default case, so tapping
        // them does nothing.
        switch (view.getId()) {
            case R.id.login: {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.register: {
                Intent intent = new Intent(getActivity(), RegisterActivity.class);
                startActivity(intent);
                break;
            }
            // When not logged in, a long toast explains why, and LoginActivity opens instead of
            // the profile; favorites and publish below follow the same pattern.
            case R.id.avatar: {
                if (YysApplicaton.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Toast.makeText(getActivity(), StringUtils.getString(R.string.notLoginhint), Toast.LENGTH_LONG)
                            .show();
                    getActivity().startActivity(intent);
                }
                break;
            }
            case R.id.favoriteGrp: {
                if (YysApplicaton.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), CollectActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Toast.makeText(getActivity(), StringUtils.getString(R.string.notLoginhint), Toast.LENGTH_LONG)
                            .show();
                    getActivity().startActivity(intent);
                }
                break;
            }
            case R.id.publishGrp: {
                if (YysApplicaton.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), PublishActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    Toast.makeText(getActivity(), StringUtils.getString(R.string.notLoginhint), Toast.LENGTH_LONG)
                            .show();
                    getActivity().startActivity(intent);
                }
                break;
            }
            case R.id.clearGrp:
            clearCache();
            break;

            case R.id.aboutGrp:
            Intent intentAbout = new Intent(getActivity(), AboutUSActivity.class);
            startActivity(intentAbout);
            break;

            case R.id.feedbackGrp:
            Intent intentfb = new Intent(getActivity(), FeedBakActivity.class);
            startActivity(intentfb);
            break;

            case R.id.statementGrp:
            Intent intentstate = new Intent(getActivity(), FunctionActivity.class);
            startActivity(intentstate);
            break;

            default:
            break;
        }
    }

    /**
     * Asks for confirmation first, and only the OK button wipes the image loader's disk cache. The
     * label then shows the cache directory measured again.
     */
    private void clearCache() {
        final CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setContent(StringUtils.getString(R.string.clearhint));
        dialog.setOkListener(new MeFragmentClearCacheListener(this, dialog));
        dialog.show();
    }

    /**
     * Runs from onStart, so the label is measured again each time the fragment starts. Any
     * exception, including a failed directory listing inside getDirBytes, is only printed, and the
     * label keeps its previous text.
     */
    private void updateCacheSize(){
        File cacheFile=StorageUtils.getCacheDirectory(getActivity());
        try {
            cacheSizeMb=(float) getDirSize(cacheFile);
            // The float is printed the way Java renders it, so 1.50 from getDirSize shows as 1.5M
            // and 12.00 shows as 12.0M.
            cacheSize.setText(cacheSizeMb+"M");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Registered on the host activity, so onDestroy must unregister it through that same activity;
     * otherwise the activity keeps holding a receiver that refers to this fragment.
     */
    private void registerUserReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("LOGIN");
        filter.addAction("LOGINOUT");
        filter.addAction("UPDATAINFO");
        getActivity().registerReceiver(userReceiver, filter);
    }

    /**
     * Built at construction and given this fragment, so it already exists when onCreateView
     * registers it.
     */
    BroadcastReceiver userReceiver = new MeFragmentLoginReceiver(this);

    /**
     * Package-visible and final, so other classes in this package can call it. With no user, it
     * shows the login group and hides the name but leaves the avatar image unchanged. With a user,
     * it hides the login group and loads the avatar using options from
     * ImageOptions.buildNonCachingOptions.
     */
    final void refreshUserInfo() {
            UserInfoModel userInfo = YysApplicaton.getInstance().getUserInfo();
            if (userInfo == null) {
                LogUtils.info(logTag, "userInfo==null");
                notLoginGrp.setVisibility(View.VISIBLE);
                userName.setVisibility(View.GONE);
            } else {
                userName.setVisibility(View.VISIBLE);
                DisplayImageOptions options = ImageOptions.buildNonCachingOptions(R.mipmap
                        .noavatar, R.mipmap.noavatar, 360);
                // An empty avatar URL or user name skips that update, so the image or text already
                // shown stays; after showNotLoggedIn, that is the default avatar and the
                // not-logged-in text.
                if (!StringUtils.isEmpty(userInfo.getAvatar())) {
                    ImageLoader.getInstance().displayImage(userInfo.getAvatar(), avatar, options);
                }
                if (!StringUtils.isEmpty(userInfo.getUsername())) {
                    userName.setText(userInfo.getUsername());
                }
                notLoginGrp.setVisibility(View.GONE);
            }
    }

    /**
     * Unlike the null-user branch of refreshUserInfo, this also resets the avatar image. The text
     * is set while the view is hidden, so a later user with an empty name is shown the
     * not-logged-in label.
     */
    final void showNotLoggedIn() {
        avatar.setImageResource(R.mipmap.noavatar);
        notLoginGrp.setVisibility(View.VISIBLE);
        userName.setVisibility(View.GONE);
        userName.setText(StringUtils.getString(R.string.userNotLogin));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding must come first, because refreshUserInfo writes to the bound avatar, userName
        // and notLoginGrp fields.
        ButterKnife.bind(this, view);

        registerUserReceiver();
        refreshUserInfo();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(userReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        updateCacheSize();
    }

    /**
     * Converts the byte total to megabytes, then rounds to two decimals by formatting and parsing
     * back. For example, 1572864 bytes gives 1.5, formatted as 1.50 and parsed to 1.5; 524288
     * bytes gives 0.5, formatted as .50 because the pattern has no leading digit.
     */
    public double getDirSize(File file) {
        double totalBytes = getDirBytes(file);
        // A point as the decimal mark in every locale, so StringUtils.toDouble can read it back.
        DecimalFormat decimal = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        // 1024 * 1024 is the int 1048576; dividing the double total by it keeps the fraction.
        double size = totalBytes / (1024 * 1024);
        return StringUtils.toDouble(decimal.format(size));
    }

    // 统计目录下所有文件的字节数
    private double getDirBytes(File file) {
        // Sums file lengths recursively into a double, so the running total has no integer
        // overflow; an empty directory gives 0.
        double total = 0;
        // listFiles returns null when file is not a directory or cannot be read; files.length then
        // throws a NullPointerException, which reaches the catch in updateCacheSize.
        File[] files = file.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                total += getDirBytes(files[i]);
            } else {
                total += files[i].length();
            }
        }
        return total;
    }
}
