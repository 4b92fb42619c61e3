/*
 * Holds direct references to the views of the template_in_transit_ticket layout, so a caller can
 * fill in a ticket without looking views up again. An instance comes either from one of the
 * inflate overloads or from bind on an already inflated view, and both paths end in bind. bind
 * resolves every required child id under the root and passes the results to the private
 * constructor. After construction the binding never changes, and a layout missing any required id
 * makes bind throw instead of returning a partly filled binding.
 */
package app.busbooking.busbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.busbooking.busbooking.R;

public final class TemplateInTransitTicketBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as templateInTransitTicket, because bind gets
   * both from one cast of the passed view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once the constructor has run, because bind throws before
   * calling the constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView ivOperatorLogo;

  @NonNull
  public final ImageView ivQrImage;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Set from the cast root in bind rather than from a child lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout templateInTransitTicket;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvBusFare;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationRank;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceRank;

  @NonNull
  public final TextView tvTicketID;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvTransactionID;

  @NonNull
  public final TextView tvTravellingTime;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument without
   * checking it, because bind has already verified that none is null.
   */
  private TemplateInTransitTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOperatorLogo, @NonNull ImageView ivQrImage,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout9,
      @NonNull ConstraintLayout templateInTransitTicket, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView15, @NonNull TextView textView19,
      @NonNull TextView textView24, @NonNull TextView textView29, @NonNull TextView textView40,
      @NonNull TextView tvBusFare, @NonNull TextView tvCurrency, @NonNull TextView tvDestination,
      @NonNull TextView tvDestinationRank, @NonNull TextView tvOperatorName,
      @NonNull TextView tvPassenger, @NonNull TextView tvPaymentMethod, @NonNull TextView tvPhone,
      @NonNull TextView tvSource, @NonNull TextView tvSourceRank, @NonNull TextView tvTicketID,
      @NonNull TextView tvTimeStamp, @NonNull TextView tvTransactionID,
      @NonNull TextView tvTravellingTime) {
    this.rootView = rootView;
    this.ivOperatorLogo = ivOperatorLogo;
    this.ivQrImage = ivQrImage;
    this.linearLayout2 = linearLayout2;
    this.linearLayout9 = linearLayout9;
    this.templateInTransitTicket = templateInTransitTicket;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textView24 = textView24;
    this.textView29 = textView29;
    this.textView40 = textView40;
    this.tvBusFare = tvBusFare;
    this.tvCurrency = tvCurrency;
    this.tvDestination = tvDestination;
    this.tvDestinationRank = tvDestinationRank;
    this.tvOperatorName = tvOperatorName;
    this.tvPassenger = tvPassenger;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPhone = tvPhone;
    this.tvSource = tvSource;
    this.tvSourceRank = tvSourceRank;
    this.tvTicketID = tvTicketID;
    this.tvTimeStamp = tvTimeStamp;
    this.tvTransactionID = tvTransactionID;
    this.tvTravellingTime = tvTravellingTime;
  }

  /**
   * Returns the view handed to bind, already narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With no parent, layout_* attributes on the
   * XML root are not resolved against any container.
   */
  @NonNull
  public static TemplateInTransitTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to compute layout params. Attaching is always passed as false, and the
   * root is added by hand when attachToParent is set, so a true flag requires a non-null parent.
   */
  @NonNull
  public static TemplateInTransitTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_in_transit_ticket, parent, false);
    if (attachToParent) {
      // Adding the view after inflation means bind always receives the inflated root. Letting the
      // inflater attach would instead return the parent, which the cast in bind would then be
      // applied to.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one. The labeled block
   * lets every failure share one error path after it.
   */
  @NonNull
  public static TemplateInTransitTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming exactly the view that
    // failed. For example, if iv_operatorLogo is found but iv_qrImage is not, the block exits with
    // id equal to R.id.iv_qrImage, and no later id is searched.
    missingId: {
      id = R.id.iv_operatorLogo;
      ImageView ivOperatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrImage;
      ImageView ivQrImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQrImage == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is this view. A root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-id error.
      ConstraintLayout templateInTransitTicket = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.tv_busFare;
      TextView tvBusFare = ViewBindings.findChildViewById(rootView, id);
      if (tvBusFare == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_destinationRank;
      TextView tvDestinationRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationRank == null) {
        break missingId;
      }

      id = R.id.tv_operatorName;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_passenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_paymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_sourceRank;
      TextView tvSourceRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceRank == null) {
        break missingId;
      }

      id = R.id.tv_ticketID;
      TextView tvTicketID = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketID == null) {
        break missingId;
      }

      id = R.id.tv_timeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tv_transactionID;
      TextView tvTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionID == null) {
        break missingId;
      }

      id = R.id.tv_travellingTime;
      TextView tvTravellingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravellingTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field,
      // giving the same object as templateInTransitTicket.
      return new TemplateInTransitTicketBinding((ConstraintLayout) rootView, ivOperatorLogo,
          ivQrImage, linearLayout2, linearLayout9, templateInTransitTicket, textView, textView10,
          textView15, textView19, textView24, textView29, textView40, tvBusFare, tvCurrency,
          tvDestination, tvDestinationRank, tvOperatorName, tvPassenger, tvPaymentMethod, tvPhone,
          tvSource, tvSourceRank, tvTicketID, tvTimeStamp, tvTransactionID, tvTravellingTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, which for the case above ends in id/iv_qrImage. It throws Resources.NotFoundException
    // if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
