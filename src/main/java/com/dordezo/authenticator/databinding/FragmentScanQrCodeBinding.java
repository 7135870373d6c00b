/*
 * Holds typed references to the QR scanning screen's views: the camera preview, the camera,
 * gallery and manual-entry image buttons, the error text and the progress bar. The subclass
 * locates these views and passes them to the constructor, and the final fields keep them fixed for
 * the binding's life.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScanQrCodeBinding extends ViewDataBinding {
   public final AppCompatImageView scanQrCodeBtnGallery;
   public final AppCompatImageView scanQrCodeBtnManually;
   public final AppCompatImageView scanQrCodeCamera;
   public final AppCompatTextView scanQrCodeError;
   public final ProgressBar scanQrCodePb;
   public final PreviewView scanQrCodePw;

   public FragmentScanQrCodeBinding(Object _bindingComponent, View _root, AppCompatImageView scanQrCodeBtnGallery, AppCompatImageView scanQrCodeBtnManually, AppCompatImageView scanQrCodeCamera, AppCompatTextView scanQrCodeError, ProgressBar scanQrCodePb, PreviewView scanQrCodePw) {
      // 0 means no observable local fields, since the screen binds no data.
      super(_bindingComponent, _root, 0);
      this.scanQrCodeBtnGallery = scanQrCodeBtnGallery;
      this.scanQrCodeBtnManually = scanQrCodeBtnManually;
      this.scanQrCodeCamera = scanQrCodeCamera;
      this.scanQrCodeError = scanQrCodeError;
      this.scanQrCodePb = scanQrCodePb;
      this.scanQrCodePw = scanQrCodePw;
   }
}
