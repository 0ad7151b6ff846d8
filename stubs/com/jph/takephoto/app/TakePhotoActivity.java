/* Stand-in for the photo-picking library TakePhoto (com.jph.takephoto), which is not served: a small working replacement. */
package com.jph.takephoto.app;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/** An activity that picks photos through getTakePhoto() and gets the result in takeSuccess. */
public class TakePhotoActivity extends FragmentActivity implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhoto(this, null, this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!getTakePhoto().onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void takeSuccess(String imagePath) {
    }

    @Override
    public void takeFail(String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
