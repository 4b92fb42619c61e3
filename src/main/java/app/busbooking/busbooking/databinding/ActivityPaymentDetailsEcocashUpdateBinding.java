/*
 * Binds the layout of a payment-number update form: a save button, an edit text, a toolbar and a
 * coordinator layout inside a ConstraintLayout root. Inflation through either inflate method ends
 * in bind, which looks up each required id and only then calls the private constructor. Callers
 * therefore get either a complete holder or an exception naming the first view that is missing.
 * The fields never change after construction.
 */
package app.busbooking.busbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.busbooking.busbooking.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Auto-generated class. Generated from: res/layout/activity_payment_details_ecocash_update.xml.
 */
public final class ActivityPaymentDetailsEcocashUpdateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the ViewBinding method callers use to reach the top of the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etEcocashNumber;

  @NonNull
  public final MaterialToolbar mtUpdateEcocash;

  private ActivityPaymentDetailsEcocashUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText etEcocashNumber, @NonNull MaterialToolbar mtUpdateEcocash) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.coordinatorLayout = coordinatorLayout;
    this.etEcocashNumber = etEcocashNumber;
    this.mtUpdateEcocash = mtUpdateEcocash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsEcocashUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is created detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsEcocashUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and honoured by the addView below instead; when it is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_payment_details_ecocash_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsEcocashUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btn_save is checked first, so a layout missing both the button and the toolbar reports
    // btn_save.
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

      id = R.id.et_ecocashNumber;
      EditText etEcocashNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEcocashNumber == null) {
        break missingId;
      }

      id = R.id.mt_updateEcocash;
      MaterialToolbar mtUpdateEcocash = ViewBindings.findChildViewById(rootView, id);
      if (mtUpdateEcocash == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's ConstraintLayout root. Any other view
      // type throws ClassCastException here, after all lookups have already succeeded.
      return new ActivityPaymentDetailsEcocashUpdateBinding((ConstraintLayout) rootView, btnSave,
          coordinatorLayout, etEcocashNumber, mtUpdateEcocash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
