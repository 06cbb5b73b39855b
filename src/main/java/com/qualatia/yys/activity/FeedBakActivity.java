/*
 * Feedback form screen. onCreate inflates the layout, binds the views and sets the title text, and
 * the bound onClick either closes the screen or submits. submitFeedback checks name, contact and
 * content in that order and stops at the first empty one with a short toast. Otherwise it posts
 * the three values to the forum API, and the reply goes to FeedBakResponseHandler.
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
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.util.StringUtils;

/**
 * 意见反馈界面
 */

public class FeedBakActivity extends Activity {
    String tag = "FeedBakActivity";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.contact)
    EditText contact;
    @BindView(R.id.content)
    EditText content;

    private void initViews(){
        title.setText(StringUtils.getString(R.string.feedbackText));
    }

    /**
     * Emptiness is judged by StringUtils.isEmpty on the raw text, so whether whitespace-only input
     * passes depends on that helper.
     */
    private void submitFeedback(){
        if (StringUtils.isEmpty(name.getText().toString())){
            Toast.makeText(FeedBakActivity.this, StringUtils.getString(R.string.feedbackNotName),Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(contact.getText().toString())){
            Toast.makeText(FeedBakActivity.this, StringUtils.getString(R.string.feedbackNotContact),Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(content.getText().toString())){
            Toast.makeText(FeedBakActivity.this, StringUtils.getString(R.string.feedbackContent),Toast.LENGTH_SHORT).show();
            return;
        }

        RequestParams params= RequestFactory.getInstance().getFeedbackParams(name.getText().toString(),contact.getText().toString(),content.getText().toString());

        // The query part comes from RequestFactory.getFeedbackPage, while the form fields travel
        // in the post body.
        String url = "http://www.forum.example/api.php?"+RequestFactory.getInstance().getFeedbackPage().toString();
        // Asynchronous, and with no debounce each accepted tap sends its own request.
        HttpClient.getInstance().post(FeedBakActivity.this,url,params,new FeedBakResponseHandler(FeedBakActivity.this));
    }

    @OnClick({R.id.back,R.id.submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                submitFeedback();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must come first because initViews writes to the bound title.
        ButterKnife.bind(this);
        initViews();

    }
}
