/*
 * Dialog that shows a picture verification code and sends the user's answer. Each constructor
 * stores the picture id and wrap context from the ETPicCode event and decodes its image bytes into
 * the ImageView. Refresh and new-picture events replace the id and the image; a refresh also drops
 * the wrap context. requestPicCode sends a refresh request. submitPicCode shows a progress dialog
 * on the owning activity and sends a PicCodeVerifyReq with the current id, the typed text and any
 * wrap context.
 */
package com.duowan.xgame.ui.login;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.app.YYSdkUtils;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;
import com.bratevik.outlet.LoginEvent;
import com.bratevik.outlet.LoginRequest;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.EventBinder;
import unnamed.EventBus.EventMessage;
import unnamed.PicCodeCloseListener;
import unnamed.PicCodeDismissListener;
import unnamed.PicCodeRefreshListener;
import unnamed.PicCodeSubmitListener;
import unnamed.ToastUtil;

public class YYLoginPicCodeDialog extends GCenterDialog{
    /**
     * Names the picture currently shown, and is replaced on every refresh or new-picture event so
     * that the answer matches the image.
     */
    private byte[] mPicId;
    /**
     * Set to null by a refresh event, after which submitPicCode leaves the request's wrap context
     * unset.
     */
    private List<byte[]> mWrapContext;
    
    private ImageView mImageView;
    private EditText mInput;
    private TextView mConfirm;
    private TextView mCancel;
   
    private Activity mAct;
    
    /**
     * The two constructors differ only in the activity type they accept, which decides whose
     * dialog manager shows the progress dialog.
     */
    public YYLoginPicCodeDialog(LoginEvent.ETPicCode etPicCode,GActivity act) {
        super(act);
        this.mAct = act;
        mPicId = etPicCode.picId;
        mWrapContext = etPicCode.wrapContext;
        setupViews(etPicCode);
    }
    
    public YYLoginPicCodeDialog(LoginEvent.ETPicCode etPicCode,GFragmentActivity act) {
        super(act);
        this.mAct = act;
        mPicId = etPicCode.picId;
        mWrapContext = etPicCode.wrapContext;
        setupViews(etPicCode);
    }

    private void setupViews(LoginEvent.ETPicCode picCode) {
        setContentView(R.layout.dialog_yy_login_piccode);
        mConfirm = (TextView) findViewById(R.id.dylp_right_btn);
        mCancel = (TextView) findViewById(R.id.dylp_left_btn);
        mInput = (EditText) findViewById(R.id.dylp_input);
        mImageView = (ImageView) findViewById(R.id.dylp_piccode);
        // decodeByteArray returns null for bytes it cannot decode, which leaves the ImageView with
        // no image.
        mImageView.setImageBitmap(BitmapFactory.decodeByteArray(picCode.picCode, 0, picCode.picCode.length));
        mConfirm.setOnClickListener(new PicCodeSubmitListener(this));
        mCancel.setOnClickListener(new PicCodeCloseListener(this));
        mImageView.setOnClickListener(new PicCodeRefreshListener(this));
        setOnDismissListener(new PicCodeDismissListener(this));
        // Events are bound only after the views are set up, so the handlers never see a null
        // mImageView.
        EventBinder.bind(YYLoginPicCodeDialog.this);
    }
    
    @FwEventAnnotation(event = "E_YY_Refresh_Pic_Code")
    public void onRefreshPicCode(EventMessage message) {
        LoginEvent.ETRefreshPicCode etRefreshPicCode = message.firstArg(LoginEvent.ETRefreshPicCode.class);
        mPicId = etRefreshPicCode.picId;
        // Dropping the wrap context means an answer to a refreshed picture is sent without one.
        mWrapContext = null;
        mImageView.setImageBitmap(BitmapFactory.decodeByteArray(etRefreshPicCode.picCode, 0, etRefreshPicCode.picCode.length));
    }
    
    @FwEventAnnotation(event = "E_YY_Pic_Code")
    public void onPicCode(EventMessage message) {
        LoginEvent.ETPicCode picCode = message.firstArg(LoginEvent.ETPicCode.class);
        mPicId = picCode.picId;
        mWrapContext = picCode.wrapContext;
        mImageView.setImageBitmap(BitmapFactory.decodeByteArray(picCode.picCode, 0, picCode.picCode.length));
    }

    private void initCenterWindow() {
        // The toast appears before the refresh request is sent; the new picture arrives later
        // through onRefreshPicCode.
        ToastUtil.showStringResource(R.string.yy_login_get_piccode_ing);

        LoginRequest.RefreshPicCodeReq refreshPicCodeReq = new LoginRequest.RefreshPicCodeReq();
        refreshPicCodeReq.picCodeType = 2;
        refreshPicCodeReq.strSeq = "".getBytes();
        YYSdkUtils.sInstance.getLogin().sendRequest(refreshPicCodeReq);
    }

    private void submitPicCode() {
        String picCode = mInput.getText().toString();
        // An empty answer shows a toast and sends nothing.
        if (TextUtils.isEmpty(picCode)) {
            ToastUtil.showStringResource(R.string.please_input_yy_code);
        } else {
            DensityUtil.hideSoftInput(mAct);
            // Only GActivity and GFragmentActivity owners get a progress dialog; for any other
            // Activity set through setAct, the request is still sent but without one.
            if(mAct instanceof GActivity) {
                ((GActivity)mAct).getDialogManager().showProgressDialog(mAct.getString(R.string.login_ing_tips), false);
            } else if(mAct instanceof GFragmentActivity) {
                ((GFragmentActivity)mAct).getDialogManager().showProgressDialog(mAct.getString(R.string.login_ing_tips), false);
            }
            /* 发送请求 */
            LoginRequest.PicCodeVerifyReq picCodeVerifyReq = new LoginRequest.PicCodeVerifyReq();
            picCodeVerifyReq.picId = mPicId;
            // The answer is encoded with the platform default charset.
            picCodeVerifyReq.valiCode = picCode.getBytes();
            // The wrap context is copied only when present, which is the case after a construction
            // or a new-picture event but not after a refresh.
            if(mWrapContext != null) {
                picCodeVerifyReq.wrapContext = mWrapContext;
            }
            YYSdkUtils.sInstance.getLogin().sendRequest(picCodeVerifyReq);
        }
    }

    public static void requestPicCode(YYLoginPicCodeDialog dialog) {
        dialog.initCenterWindow();
    }

    public static void submitPicCode(YYLoginPicCodeDialog dialog) {
        dialog.submitPicCode();
    }

    public static void setAct(YYLoginPicCodeDialog dialog, Activity act) {
        dialog.mAct = act;
    }
}
