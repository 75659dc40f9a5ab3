/*
 * Form for creating a guild from a logo, a name, an introduction and an activation code. Tapping
 * the logo opens CropImageActivity, and the cropped file path returns through onGActivityResult
 * into mLogoPath and the logo preview. The title bar's right button gets a
 * CreateGuildClickListener. submitForm is the static entry into validateAndSubmit, which checks
 * the inputs and the login state. It then shows a progress dialog and hands the logo path to
 * MediaApi.fetchImage with a CreateGuildUploadCallback that carries the texts.
 */
package com.duowan.xgame.ui.guild;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.Album.CropImageActivity;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.login.UserLoginDialog;
import com.duowan.xgame.ui.utils.ActivityRequestCode;

import unnamed.CreateGuildClickListener;
import unnamed.CreateGuildHideKeyboardListener;
import unnamed.CreateGuildActiveWebListener;
import unnamed.CreateGuildUploadCallback;
import unnamed.LazyView;
import unnamed.MediaApi;
import unnamed.StringUtils3;
import unnamed.ToastUtils;

public class CreateGuildActivity extends GActivity {

    public ViewGroup mRootView;
    LazyView<ImageView> mLogo;
    LazyView<EditText> mName;
    LazyView<EditText> mIntro;
    LazyView<EditText> mActiveCode;

    /**
     * Set only from a crop result. It stays null until a crop succeeds, and while it is empty
     * validateAndSubmit refuses to submit.
     */
    String mLogoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindListeners();
    }

    private void initViews() {
        mRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_create_guild, null);
        setContentView(mRootView);

        mLogo = new LazyView<>(mRootView, R.id.cga_icon_btn);
        mName = new LazyView<>(mRootView, R.id.acg_name_edit);
        mIntro = new LazyView<>(mRootView, R.id.acg_intro_edit);
        mActiveCode = new LazyView<>(mRootView, R.id.acg_active_code_edit);
    }

    private void bindListeners() {
        // Taps on the bare root view, outside the inputs, go to CreateGuildHideKeyboardListener.
        mRootView.setOnClickListener(new CreateGuildHideKeyboardListener(this));
        findViewById(R.id.acg_active_code_link).setOnClickListener(new CreateGuildActiveWebListener(this));
        getTitleBar().setRightClickListener(new CreateGuildClickListener(this));
    }


    private void validateAndSubmit() {
        // The logo is checked before the text fields, so without a logo the same data_not_empty
        // toast appears whatever was typed.
        if (StringUtils3.isEmpty(mLogoPath)) {
            ToastUtils.showStringResource(R.string.data_not_empty);
            return;
        }

        String name = mName.get().getText().toString().trim();
        String intro = mIntro.get().getText().toString().trim();
        // The activation code is trimmed but not required, so an empty code still reaches
        // createGuild.
        String active = mActiveCode.get().getText().toString().trim();

        if (StringUtils3.isEmpty(name) || StringUtils3.isEmpty(intro)) {
            ToastUtils.showStringResource(R.string.data_not_empty);
            return;

        } else {
            createGuild(name, intro, active);
        }
    }

    private void createGuild(String name, String intro, String active) {
        // When isLogin returns false, submission stops here and no progress dialog is shown.
        if (!UserLoginDialog.isLogin(this)) {
            return;
        }

        getDialogManager().showProgress(getString(R.string.submitting), false);
        // Name, intro and activation code travel inside the callback, so they are still available
        // when fetchImage reports on the logo at mLogoPath.
        MediaApi.fetchImage(mLogoPath, new CreateGuildUploadCallback(this, name, intro, active));
    }

    /**
     * Only the logo button id is handled; it opens the cropper, whose result arrives in
     * onGActivityResult.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cga_icon_btn: {
                CropImageActivity.gotoCropImageActivity(this);
            }
            break;
        }
    }

    @Override
    protected void onGActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 0 is Activity.RESULT_CANCELED, so a cancelled crop leaves the previous
        // path and preview untouched.
        if (resultCode == 0) {
            return;
        }

        if (requestCode == ActivityRequestCode.CROP_IMAGE.getCode()) {
            // The path is assigned before the empty check, so an empty crop result also clears any
            // earlier path and later submission is refused.
            mLogoPath = data.getStringExtra("image_crop_path");

            if (StringUtils3.isEmpty(mLogoPath)) {
                return;
            }
            mLogo.get().setImageURI(Uri.parse("file://" + mLogoPath));
        }
    }

    public static void submitForm(CreateGuildActivity activity) {
        activity.validateAndSubmit();
    }

}
