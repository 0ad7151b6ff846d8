/* Stand-in for the photo-picking library TakePhoto (com.jph.takephoto), which is not served: a small working replacement. */
package com.jph.takephoto.app;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** A fragment that picks photos through getTakePhoto() and gets the result in takeSuccess. */
public class TakePhotoFragment extends Fragment implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhoto(getActivity(), this, this);
        }
        return takePhoto;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
