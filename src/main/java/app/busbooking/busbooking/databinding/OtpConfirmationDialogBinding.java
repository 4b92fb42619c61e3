/*
 * Gives typed access to the OTP confirmation dialog layout, whose root is a ConstraintLayout
 * holding three required children: a LinearLayout, a TextView and a WebView. inflate builds the
 * tree from R.layout.otp_confirmation_dialog and hands its root to bind, which checks each child
 * in turn and throws at the first one missing.
 */
package app.busbooking.busbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.busbooking.busbooking.R;

public final class OtpConfirmationDialogBinding implements ViewBinding {
  /**
   * Written with the fully qualified class name, though it is the same ConstraintLayout type that
   * is imported above.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final WebView wvZimswitchOtpConfirmation;

  private OtpConfirmationDialogBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout6, @NonNull TextView tvCancel,
      @NonNull WebView wvZimswitchOtpConfirmation) {
    this.rootView = rootView;
    this.linearLayout6 = linearLayout6;
    this.tvCancel = tvCancel;
    this.wvZimswitchOtpConfirmation = wvZimswitchOtpConfirmation;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the dialog root rather than parent;
   * attaching happens by hand when asked, and then parent must be non-null.
   */
  @NonNull
  public static OtpConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otp_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so a break from the labeled block leaves the missing view's id
   * for the message; the outcome is either a full binding or an exception naming whichever of the
   * three ids is the first absent.
   */
  @NonNull
  public static OtpConfirmationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.wv_zimswitchOtpConfirmation;
      WebView wvZimswitchOtpConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (wvZimswitchOtpConfirmation == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new OtpConfirmationDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          linearLayout6, tvCancel, wvZimswitchOtpConfirmation);
    }
    // The numeric id becomes a resource name for the message, and the NullPointerException stops a
    // half-filled binding from ever being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
