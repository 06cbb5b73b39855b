/*
 * Screen for writing a community post in a rich-text editor and publishing it. onCreate inflates
 * the layout, binds views through ButterKnife, styles the editor and then attaches the extra
 * toolbar listeners. The bound onClick dispatches back, the category drop-down, submit and the
 * basic formatting buttons. submitPost will not post until it has a title, editor HTML and a
 * non-null selectedType; the drop-down window is only ever given typeItemClickListener. The post
 * carries the title, the HTML and the category's fid, and the publish result is handled
 * asynchronously by ComunityRichEditPublishResponseHandler.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.qualatia.yys.model.TypeModel;
import com.qualatia.yys.richeditor.RichEditor;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;
import com.qualatia.yys.window.TypeSelectWindow;

/**
 * 社区富文本发布界面
 */

public class ComunityRichEditActivity extends Activity{
     @BindView(R.id.title)
     TextView title;

    @BindView(R.id.preview)
    TextView mPreview;

    @BindView(R.id.editor)
    RichEditor mEditor;

    @BindView(R.id.communityTitle)
    EditText communityTitle;

    @BindView(R.id.rightTitle)
    TextView submit;

    /**
     * Log tag passed to LogUtils when submitPost logs the HTML.
     */
    String tag = "ComunityRichEditActivity";
    /**
     * Replaced by a new window on every category-group click, so only the most recent one is
     * referenced here.
     */
    TypeSelectWindow typePopup;

    /**
     * Built at field initialization with this activity, so it exists before onCreate and is shared
     * by every window instance.
     */
    AdapterView.OnItemClickListener typeItemClickListener = new RichEditTypeSelectListener(ComunityRichEditActivity.this);
    /**
     * Null until set elsewhere; submitPost refuses to post while it is null and reads its fid for
     * the request body.
     */
    TypeModel  selectedType;

    /**
     * Needs ButterKnife.bind to have run, because every field it touches is bound there; onCreate
     * calls it right after binding.
     */
    private void initViews(){

        title.setText(StringUtils.getString(R.string.selectModel));
        submit.setText(StringUtils.getString(R.string.submit));
        submit.setVisibility(View.VISIBLE);

        // Font size 22 and padding 10 on each side are passed to RichEditor as they are; their
        // units are that class's concern.
        mEditor.setEditorFontSize(22);
        mEditor.setEditorFontColor(getResources().getColor(R.color.textDdfault));
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder(StringUtils.getString(R.string.content));

    }

    /**
     * Debounce state for submitPost; both start at 0, so the first tap always passes, since the
     * current epoch time minus 0 is far above 500.
     */
    long lastClickTime;
    long currentTime;
    /**
     * Validates the title, then the editor HTML, then the category, showing a long toast and
     * returning at the first missing item, so one tap shows at most one message. lastClickTime is
     * updated before these checks, so a tap that then fails validation still counts toward the
     * debounce.
     */
    private void submitPost(){
        currentTime = System.currentTimeMillis();
        //防止重复点击
        if (currentTime - lastClickTime < 500){
            return;
        }
        lastClickTime = currentTime;

        if (StringUtils.isEmpty(communityTitle.getText().toString())){
            Toast.makeText(ComunityRichEditActivity.this,StringUtils.getString(R.string.nottitle),Toast.LENGTH_LONG).show();
            return;
        }

        if (StringUtils.isEmpty(mEditor.getHtml().toString())){
            Toast.makeText(ComunityRichEditActivity.this,StringUtils.getString(R.string.nottitle),Toast.LENGTH_LONG).show();
            return;
        }

        if (selectedType == null){
            Toast.makeText(ComunityRichEditActivity.this,StringUtils.getString(R.string.typeNot),Toast.LENGTH_LONG).show();
            return;
        }

        String titleStr = communityTitle.getText().toString();
        String contentHtml = mEditor.getHtml();

        LogUtils.info(tag,"contentHtml:"+contentHtml);

        // mod and cat go into the query string as the RequestParams text after the question mark,
        // while the fields built by RequestFactory travel in the post body.
        RequestParams params = new RequestParams();
        params.put("mod","yuanyou_forum");
        params.put("cat","post");
        String url = "http://www.forum.example/api.php?"+params.toString();

        RequestParams postParams = RequestFactory.getInstance().getPostParams(selectedType.getFid(),titleStr,contentHtml);
        // The post is asynchronous; this method returns before any reply, so success and error
        // handling live in the response handler.
        HttpClient.getInstance().post(ComunityRichEditActivity.this,url,postParams,new ComunityRichEditPublishResponseHandler(ComunityRichEditActivity.this));


    }

    /**
     * One method serves the eight listed ids, so the id list here and the cases below must be kept
     * in step.
     */
    @OnClick({R.id.back, R.id.titleGrp, R.id.rightTitle,R.id.action_undo,R.id.action_redo,R.id.action_bold,R.id.action_italic,R.id.action_subscript})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.titleGrp:
                // A new window is built on each click and anchored directly below the title view
                // with zero offsets.
                typePopup = new TypeSelectWindow(ComunityRichEditActivity.this);
                typePopup.setItemClickListener(typeItemClickListener);
                typePopup.showAsDropDown(title, 0, 0);
                break;
            case R.id.rightTitle:
                submitPost();
                break;
            case R.id.action_undo:
                mEditor.undo();
                break;
            case R.id.action_redo:
                mEditor.redo();
                break;
            case R.id.action_bold:
                mEditor.setBold();
                break;
            case R.id.action_italic:
                mEditor.setItalic();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_edit);
        // Must come before initViews and the listener setup, because both use bound fields.
        ButterKnife.bind(this);
        initViews();

        // Editor text changes are reported to RichEditPreviewListener, which is given this
        // activity.
        mEditor.setOnTextChangeListener(new RichEditPreviewListener(ComunityRichEditActivity.this));
        // Set after ButterKnife.bind, so this listener replaces the one the binder attached to the
        // same view.
        findViewById(R.id.action_subscript).setOnClickListener(new SubscriptClickListener(ComunityRichEditActivity.this));
        // The remaining toolbar buttons are not bound by the binder. Each is found here by id and
        // given its own listener built with this activity, and findViewById returns null for an id
        // missing from the layout.
        findViewById(R.id.action_superscript).setOnClickListener(new SuperscriptClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_strikethrough).setOnClickListener(new StrikethroughClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_underline).setOnClickListener(new UnderlineClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_heading1).setOnClickListener(new Heading1ClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_heading2).setOnClickListener(new Heading2ClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_heading3).setOnClickListener(new Heading3ClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_heading4).setOnClickListener(new Heading4ClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_heading5).setOnClickListener(new Heading5ClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_heading6).setOnClickListener(new Heading6ClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_txt_color).setOnClickListener(new TextColorToggleListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_bg_color).setOnClickListener(new TextBackgroundToggleListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_indent).setOnClickListener(new IndentClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_outdent).setOnClickListener(new OutdentClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_align_left).setOnClickListener(new AlignLeftClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_align_center).setOnClickListener(new AlignCenterClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_align_right).setOnClickListener(new AlignRightClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_blockquote).setOnClickListener(new BlockquoteClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_insert_image).setOnClickListener(new InsertImageClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_insert_link).setOnClickListener(new LinkClickListener(ComunityRichEditActivity.this));
        findViewById(R.id.action_insert_checkbox).setOnClickListener(new InsertCheckboxClickListener(ComunityRichEditActivity.this));
    }

}
