/*
 * Registration screen: the user enters a phone number, requests an SMS code, then submits phone,
 * password and code to the community API. ButterKnife binds the views and clicks in onCreate.
 * Button presses go through onClick, which throttles submit and code requests with a shared 500 ms
 * window. RegisterCodeHandler and RegisterSubmitHandler handle the server replies. The resend
 * countdown timer is created in onCreate and cancelled in onDestroy.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.qualatia.yys.R;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.util.ResendCodeTimer;
import com.qualatia.yys.util.StringUtils;

/**
 * Activity register.
 */
public class RegisterActivity extends Activity {

    String logTag = RegisterActivity.class.getSimpleName();

    @BindView(R.id.phoneText)
    EditText phoneText;
    @BindView(R.id.passwordText)
    EditText passwordText;
    @BindView(R.id.authCodeText)
    EditText authCodeText;
    @BindView(R.id.getAuthCode)
    TextView getAuthCode;
    ResendCodeTimer authCodeCountdown;//验证码倒计时
    /**
     * clickTime and lastClickTime are shared by submit and get-code, so an accepted tap on either
     * one also blocks the other for 500 ms.
     */
    long clickTime;
    long lastClickTime;

    @OnClick({R.id.submit,R.id.back,R.id.login,R.id.getAuthCode})//动态注册监听
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                clickTime = System.currentTimeMillis();
                // Only taps more than 500 ms after the last accepted one go through. For example,
                // after a tap accepted at 1000, a tap at 1400 is ignored and one at 1600 is
                // accepted. Ignored taps do not move lastClickTime.
                if(clickTime - lastClickTime > 500){
                    lastClickTime = clickTime;
                    submitRegister();
                }
                break;
            case R.id.getAuthCode:
                clickTime = System.currentTimeMillis();
                if(clickTime - lastClickTime > 500){
                    lastClickTime = clickTime;
                    requestAuthCode();
                }
                break;
            case R.id.login:
                // Opens LoginActivity on top without finishing this screen.
                Intent intent=new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    //发送验证码处理
    private void requestAuthCode() {
        // Only the phone field is checked. Its text goes to getSmsRegParams, and the result is
        // sent as the query of a GET request.
        if (StringUtils.isEmpty(phoneText.getText().toString())) {
            Toast.makeText(RegisterActivity.this, StringUtils.getString(R.string.notphonehint), Toast.LENGTH_LONG).show();
        } else {
            String phone = phoneText.getText().toString();
            RequestParams params = RequestFactory.getInstance().getSmsRegParams(phone);
            HttpClient.getInstance().get(RegisterActivity.this,"http://www.community.example/api.php?", params, new RegisterCodeHandler(RegisterActivity.this));
        }
    }
    //注册时处理
    private void submitRegister() {
        // Fields are checked in the order phone, password, code, and only the first empty one is
        // reported, so each toast names a single missing field.
        if (StringUtils.isEmpty(phoneText.getText().toString())) {
            Toast.makeText(RegisterActivity.this, StringUtils.getString(R.string.notphonehint), Toast.LENGTH_LONG).show();
        }else if (StringUtils.isEmpty(passwordText.getText().toString())) {
            Toast.makeText(RegisterActivity.this, StringUtils.getString(R.string.notpasswordhint), Toast.LENGTH_LONG).show();
        } else if (StringUtils.isEmpty(authCodeText.getText().toString())) {
            Toast.makeText(RegisterActivity.this, StringUtils.getString(R.string.notauthCode), Toast.LENGTH_LONG).show();
        }else {
            String phone = phoneText.getText().toString();
            String password = passwordText.getText().toString();
            String authCode = authCodeText.getText().toString();

            // mod and cat go into the URL query, while phone, password and code travel in the POST
            // body built by getRegisterParams.
            RequestParams urlParams = RequestFactory.getInstance().createBaseParams();
            urlParams.put("mod", "yuanyou_member");
            urlParams.put("cat", "register");
            String url = "http://www.community.example/api.php?" + urlParams.toString();
            RequestParams params = RequestFactory.getInstance().getRegisterParams(phone, password, authCode);
            HttpClient.getInstance().post(RegisterActivity.this, url, params, new RegisterSubmitHandler(RegisterActivity.this));

        }


    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The timer is given the getAuthCode view, so binding must run first or the timer would
        // receive null.
        authCodeCountdown = new ResendCodeTimer(RegisterActivity.this, getAuthCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        authCodeCountdown.cancel();//停止验证码倒计时
    }

}
