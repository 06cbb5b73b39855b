/*
 * Login screen. The bound onClick closes the screen, opens registration or password reset, or
 * calls attemptLogin. attemptLogin ignores taps within 500 ms of the last accepted one and checks
 * the user name, then the password. It then posts the credentials in the body to the forum API,
 * with base parameters plus mod and cat in the query string. The reply is handled asynchronously
 * by LoginResponseHandler.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.qualatia.yys.R;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.util.StringUtils;

/**
 * 登录界面
 */

public class LoginActivity extends Activity {
    String tag = "LoginActivity";

    /**
     * Debounce state for attemptLogin; lastClickTime starts at 0, so the first tap is always
     * accepted.
     */
    long lastClickTime;
    long currentTime;

    @BindView(R.id.userNameText)
    EditText userNameText;

    @BindView(R.id.passwordText)
    EditText passwordText;

    private void attemptLogin(){

        currentTime = System.currentTimeMillis();
        // Strictly greater than 500: taps at 2000 and 2500 ms differ by exactly 500, so the second
        // is ignored. The timestamp is updated before validation, so a tap rejected for an empty
        // field still counts.
        if (currentTime-lastClickTime>500){
            lastClickTime = currentTime;

            if (StringUtils.isEmpty(userNameText.getText().toString())){
                Toast.makeText(LoginActivity.this, StringUtils.getString(R.string.notphonehint),Toast.LENGTH_LONG).show();
                return;
            }
            if (StringUtils.isEmpty(passwordText.getText().toString())){
                Toast.makeText(LoginActivity.this, StringUtils.getString(R.string.notpasswordhint),Toast.LENGTH_LONG).show();
                return;
            }

            String userName = userNameText.getText().toString();
            String password = passwordText.getText().toString();
            // Credentials go only in the body; the URL carries the base parameters and the routing
            // pair.
            RequestParams bodyParams = RequestFactory.getInstance().getLoginParams(userName,password);
            RequestParams urlParams = RequestFactory.getInstance().createBaseParams();
            urlParams.put("mod","yuanyou_member");
            urlParams.put("cat","login");
            String url  = "http://www.forum.example/api.php?"+urlParams.toString();

            HttpClient.getInstance().post(LoginActivity.this,url,bodyParams,new LoginResponseHandler(LoginActivity.this));
        }
    }

    @OnClick({R.id.back,R.id.register,R.id.froget,R.id.login})
    public void onClick(View button){
        switch (button.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.login:
                attemptLogin();
                break;
            case R.id.register:
                // Register and forgot-password start new activities on top of this one without
                // finishing it, so going back returns here.
                Intent registerIntent = new Intent(LoginActivity.this,RegisterActivity.class);
                startActivity(registerIntent);
                break;
            case R.id.froget:
                Intent forgetPasswordIntent = new Intent(LoginActivity.this,ForgetPasswordActivity.class);
                startActivity(forgetPasswordIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }
}
