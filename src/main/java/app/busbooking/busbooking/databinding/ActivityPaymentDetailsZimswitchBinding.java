/*
 * Gives typed, non-null access to the six child views of a payment-details layout rooted in a
 * ConstraintLayout: a coordinator layout, a toolbar and four text views. inflate creates the tree
 * and passes it on. bind, which can also take a tree inflated elsewhere, resolves each id one by
 * one and builds the holder only if all six are present; otherwise it throws with the name of the
 * first missing one. The references are final and fixed at construction.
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
 * Auto-generated class. Generated from: res/layout/activity_payment_details_zimswitch.xml.
 */
public final class ActivityPaymentDetailsZimswitchBinding implements ViewBinding {
  /**
   * Handed back by getRoot; the cast in bind means the view given there must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar mtPaymentDetailsZimswitch;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvStoreLink;

  @NonNull
  public final TextView tvTokenIdentifier;

  /**
   * Private and reached only after six successful lookups, so no field can be null.
   */
  private ActivityPaymentDetailsZimswitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialToolbar mtPaymentDetailsZimswitch, @NonNull TextView textView18,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvStoreLink,
      @NonNull TextView tvTokenIdentifier) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.mtPaymentDetailsZimswitch = mtPaymentDetailsZimswitch;
    this.textView18 = textView18;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvStoreLink = tvStoreLink;
    this.tvTokenIdentifier = tvTokenIdentifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsZimswitchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a root that has no container layout parameters and
    // is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsZimswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_payment_details_zimswitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsZimswitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The six lookups run in order and stop at the first failure, so a tree lacking textView18 and
    // tv_tokenIdentifier reports only textView18.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mt_paymentDetailsZimswitch;
      MaterialToolbar mtPaymentDetailsZimswitch = ViewBindings.findChildViewById(rootView, id);
      if (mtPaymentDetailsZimswitch == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_privacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_storeLink;
      TextView tvStoreLink = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLink == null) {
        break missingId;
      }

      id = R.id.tv_tokenIdentifier;
      TextView tvTokenIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenIdentifier == null) {
        break missingId;
      }

      return new ActivityPaymentDetailsZimswitchBinding((ConstraintLayout) rootView,
          coordinatorLayout, mtPaymentDetailsZimswitch, textView18, tvPrivacyPolicy, tvStoreLink,
          tvTokenIdentifier);
    }
    // Converts the failing integer id to its resource name, such as package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
