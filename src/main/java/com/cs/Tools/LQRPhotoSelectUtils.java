/*
 * Runs the camera, gallery and crop flows for one host activity and keeps the state that links a
 * request to its result: the camera's target file and Uri between takePhoto and its result, and
 * the crop's output file and Uri between zoomPhoto and its result. attachToActivityForResult
 * routes each result by request code, either reporting a finished file to the listener or, when
 * cropping is on, starting the crop and reporting its output once the crop result arrives. One
 * instance should drive one flow at a time, since a second start overwrites those fields.
 */
package com.cs.Tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import org.xutils.common.util.IOUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照 / 从相册选图，可选裁剪成正方形，结果（文件和它的 Uri）交给 PhotoSelectListener。
 * 宿主 Activity 要在 onActivityResult 中调用 attachToActivityForResult。
 */
public class LQRPhotoSelectUtils {

    /**
     * The host passes these codes back unchanged, and attachToActivityForResult switches on them.
     */
    public static final int REQ_TAKE_PHOTO = 10001;
    public static final int REQ_SELECT_PHOTO = 10002;
    public static final int REQ_ZOOM_PHOTO = 10003;

    private Activity mActivity;
    private PhotoSelectListener mListener;
    private boolean mShouldCrop;
    private File mInputFile;
    private Uri mInputUri;
    private File mOutputFile;
    private Uri mOutputUri;

    public LQRPhotoSelectUtils(Activity activity, PhotoSelectListener listener, boolean shouldCrop) {
        mActivity = activity;
        mListener = listener;
        mShouldCrop = shouldCrop;
    }

    // 拍照，相片存到头像目录
    public void takePhoto() {
        // The timestamp makes each capture a new file in the icon directory, so earlier photos are
        // not overwritten.
        mInputFile = new File(FileUtils.getIconDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        mInputUri = getUri(mInputFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mInputUri);
        // These flags grant the camera app access to the Uri, which on Android N and later is a
        // FileProvider content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, REQ_TAKE_PHOTO);
    }

    // 从相册选图
    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, REQ_SELECT_PHOTO);
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped; the listener is called only on success.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_TAKE_PHOTO:
                if (mShouldCrop) {
                    zoomPhoto(mInputUri);
                } else {
                    mListener.onFinish(mInputFile, mInputUri);
                }
                break;
            case REQ_SELECT_PHOTO:
                // A gallery result without a Uri is ignored.
                if (data == null || data.getData() == null) {
                    return;
                }
                if (mShouldCrop) {
                    zoomPhoto(data.getData());
                } else {
                    // 相册返回的是 content Uri，复制成文件再交出去
                    mInputFile = new File(FileUtils.getIconDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                    // When the copy fails, only a log line is written and the listener is not
                    // called.
                    if (copy(data.getData(), mInputFile)) {
                        mListener.onFinish(mInputFile, getUri(mInputFile));
                    }
                }
                break;
            case REQ_ZOOM_PHOTO:
                // mOutputFile was set by zoomPhoto before the crop started, and the crop app wrote
                // into it.
                mListener.onFinish(mOutputFile, mOutputUri);
                break;
        }
    }

    // 裁剪成 1:1，结果写到头像目录
    private void zoomPhoto(Uri inputUri) {
        mOutputFile = new File(FileUtils.getIconDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        mOutputUri = Uri.fromFile(mOutputFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1 fix the crop frame to a square.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // With return-data false and EXTRA_OUTPUT set, the crop app writes the image to the output
        // file instead of returning a bitmap in the Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputUri);
        intent.putExtra("outputFormat", "JPEG");
        mActivity.startActivityForResult(intent, REQ_ZOOM_PHOTO);
    }

    private Uri getUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws.
            return FileProvider.getUriForFile(mActivity, "com.cs.discount.fileProvider", file);
        }
        return Uri.fromFile(file);
    }

    private boolean copy(Uri uri, File file) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = mActivity.getContentResolver().openInputStream(uri);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1; a null stream from the resolver throws
            // here and the copy counts as failed.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Closing before returning true makes an error on close count as failure.
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            Log.e("复制相册图片失败", e.toString());
            return false;
        } finally {
            // The finally closes both streams when an exception skipped the closes above.
            IOUtil.closeQuietly(in);
            IOUtil.closeQuietly(out);
        }
    }

    public interface PhotoSelectListener {
        /**
         * Receives the final image's file and Uri: the camera file, the copied gallery file or the
         * crop output.
         */
        void onFinish(File outputFile, Uri outputUri);
    }
}
