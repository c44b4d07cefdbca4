/*
 * Barcode scanner screen. onResume opens the camera and onPause releases it. The preview starts
 * from whichever of onResume and surfaceCreated finds both the camera and the surface ready. Each
 * started preview asks for a single frame; onPreviewFrame turns it upright if needed, cuts out the
 * scan window with getCropRect and decodes it, asking for another frame on failure. mDecoding
 * gates all of this and goes false on the first success, after which handleDecode, which
 * subclasses may override, receives the result.
 */
package cn.zenteria.library.zxing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.zenteria.mobile.base.BaseActivity;
import cn.zenteria.mobile.product.R;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.List;

/**
 * 扫码: shows the camera preview behind a scan window and decodes preview frames (QR and bar
 * codes) inside that window, one frame at a time, until one decodes. That result is announced with
 * a beep and handed to handleDecode on the main thread. Scanning starts again on every resume.
 * Back and torch are handled here; the history button only reaches onClick, for the subclass.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback,
        View.OnClickListener {

    /**
     * Reused for every frame and reset after each attempt, so one frame's state doesn't carry
     * over.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    private Camera mCamera;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Set and cleared by the surface callbacks. Together with mCamera it decides whether onResume
     * or surfaceCreated starts the preview.
     */
    private boolean mHasSurface;
    /**
     * True while frames are wanted: from resume until a frame decodes or the screen pauses.
     */
    private boolean mDecoding;
    /**
     * Mirrors the flash mode last set. It is cleared on pause because the camera is released and
     * reopened without it.
     */
    private boolean mTorchOn;
    private View mPreviewView;
    private View mCropView;
    private View mLightBtn;
    private SoundPool mSoundPool;
    private int mBeepId;

    @Override
    protected void init() {
        // Sets only the layout; views are looked up in fillView, which BaseActivity calls later in
        // onCreate.
        setContentView(R.layout.activity_capture);
    }

    @Override
    protected void fillView() {
        mPreviewView = findViewById(R.id.capture_preview_view);
        mCropView = findViewById(R.id.capture_crop_view);
        mLightBtn = findViewById(R.id.capture_light_btn);
        mSurfaceHolder = ((SurfaceView) mPreviewView).getHolder();
        // Surface events arrive through this activity's SurfaceHolder.Callback methods.
        mSurfaceHolder.addCallback(this);
        findViewById(R.id.capture_back_btn).setOnClickListener(this);
        findViewById(R.id.capture_record_rel).setOnClickListener(this);
        mLightBtn.setOnClickListener(this);
        // The scan line sweeps from the top of the scan window to near its bottom, over and over.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(1500);
        animation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.capture_scan_line).startAnimation(animation);
        // One stream is enough for a single beep. load runs in the background, so a beep played
        // before it finishes may be silent.
        mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        mBeepId = mSoundPool.load(this, R.raw.beep, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the camera opens so the first delivered frame is decoded. A success clears
        // it, so every resume scans again.
        mDecoding = true;
        try {
            mCamera = Camera.open();
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is used only where supported; other cameras keep their default
            // mode.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            // No camera, or it is in use or not permitted.
            showCameraError();
            // The dialog finishes the screen, and the preview is never started.
            return;
        }
        // If the surface already exists, surfaceCreated has already run, so the preview must start
        // here; otherwise surfaceCreated starts it once the surface appears.
        if (mHasSurface) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        // Cleared first so a frame arriving during teardown is ignored.
        mDecoding = false;
        if (mCamera != null) {
            // The callback is dropped before release, and mCamera is set to null so onPreviewFrame
            // and switchTorch see no camera.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        // The released camera no longer holds the torch setting, so the flag and the button are
        // reset to match.
        mTorchOn = false;
        mLightBtn.setSelected(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        stopProgressDialog();
        // The sound pool lives from fillView until here and is not released on pause.
        mSoundPool.release();
        super.onDestroy();
    }

    private void startPreview() {
        try {
            // Needs both mCamera and the surface; each caller checks the one it doesn't already
            // know about.
            mCamera.setPreviewDisplay(mSurfaceHolder);
            boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            // Only the on-screen preview is turned. Frame data keeps the sensor's orientation,
            // which is why onPreviewFrame rotates it.
            mCamera.setDisplayOrientation(portrait ? 90 : 0);
            mCamera.startPreview();
            // A one-shot callback delivers one frame and then clears itself, so each frame that
            // fails to decode must ask again.
            mCamera.setOneShotPreviewCallback(this);
        } catch (IOException e) {
            showCameraError();
        }
    }

    private void showCameraError() {
        new AlertDialog.Builder(this).setMessage(R.string.msg_camera_framework_bug).setCancelable(false)
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against starting the preview twice for one surface.
        if (!mHasSurface) {
            mHasSurface = true;
            if (mCamera != null) {
                startPreview();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Sets only the flag; the camera is stopped and released in onPause.
        mHasSurface = false;
    }

    /**
     * Decodes one preview frame (NV21, at the camera's preview size) inside the scan window. A
     * frame without a code asks the camera for the next one.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Late frames after a success or a pause are dropped without asking for more, which ends
        // the frame cycle.
        if (!mDecoding || mCamera == null) {
            return;
        }
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        // An upright screen shows a landscape frame turned a quarter clockwise, so the frame's
        // brightness plane is turned the same way before the window is cut out of it.
        if (mPreviewView.getWidth() > 0 && (width > height) != (mPreviewView.getWidth() > mPreviewView.getHeight())) {
            // Only the width*height luminance bytes are copied. The colour bytes after them are
            // dropped, since the luminance source reads none of them.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) lands at row x, column height-1-y. In a 640x480 frame the
                    // top-left pixel goes to the end of the first row, the top-right of the
                    // 480x640 result.
                    rotated[x * height + height - 1 - y] = data[y * width + x];
                }
            }
            data = rotated;
            // The dimensions swap to match the turned plane.
            width = size.height;
            height = size.width;
        }
        // The crop is in the coordinates of the frame as it is now oriented.
        Rect rect = getCropRect(width, height);
        // The final false means the image is not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
        Result result;
        try {
            result = mReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // This frame held no code, so ask for the next one.
            mCamera.setOneShotPreviewCallback(this);
            return;
        } finally {
            mReader.reset();
        }
        // Cleared before the slower work below so that no further frame is decoded; no new frame
        // is requested either.
        mDecoding = false;
        mSoundPool.play(mBeepId, 1f, 1f, 0, 0, 1f);
        // Grey thumbnail of the cropped window, built from the source's pixel array.
        Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        // scaleFactor relates the thumbnail width to the crop width.
        handleDecode(result, barcode, (float) source.getThumbnailWidth() / source.getWidth());
    }

    /**
     * The scan window's place in the preview view, scaled to a frame of the given size. Before the
     * views are laid out the whole frame is used.
     */
    private Rect getCropRect(int frameWidth, int frameHeight) {
        int viewWidth = mPreviewView.getWidth();
        int viewHeight = mPreviewView.getHeight();
        Rect rect = new Rect(0, 0, frameWidth, frameHeight);
        if (viewWidth > 0 && viewHeight > 0) {
            int[] preview = new int[2];
            int[] crop = new int[2];
            mPreviewView.getLocationInWindow(preview);
            mCropView.getLocationInWindow(crop);
            // Window offsets are scaled from view pixels to frame pixels, multiplying before
            // dividing to keep integer precision. A 480x640 frame, a 720x1280 view and a window at
            // (120, 300) sized 480x480 give left 80, top 150, right 400 and bottom 390.
            int left = (crop[0] - preview[0]) * frameWidth / viewWidth;
            int top = (crop[1] - preview[1]) * frameHeight / viewHeight;
            Rect window = new Rect(left, top, left + mCropView.getWidth() * frameWidth / viewWidth,
                    top + mCropView.getHeight() * frameHeight / viewHeight);
            // intersect clips the window to the frame. A window entirely outside the frame leaves
            // the whole frame as the crop.
            if (window.intersect(rect)) {
                rect = window;
            }
        }
        return rect;
    }

    /**
     * Called on the main thread with the first code read. By default the text is returned to the
     * caller as the "result" extra.
     *
     * @param rawResult   the decoded code
     * @param barcode     a grey thumbnail of the scan window
     * @param scaleFactor thumbnail width divided by the scan window width
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        setResult(RESULT_OK, new Intent().putExtra("result", rawResult.getText()));
        finish();
    }

    /**
     * Switches the torch; a camera without one shows no_torch.
     */
    private void switchTorch() {
        // A missing camera, for example after a failed open, also gives the no_torch message.
        List<String> flashModes = mCamera == null ? null : mCamera.getParameters().getSupportedFlashModes();
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            showMessageToast(getString(R.string.no_torch));
            return;
        }
        // The flag flips before the parameters are written, and the button's selected state shows
        // it.
        mTorchOn = !mTorchOn;
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFlashMode(mTorchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        mLightBtn.setSelected(mTorchOn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.capture_back_btn:
                finish();
                break;
            case R.id.capture_light_btn:
                switchTorch();
                break;
        }
    }
}
