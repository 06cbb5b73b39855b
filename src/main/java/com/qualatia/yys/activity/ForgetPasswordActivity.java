/*
 * Password reset by phone: the user requests a code with the authCodeText view, then submits
 * phone, new password and code together. sendAuthCode needs only the phone and issues a GET with
 * parameters from getSmsPassParams. submitPasswordReset needs all three fields and POSTs them,
 * with mod and cat in the query string. Both requests are asynchronous and report to separate
 * handlers, and nothing here requires a code to have been requested before submitting.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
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
 * 忘记密码界面
 */

public class ForgetPasswordActivity extends Activity {
    String tag = "ForgetPasswordActivity";

    @BindView(R.id.phoneText)
    EditText phoneText;

    @BindView(R.id.passwordText)
    EditText passwordText;

    /**
     * Holds the typed verification code that submitPasswordReset requires.
     */
    @BindView(R.id.getAuthCode)
    EditText getAuthCode;

    /**
     * Only the phone is checked, and with no debounce each tap on the send-code view starts a new
     * GET.
     */
    private void sendAuthCode(){

        if (StringUtils.isEmpty(phoneText.getText().toString())){
            Toast.makeText(ForgetPasswordActivity.this, StringUtils.getString(R.string.notphonehint),Toast.LENGTH_LONG).show();
            return;
        }

        String phone = phoneText.getText().toString();
        // No query is appended to this URL; the parameters go to the GET call separately.
        String url = "http://www.forum.example/api.php?";

        RequestParams params = RequestFactory.getInstance().getSmsPassParams(phone);
        HttpClient.getInstance().get(this,url,params,new ForgetPasswordAuthCodeHandler(ForgetPasswordActivity.this));
    }

    /**
     * Checks phone, then password, then code; the first empty one produces a long toast and ends
     * the method.
     */
    private void submitPasswordReset(){
        if (StringUtils.isEmpty(phoneText.getText().toString())){
            Toast.makeText(ForgetPasswordActivity.this, StringUtils.getString(R.string.notphonehint),Toast.LENGTH_LONG).show();
            return;
        }
        if (StringUtils.isEmpty(passwordText.getText().toString())){
            Toast.makeText(ForgetPasswordActivity.this, StringUtils.getString(R.string.notpasswordhint),Toast.LENGTH_LONG).show();
            return;
        }
        if (StringUtils.isEmpty(getAuthCode.getText().toString())){
            Toast.makeText(ForgetPasswordActivity.this, StringUtils.getString(R.string.notauthCode),Toast.LENGTH_LONG).show();
            return;
        }

        String phone = phoneText.getText().toString();
        String password = passwordText.getText().toString();
        String authCode= getAuthCode.getText().toString();
        // Starts from RequestFactory's base parameters and adds mod and cat, so the query string
        // carries the base set plus the routing pair.
        RequestParams headerParams = RequestFactory.getInstance().createBaseParams();
        headerParams.put("mod","yuanyou_member");
        headerParams.put("cat","findpass");

        String url = "http://www.forum.example/api.php?"+headerParams.toString();
        RequestParams params = RequestFactory.getInstance().findPasswordParams(phone,password,authCode);
        HttpClient.getInstance().post(this,url,params,new ForgetPasswordResetHandler(ForgetPasswordActivity.this));

    }

    /**
     * back closes, submit resets the password and authCodeText requests a code; the ids listed
     * must match the cases.
     */
    @OnClick({R.id.back,R.id.authCodeText,R.id.submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                submitPasswordReset();
                break;
            case R.id.authCodeText:
                sendAuthCode();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frogetpassword);
        // Nothing is set on the bound views after binding; the screen uses them as the layout
        // defines them.
        ButterKnife.bind(this);
    }
}
