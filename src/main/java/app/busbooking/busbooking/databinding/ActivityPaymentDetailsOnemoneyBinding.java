/*
 * Holds typed references into a payment-details layout rooted in a ConstraintLayout: its
 * coordinator layout, toolbar and two text views. A caller gets the holder from inflate, which
 * creates the tree and forwards it, or calls bind directly with a tree it already has. bind finds
 * each view by id and constructs the holder only after all of them exist. Nothing in the holder is
 * reassigned afterwards.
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
 * Auto-generated class. Generated from: res/layout/activity_payment_details_onemoney.xml.
 */
public final class ActivityPaymentDetailsOnemoneyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the ViewBinding method callers use to reach the top of the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar mtPaymentDetailsOnemoney;

  @NonNull
  public final TextView tvIsOneMoneyNumberSet;

  @NonNull
  public final TextView tvStoreLink;

  private ActivityPaymentDetailsOnemoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialToolbar mtPaymentDetailsOnemoney, @NonNull TextView tvIsOneMoneyNumberSet,
      @NonNull TextView tvStoreLink) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.mtPaymentDetailsOnemoney = mtPaymentDetailsOnemoney;
    this.tvIsOneMoneyNumberSet = tvIsOneMoneyNumberSet;
    this.tvStoreLink = tvStoreLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsOnemoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsOnemoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: the parent only lends layout parameters, and
    // addView below attaches the root when asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_details_onemoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsOnemoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the four lookups decides which id the exception reports; with coordinatorLayout
    // and tv_storeLink both missing, it reports coordinatorLayout.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mt_paymentDetailsOnemoney;
      MaterialToolbar mtPaymentDetailsOnemoney = ViewBindings.findChildViewById(rootView, id);
      if (mtPaymentDetailsOnemoney == null) {
        break missingId;
      }

      id = R.id.tv_isOneMoneyNumberSet;
      TextView tvIsOneMoneyNumberSet = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOneMoneyNumberSet == null) {
        break missingId;
      }

      id = R.id.tv_storeLink;
      TextView tvStoreLink = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLink == null) {
        break missingId;
      }

      return new ActivityPaymentDetailsOnemoneyBinding((ConstraintLayout) rootView,
          coordinatorLayout, mtPaymentDetailsOnemoney, tvIsOneMoneyNumberSet, tvStoreLink);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
