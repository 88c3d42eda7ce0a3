package com.zenlevio.seegene.seechart.seesign.viewmodel;

import androidx.lifecycle.ViewModel;

import java.io.File;

/**
 * Keeps the camera's output file while the screen is recreated behind the camera.
 */
public class CameraFileViewModel extends ViewModel {

    private File mTemFile;

    public File getMTemFile() {
        return mTemFile;
    }

    public void setMTemFile(File mTemFile) {
        this.mTemFile = mTemFile;
    }
}
