/*
 * Shows a medal card filled from intent extras and lets the user share a screenshot of it. Tapping
 * share hides the share and finish buttons and writes the window to a PNG on external storage. It
 * then wraps that file as a share image and opens a share popup at the bottom of the screen. If
 * the capture yields no file, the buttons are shown again and nothing opens.
 */
package com.draratix.draratix.Page;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;
import com.draratix.draratix.BaseActivity;
import com.draratix.draratix.R;
import com.draratix.draratix.utils.CommonUtils;
import com.draratix.draratix.views.SharePopupWindow;

import java.io.File;
import java.io.FileOutputStream;

public class ShareScreenShotsActivity extends BaseActivity {

    @BindView(R.id.share_button)
    RelativeLayout shareButton;
    @BindView(R.id.medal_img)
    ImageView medalImg;
    @BindView(R.id.medel_name)
    TextView medelName;
    @BindView(R.id.medal_name2)
    TextView medalName2;
    @BindView(R.id.medal_intro)
    TextView medalIntro;
    @BindView(R.id.finsh_btn)
    ImageView finshBtn;
    @BindView(R.id.qr_code)
    ImageView qr_codeImagView;

    SharePopupWindow shareDialog;
    UMImage shareImage;
    private File screenshotFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sharescreenshots);
        ButterKnife.bind(this);
        // The resource id extra falls back to the first medal drawable; a non-empty image URL then
        // loads into the same view and replaces it.
        medalImg.setImageResource(getIntent().getIntExtra("medal_img", R.drawable.medal_1_0));

        String imgUrl = getIntent().getStringExtra("medal_img_url");
        if (!TextUtils.isEmpty(imgUrl)) {
            CommonUtils.displayImage2(imgUrl, medalImg);
        }
        medelName.setText(getIntent().getStringExtra("medal_name"));
        medalName2.setText(getIntent().getStringExtra("medal_name2"));
        medalIntro.setText(getIntent().getStringExtra("medal_intro"));
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.finsh_btn) void setFinshBtn() {
        finish();
    }

    /**
     * Created with the activity instance while the object is constructed, before onCreate has run.
     */
    private View.OnClickListener shareClickListener = new ShareMediaClickListener(this);

    /**
     * Passing true hides the share and finish buttons; passing false shows them again.
     */
    final void setButtonsVisible(boolean visible) {
        if (visible) {
            shareButton.setVisibility(View.GONE);
            finshBtn.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
            finshBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the buttons before the capture so they are left out of the image; if the file is null
     * they are restored and no popup is made.
     */
    @OnClick(R.id.share_button) void setShareButton() {
        setButtonsVisible(true);
        File shot = captureScreen();
        if (shot == null) {
            setButtonsVisible(false);
            return;
        }
        shareImage = new UMImage(ShareScreenShotsActivity.this, shot);
        shareDialog =  new SharePopupWindow(this, shareClickListener);

        // Anchored to the view with the ShareScreen id, at bottom centre with no offset; the
        // dismiss listener receives this activity.
        shareDialog.showAtLocation((View) findViewById(R.id.ShareScreen), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0 ,0);
        shareDialog.setOnDismissListener(new ShareDismissListener(ShareScreenShotsActivity.this));
    }


    /**
     * Renders the window's decor view and writes it as a PNG named nicestars.png at the external
     * storage root, overwriting it each time. If there is no bitmap it returns the earlier file, or
     * null. If the write throws it returns null.
     */
    public File captureScreen(){
        // Enabling the drawing cache on the decor view lets buildDrawingCache render the full
        // window content into one bitmap.
        View cv = getWindow().getDecorView();
        cv.setDrawingCacheEnabled(true);
        cv.buildDrawingCache();
        Bitmap bmp = cv.getDrawingCache();
        if(bmp != null){
            try{
                String imgFile = Environment.getExternalStorageDirectory().getPath()+ File.separator + "nicestars.png";
                screenshotFile = new File(imgFile);
                FileOutputStream out = new FileOutputStream(screenshotFile);
                // The quality argument has no effect for PNG, which is lossless.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            }catch(Exception e){
                // Clearing the field on failure means a later call that finds no bitmap also
                // returns null rather than a partly written file.
                screenshotFile = null;
            }
        }

        return screenshotFile;
    }

    UMShareListener shareListener = new ShareResultListener(ShareScreenShotsActivity.this);

}
