/*
 * Shows and edits the user profile cached in YysApplicaton. onCreate binds the views, fills them
 * from that model and registers a receiver for the "UPDATAINFO" and "LOGINOUT" broadcasts, which
 * onDestroy unregisters. Taps open popups or an edit screen. The avatar path runs from the picker
 * or camera, through the system crop action, into onActivityResult, which saves the cropped bitmap
 * and uploads it. Updates, profile fetch and logout are each a POST to the api, with mod and cat
 * in the query string and the user's uid and token passed in the body.
 */
package com.qualatia.yys.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualatia.yys.R;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.api.HttpClient;
import com.qualatia.yys.api.RequestFactory;
import com.qualatia.yys.model.UserInfoModel;
import com.qualatia.yys.photoview.ImageOptions;
import com.qualatia.yys.photoview.PhotoBean;
import com.qualatia.yys.util.BitmapSaver;
import com.qualatia.yys.util.LogUtils;
import com.qualatia.yys.util.StringUtils;
import com.qualatia.yys.window.BirthdaySelectWindow;
import com.qualatia.yys.window.ImageSelectWindows;
import com.qualatia.yys.window.SexSelectWindow;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class PersonInfoActivity extends Activity {
	@BindView(R.id.title) TextView title;
	@BindView(R.id.avatar) ImageView avatar;
	@BindView(R.id.name) TextView name;
	@BindView(R.id.sex) TextView sex;
	@BindView(R.id.birthday) TextView birthday;
	@BindView(R.id.email) TextView email;

	String logTag="PersonInfoActivity";
	ImageSelectWindows avatarWindow;
	SexSelectWindow sexWindow;
	BirthdaySelectWindow birthdayWindow;
	/**
	 * Replaced by the list the photo picker returns, and only its first entry is cropped.
	 */
	List<PhotoBean> selectedPhotos=new ArrayList<PhotoBean>();

	static String appDirPath=Environment.getExternalStorageDirectory()
			+ "/appdata/";// 应用根目录
	/**
	 * Both paths are built from the external storage root when the class loads. avatarPath is
	 * static, so it is shared across instances; it starts as the directory and is overwritten with
	 * the saved crop's file path.
	 */
	private static String avatarPath=Environment.getExternalStorageDirectory()
			+ "/appdata/";// 头像根目录

	/**
	 * The receiver holds this activity. It is registered in onCreate and unregistered in
	 * onDestroy, so those two calls must stay paired.
	 */
	BroadcastReceiver updateReceiver=new UpdateInfoReceiver(this);

	@Override
	protected void onActivityResult(final int requestCode,final int resultCode,
			final Intent data) {
		// Request codes: 10001 is the picker result and 10002 is the camera. Both of these feed
		// cropImage, whose own result comes back as 10003. resultCode is not consulted, and only a
		// null data stops the 10001 and 10003 branches.
		switch (requestCode) {
		case 10001:// 选择照片
			if(data!=null){
				// The serializable extra is cast to a list, and get(0) requires the picker to
				// return at least one photo.
				selectedPhotos=(List<PhotoBean>) data.getSerializableExtra("SELECT_PHOTO");
				cropImage(Uri.fromFile(new File(selectedPhotos.get(0).getImagePath())));
				Toast.makeText(this,"photos"+selectedPhotos.size(), Toast.LENGTH_LONG).show();
			}
			break;
		case 10002:// 拍照
			cropImage(Uri.fromFile(new File(appDirPath)));
			break;
		case 10003:// 裁剪结果
			if(data!=null){
				Bitmap photo = data.getParcelableExtra("data");
				avatar.setImageBitmap(photo);
				// The path that saveBitmap returns replaces avatarPath. updateUserInfo reads the
				// upload file from it, so the save has to finish first.
				avatarPath=BitmapSaver.saveBitmap(photo, this);
				LogUtils.info(logTag, "savephotoPath:"+avatarPath);
				// change_avatar carries no content string, because the image travels as a file
				// part instead.
				updateUserInfo("change_avatar","");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Asks the system crop activity for a square crop, 15:15 being 1:1, scaled to 200x200 and
	 * returned inline. That is why case 10003 reads a Bitmap from the "data" extra rather than a
	 * URI.
	 */
	private void cropImage(final Uri uri) {
		Intent intent=new Intent();
		intent.setAction("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// 宽高比例
		intent.putExtra("aspectX", 15);
		intent.putExtra("aspectY", 15);
		// 返回图片的宽高
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra("scale", true);
		// 直接返回图片不需要uri
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 10003);
	}

	/**
	 * cat picks both the endpoint and the body field. change_email sets email, change_gender sets
	 * gender and change_birthdate sets birthdate, each to content, while change_avatar attaches
	 * the file at avatarPath. Any other cat sends only uid and token. If the avatar file is
	 * missing, the exception is logged and the request is still posted without it.
	 */
	final void updateUserInfo(final String cat, final String content){
		// The cached user must be non-null here, since getUid is called on it directly.
		final UserInfoModel userInfo=YysApplicaton.getInstance().getUserInfo();
		RequestParams reqParams=RequestFactory.getInstance().createBaseParams();
		reqParams.add("mod", "yuanyou_member");
		reqParams.add("cat", cat);
		// toString renders the base params plus mod and cat as a query string, which is appended
		// after the "?".
		String reqUrl="http://www.app.example/api.php?"+reqParams.toString();
		RequestParams params=new RequestParams();
		params.put("uid", userInfo.getUid());
		params.put("token", userInfo.getToken());
		if(cat.equals("change_email")){
			params.put("email", content);
		}else if(cat.equals("change_gender")){
			params.put("gender", content);
		}else if(cat.equals("change_birthdate")){
			params.put("birthdate", content);
		}else if(cat.equals("change_avatar")){
			try {
				File file=new File(avatarPath);
				params.put("file_avatar", file,"image/jpg");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				LogUtils.info(logTag, "FileNotFoundException");
			}
		}
		HttpClient.getInstance().post(this, reqUrl, params, new UpdateInfoResponseHandler(this));
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(updateReceiver);
	}

	private void initView(){
		title.setText(StringUtils.getString(R.string.personinfo));
		refreshUserInfo();
	}

	/**
	 * Copies the cached user model into the views, and with no user it only logs. Avatar and name
	 * are left as they were when empty. Email, sex and birthday are cleared instead, so stale
	 * values from an earlier refresh do not remain.
	 */
	final void refreshUserInfo(){
		UserInfoModel userInfo=YysApplicaton.getInstance().getUserInfo();
		if(userInfo==null){
			LogUtils.info(logTag, "userInfo==null");
		}else{
			DisplayImageOptions options = ImageOptions.buildNonCachingOptions(R.mipmap.noavatar,R.mipmap.noavatar,360);
			LogUtils.info(logTag, "userInfo.getAvatar():"+userInfo.getAvatar());
			if(!StringUtils.isEmpty(userInfo.getAvatar())){
				ImageLoader.getInstance().displayImage(userInfo.getAvatar(), avatar,options);
			}
			if(!StringUtils.isEmpty(userInfo.getUsername())){
				name.setText(userInfo.getUsername());
			}
			if(!StringUtils.isEmpty(userInfo.getEmail())){
				email.setText(userInfo.getEmail());
			}else{
				email.setText("");
			}
			// Gender code 1 shows male, 2 shows female, and any other value blanks the field.
			if(userInfo.getGender()==1){
				sex.setText(StringUtils.getString(R.string.male));
			}else if(userInfo.getGender()==2){
				sex.setText(StringUtils.getString(R.string.female));
			}else{
				sex.setText("");
			}

			birthday.setText("");
			// The birthday is shown only when the year is non-empty and converts to a nonzero int.
			// For example, year "1990", month "5" and day "3" show 1990-5-3 with no padding, while
			// year "0" leaves the field blank.
			if(!StringUtils.isEmpty(userInfo.getBirthyear())
					&&StringUtils.toInt(userInfo.getBirthyear())!=0){
				birthday.setText(userInfo.getBirthyear()+"-"+userInfo.getBirthmonth()+"-"+userInfo.getBirthday());
			}

		}
	}

	/**
	 * Posts cat=logout with the params getUserParams builds from uid and token, and
	 * LogoutResponseHandler receives this activity for the reply.
	 */
	private void logout(){
		UserInfoModel userInfo=YysApplicaton.getInstance().getUserInfo();
		RequestParams reqParams=RequestFactory.getInstance().createBaseParams();
		reqParams.add("mod", "yuanyou_member");
		reqParams.add("cat", "logout");
		final String reqUrl="http://www.app.example/api.php?"+reqParams.toString();
		RequestParams params=RequestFactory.getInstance().getUserParams(userInfo.getUid(), userInfo.getToken()); 
		HttpClient.getInstance().post(this, reqUrl, params,new LogoutResponseHandler(this));
	}
	
	/**
	 * Same request shape as updateUserInfo, but with cat=get_info and no extra field. The reply
	 * goes to UserInfoResponseHandler.
	 */
	final void loadUserInfo(){
		UserInfoModel userInfo=YysApplicaton.getInstance().getUserInfo();
		RequestParams reqParams=RequestFactory.getInstance().createBaseParams();
		reqParams.add("mod", "yuanyou_member");
		reqParams.add("cat", "get_info");
		String reqUrl="http://www.app.example/api.php?"+reqParams.toString();
		RequestParams params=new RequestParams();
		params.put("uid", userInfo.getUid());
		params.put("token", userInfo.getToken());

		HttpClient.getInstance().post(this, reqUrl, params, new UserInfoResponseHandler(this));
	}
	/**
	 * Both actions go to the same updateReceiver. It must be registered before onDestroy
	 * unregisters it, or unregisterReceiver throws IllegalArgumentException.
	 */
	private void registerUpdateReceiver(){
		IntentFilter listFilter=new IntentFilter();
		listFilter.addAction("UPDATAINFO");
		listFilter.addAction("LOGINOUT");
		registerReceiver(updateReceiver, listFilter);
	}
	
	@OnClick 
	public void onClick(View v){
		// The name and email rows open UpdataEditActivity and name the field through the "from"
		// extra. The sex and birthday rows open bottom popups whose submit listeners hold this
		// activity. The avatar row opens a picker popup with separate camera and photo listeners.
		switch(v.getId()){
		case R.id.back:
			this.finish();
			break;
		case R.id.avatarGrp:
			avatarWindow=new ImageSelectWindows(this);
			avatarWindow.setCameraListener(new AvatarCaptureListener(this));
			avatarWindow.setPhotoListener(new AvatarSelectListener(this));
			// Each popup is created anew on every tap, which replaces the previous reference, and
			// it is shown anchored to its field's view.
			avatarWindow.showAtLocation(avatar, Gravity.BOTTOM, 0, 0);
			break;
		case R.id.nameGrp:
			Intent intent=new Intent(this,UpdataEditActivity.class);
			intent.putExtra("from", "UPDATE_NAME");
			startActivity(intent);
			break;
		case R.id.sexGrp:
			sexWindow=new SexSelectWindow(this);
			sexWindow.setSubmitListener(new GenderChangeListener(this));
			sexWindow.showAtLocation(sex, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
		case R.id.birthdayGrp:
			birthdayWindow=new BirthdaySelectWindow(this);
			birthdayWindow.setSubmitListener(new BirthdateChangeListener(this));
			birthdayWindow.showAtLocation(birthday, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
		case R.id.emailGrp:
			Intent emailIntent=new Intent(this,UpdataEditActivity.class);
			emailIntent.putExtra("from", "UPDATE_EMAIL");
			startActivity(emailIntent);
			break;
		case R.id.loginOut:
			logout();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personinfo);
		// bind must run before initView, which writes to the bound views.
		ButterKnife.bind(this);
		initView();
		registerUpdateReceiver();
	}
	
}
