/*
 * Offers a full-width popup with photo-album, camera and cancel entries. Callers supply the album
 * and camera click handlers. Cancel dismisses the popup through a ButterKnife binding made in the
 * constructor.
 */
package com.qualatia.yys.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatia.yys.R;

/**
 * 底部照片选择
 */
public class ImageSelectWindows extends PopupWindow {

    private Context context;

    /**
     * Package-private so the binder in this package can assign the field.
     */
    @BindView(R.id.photo)
    TextView photo;

    @BindView(R.id.camera)
    TextView camera;

    public ImageSelectWindows(Context c) {
        this.context = c;
        View view = LayoutInflater.from(context).inflate(R.layout.windows_image_select, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Translucent ARGB backdrop, as in the other popups.
        ColorDrawable dw = new ColorDrawable(0x20000000);
        this.setBackgroundDrawable(dw);

        // Looked up directly here and again by the binder, which assigns the same views.
        photo = view.findViewById(R.id.photo);
        camera = view.findViewById(R.id.camera);
        // Attaches the cancel entry to onClick through ImageSelectWindows$$ViewBinder.
        ButterKnife.bind(this, view);

    }

    /***
     * 选择相册
     */
    public void setPhotoListener(View.OnClickListener listener) {
        photo.setOnClickListener(listener);
    }

    /***
     * 选择照相
     */
    public void setCameraListener(View.OnClickListener listener) {
        camera.setOnClickListener(listener);
    }


    @OnClick({R.id.cancle})
    public void onClick(View view) {
        // Only the cancel id is handled; any other view reaching here is ignored.
        switch (view.getId()) {
            case R.id.cancle:
                this.dismiss();
                break;
        }
    }
}
