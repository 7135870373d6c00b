/*
 * Finds the six views of the backup layout (two texts, an image and three buttons) and keeps them
 * as public final fields with no root reference. bind looks up each id in turn inside a labeled
 * block and returns as soon as all are found. The first missing id breaks out of the block and is
 * reported by resource name in a NullPointerException.
 */
package com.dordezo.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dordezo.authenticator.R;
import androidx.viewbinding.ViewBindings;

public final class ViewBackupBinding {
  @NonNull
  public final MaterialButton backupBtnNegative;

  @NonNull
  public final MaterialButton backupBtnPositive;

  @NonNull
  public final MaterialButton backupBtnReplace;

  @NonNull
  public final AppCompatTextView backupContent;

  @NonNull
  public final AppCompatImageView backupImg;

  @NonNull
  public final AppCompatTextView backupTitle;

  public ViewBackupBinding(@NonNull MaterialButton backupBtnNegative,
      @NonNull MaterialButton backupBtnPositive, @NonNull MaterialButton backupBtnReplace,
      @NonNull AppCompatTextView backupContent, @NonNull AppCompatImageView backupImg,
      @NonNull AppCompatTextView backupTitle) {
    this.backupBtnNegative = backupBtnNegative;
    this.backupBtnPositive = backupBtnPositive;
    this.backupBtnReplace = backupBtnReplace;
    this.backupContent = backupContent;
    this.backupImg = backupImg;
    this.backupTitle = backupTitle;
  }

  @NonNull
  public static ViewBackupBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks here, skipping the constructor and reaching the error path below;
    // the order of the checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.backup_btn_negative;
      MaterialButton backupBtnNegative = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backupBtnNegative == null) {
        break missingId;
      }

      id = R.id.backup_btn_positive;
      MaterialButton backupBtnPositive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backupBtnPositive == null) {
        break missingId;
      }

      id = R.id.backup_btn_replace;
      MaterialButton backupBtnReplace = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backupBtnReplace == null) {
        break missingId;
      }

      id = R.id.backup_content;
      AppCompatTextView backupContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (backupContent == null) {
        break missingId;
      }

      id = R.id.backup_img;
      AppCompatImageView backupImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backupImg == null) {
        break missingId;
      }

      id = R.id.backup_title;
      AppCompatTextView backupTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (backupTitle == null) {
        break missingId;
      }

      // The root of the layout is expected to be a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ViewBackupBinding(backupBtnNegative,
          backupBtnPositive, backupBtnReplace, backupContent, backupImg, backupTitle);
    }
    // getResourceName gives the full package:id/name form. For example, if the first three views
    // exist but backup_content does not, id holds R.id.backup_content and the message ends with
    // id/backup_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
