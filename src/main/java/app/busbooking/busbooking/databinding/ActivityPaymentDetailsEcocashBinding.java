/*
 * Binds a payment-details layout to a holder with direct, non-null references to its toolbar,
 * coordinator layout and two text views, rooted in a ConstraintLayout. Both inflate methods build
 * the view tree and hand it to bind. bind is also the entry point for a tree inflated elsewhere:
 * it resolves each required id and builds the holder only when every one is found. All references
 * are final and set once in the private constructor.
 */
package app.busbooking.busbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Auto-generated class. Generated from: res/layout/activity_payment_details_ecocash.xml.
 */
public final class ActivityPaymentDetailsEcocashBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar mtPaymentDetailsEcocash;

  @NonNull
  public final TextView tvIsEcoCashNumberSet;

  @NonNull
  public final TextView tvStoreLink;

  private ActivityPaymentDetailsEcocashBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialToolbar mtPaymentDetailsEcocash, @NonNull TextView tvIsEcoCashNumberSet,
      @NonNull TextView tvStoreLink) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.mtPaymentDetailsEcocash = mtPaymentDetailsEcocash;
    this.tvIsEcoCashNumberSet = tvIsEcoCashNumberSet;
    this.tvStoreLink = tvStoreLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsEcocashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsEcocashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by the addView below.
    // A true attachToParent with a null parent therefore throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_payment_details_ecocash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsEcocashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in a fixed order, so when several are missing only the first is named: if
    // the toolbar and tv_storeLink are both absent, the message names the toolbar's id.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mt_paymentDetailsEcocash;
      MaterialToolbar mtPaymentDetailsEcocash = ViewBindings.findChildViewById(rootView, id);
      if (mtPaymentDetailsEcocash == null) {
        break missingId;
      }

      id = R.id.tv_isEcoCashNumberSet;
      TextView tvIsEcoCashNumberSet = ViewBindings.findChildViewById(rootView, id);
      if (tvIsEcoCashNumberSet == null) {
        break missingId;
      }

      id = R.id.tv_storeLink;
      TextView tvStoreLink = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLink == null) {
        break missingId;
      }

      return new ActivityPaymentDetailsEcocashBinding((ConstraintLayout) rootView, coordinatorLayout,
          mtPaymentDetailsEcocash, tvIsEcoCashNumberSet, tvStoreLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
