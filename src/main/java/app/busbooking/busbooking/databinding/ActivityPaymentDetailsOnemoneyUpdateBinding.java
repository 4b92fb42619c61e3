/*
 * Wraps the layout of a payment-number update form in a holder exposing its save button, number
 * field, toolbar and coordinator layout, with a ConstraintLayout as root. Both inflate overloads
 * funnel into bind, which looks up every required view by id in a fixed order. It either returns a
 * fully populated holder or throws, naming the first id it could not find. The private constructor
 * makes bind the only way to obtain an instance.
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
 * Auto-generated class. Generated from: res/layout/activity_payment_details_onemoney_update.xml.
 */
public final class ActivityPaymentDetailsOnemoneyUpdateBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to it; passing a view of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etOnemoneyNumber;

  @NonNull
  public final MaterialToolbar mtUpdateOnemoney;

  /**
   * Every argument has already been found non-null by bind, so the fields hold real views for the
   * holder's whole life.
   */
  private ActivityPaymentDetailsOnemoneyUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText etOnemoneyNumber, @NonNull MaterialToolbar mtUpdateOnemoney) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.coordinatorLayout = coordinatorLayout;
    this.etOnemoneyNumber = etOnemoneyNumber;
    this.mtUpdateOnemoney = mtUpdateOnemoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsOnemoneyUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsOnemoneyUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand keeps one path for both cases. A true flag
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_payment_details_onemoney_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsOnemoneyUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The save button is looked up first, so its id is the one reported whenever it is missing,
      // whatever else is absent.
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

      id = R.id.et_onemoneyNumber;
      EditText etOnemoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOnemoneyNumber == null) {
        break missingId;
      }

      id = R.id.mt_updateOnemoney;
      MaterialToolbar mtUpdateOnemoney = ViewBindings.findChildViewById(rootView, id);
      if (mtUpdateOnemoney == null) {
        break missingId;
      }

      return new ActivityPaymentDetailsOnemoneyUpdateBinding((ConstraintLayout) rootView, btnSave,
          coordinatorLayout, etOnemoneyNumber, mtUpdateOnemoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
