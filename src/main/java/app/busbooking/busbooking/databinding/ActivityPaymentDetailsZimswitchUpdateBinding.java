/*
 * Exposes the views of a payment-details update form laid out in a ConstraintLayout: a save
 * button, four edit texts, a toolbar, a coordinator layout and one text view. Both inflate
 * overloads create the view tree and pass it to bind, which can also be called directly on an
 * existing tree. bind resolves all eight ids in sequence and constructs the holder only if each is
 * found; otherwise it throws, naming the first missing view. Fields are final and assigned once.
 */
package app.busbooking.busbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.busbooking.busbooking.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Auto-generated class. Generated from: res/layout/activity_payment_details_zimswitch_update.xml.
 */
public final class ActivityPaymentDetailsZimswitchUpdateBinding implements ViewBinding {
  /**
   * Returned from getRoot; because bind casts to ConstraintLayout, the root of the inflated tree
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etCardCvv;

  @NonNull
  public final EditText etCardExpiryDate;

  @NonNull
  public final EditText etCardHolder;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final MaterialToolbar mtUpdateZimswitch;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so the only instances are those bind builds after all eight lookups succeed.
   */
  private ActivityPaymentDetailsZimswitchUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText etCardCvv, @NonNull EditText etCardExpiryDate,
      @NonNull EditText etCardHolder, @NonNull EditText etCardNumber,
      @NonNull MaterialToolbar mtUpdateZimswitch, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.coordinatorLayout = coordinatorLayout;
    this.etCardCvv = etCardCvv;
    this.etCardExpiryDate = etCardExpiryDate;
    this.etCardHolder = etCardHolder;
    this.etCardNumber = etCardNumber;
    this.mtUpdateZimswitch = mtUpdateZimswitch;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsZimswitchUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsZimswitchUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the new root, so
    // attaching is done separately and bind always receives the root. The parent only supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_details_zimswitch_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsZimswitchUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The eight ids are checked in the order listed, so if et_cardNumber and textView6 are both
    // absent the exception names et_cardNumber.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.et_cardCvv;
      EditText etCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCardCvv == null) {
        break missingId;
      }

      id = R.id.et_cardExpiryDate;
      EditText etCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etCardExpiryDate == null) {
        break missingId;
      }

      id = R.id.et_cardHolder;
      EditText etCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (etCardHolder == null) {
        break missingId;
      }

      id = R.id.et_cardNumber;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.mt_updateZimswitch;
      MaterialToolbar mtUpdateZimswitch = ViewBindings.findChildViewById(rootView, id);
      if (mtUpdateZimswitch == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // All lookups have succeeded by this point. The cast is the one remaining step that can
      // fail, if rootView is not a ConstraintLayout.
      return new ActivityPaymentDetailsZimswitchUpdateBinding((ConstraintLayout) rootView, btnSave,
          coordinatorLayout, etCardCvv, etCardExpiryDate, etCardHolder, etCardNumber,
          mtUpdateZimswitch, textView6);
    }
    // getResourceName yields a package:id/entry string for the id that stopped the block, making
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
