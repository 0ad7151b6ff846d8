/* Stand-in for the photo-picking library TakePhoto (com.jph.takephoto), which is not served: a small working replacement. */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Starts the camera or the gallery and hands the picked picture, as a file at the output Uri,
 * back to the listener (takeSuccess with its path, takeCancel, takeFail).
 */
public class TakePhoto {
    public static final int REQUEST_CAPTURE = 1001;
    public static final int REQUEST_GALLERY = 1002;

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outUri;
    private CompressConfig compressConfig;
    private CropOptions cropOptions;

    TakePhoto(Activity activity, Fragment fragment, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
    }

    public TakePhoto onEnableCompress(CompressConfig config, boolean showProgress) {
        // Only stored: the picture reaches takeSuccess uncompressed, whereas TakePhoto compresses
        // it first.
        this.compressConfig = config;
        return this;
    }

    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        outUri = outPutUri;
        // Only stored: no crop is done here, whereas TakePhoto crops the picture before reporting
        // it.
        cropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, REQUEST_CAPTURE);
    }

    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        outUri = outPutUri;
        cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        start(intent, REQUEST_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Takes the camera's or gallery's answer; returns false for other requests. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return true;
        }
        try {
            File out = new File(outUri.getPath());
            if (requestCode == REQUEST_GALLERY) {
                Uri picked = data == null ? null : data.getData();
                if (picked == null) {
                    listener.takeFail("没有选择图片");
                    return true;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = activity.getContentResolver().openInputStream(picked);
                     OutputStream os = Files.newOutputStream(out.toPath())) {
                    in.transferTo(os);
                }
            }
            if (!out.exists() || out.length() == 0) {
                listener.takeFail("图片获取失败");
            } else {
                listener.takeSuccess(out.getPath());
            }
        } catch (Exception e) {
            listener.takeFail(String.valueOf(e.getMessage()));
        }
        return true;
    }

    public interface TakeResultListener {
        void takeSuccess(String imagePath);

        void takeFail(String msg);

        void takeCancel();
    }
}
