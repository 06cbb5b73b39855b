/*
 * Edit screen for one profile value, chosen by the from intent extra: UPDATE_NAME edits the user
 * name and UPDATE_EMAIL edits the email. initViews sets the title and shows the current value as
 * the hint. Submit picks a cat for the API, puts uid, token and the input in the POST body, and
 * hands the reply to UpdataEditSaveHandler. The user comes from the info stored in YysApplicaton,
 * which must be present when the screen opens, because initViews reads it directly.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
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
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.model.UserInfoModel;
import com.qualatia.yys.util.StringUtils;

/**
 * Activity updata edit.
 */
public class UpdataEditActivity extends Activity {
    String logTag = UpdataEditActivity.class.getSimpleName();
    private String from;
    @BindView(R.id.editText)
    EditText editText;
    private UserInfoModel userInfo;

    @BindView(R.id.title)
    TextView title;

    /**
     * A tap on the title reaches this method but matches no case, so it does nothing.
     */
    @OnClick({R.id.back,R.id.title,R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                submitUpdate();
                break;
        }
    }


    private void submitUpdate(){
        // cat starts empty and is set from the from value; for any other value it stays empty and
        // no input key is added to the body.
        String cat = "";
        UserInfoModel userInfo = YysApplicaton.getInstance().getUserInfo();
        if (from.equals("UPDATE_NAME")){
            cat = "change_username";
        }
        if (from.equals("UPDATE_EMAIL")){
            cat = "change_email";
        }

        // Empty input is refused with a toast before any request is built.
        if (StringUtils.isEmpty(editText.getText().toString())) {
            Toast.makeText(UpdataEditActivity.this, "输入的内容不能为空", Toast.LENGTH_LONG).show();
        }else {
            String input = editText.getText().toString();
            RequestParams params = RequestFactory.getInstance().createBaseParams();
            // mod and cat go into the URL query; uid, token and the new value go in the POST body.
            params.add("mod", "yuanyou_member");
            params.add("cat", cat);
            String url = "http://www.community.example/api.php?" + params.toString();
            RequestParams bodyParams = new RequestParams();
            bodyParams.put("uid",userInfo.getUid());
            bodyParams.put("token",userInfo.getToken());
            // The body key follows cat: change_email sends the input under email, and
            // change_username sends it under username.
            if (cat.equals("change_email")) {
                bodyParams.put("email",input);
            }else if (cat.equals("change_gender")){
                bodyParams.put("gender",input);
            }else if (cat.equals("change_birthdate")){
                bodyParams.put("birthdate",input);
            }else if (cat.equals("change_username")){
                bodyParams.put("username", input);
            }
            HttpClient.getInstance().post(UpdataEditActivity.this,url,bodyParams, new UpdataEditSaveHandler(UpdataEditActivity.this));
        }
    }




    /**
     * Posts a get_info request for the stored user with uid and token; UpdataEditInfoHandler
     * receives the profile reply.
     */
    final void fetchUserInfo() {
        UserInfoModel userInfo = YysApplicaton.getInstance().getUserInfo();
        editText.getText().toString();
        RequestParams params = RequestFactory.getInstance().createBaseParams();
        params.add("mod", "yuanyou_member");
        params.add("cat", "get_info");
        String url = "http://www.community.example/api.php?" + params.toString();
        RequestParams bodyParams = new RequestParams();
        bodyParams.put("uid",userInfo.getUid());
        bodyParams.put("token",userInfo.getToken());
        HttpClient.getInstance().post(UpdataEditActivity.this, url, bodyParams, new UpdataEditInfoHandler(UpdataEditActivity.this));
    }
    private void initViews(){
        userInfo = YysApplicaton.getInstance().getUserInfo();
        // The caller must set from; the title and hint are set only for the two known values.
        from = getIntent().getStringExtra("from");
        if (from.equals("UPDATE_NAME")){
            title.setText(StringUtils.getString(R.string.updataNickName));
            editText.setHint(userInfo.getUsername());
        }else if (from.equals("UPDATE_EMAIL")){
            title.setText(StringUtils.getString(R.string.updataEmail));
            editText.setHint(userInfo.getEmail());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_updata);
        ButterKnife.bind(this);
        initViews();
    }

}
