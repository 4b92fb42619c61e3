/*
 * Gives typed access to the completed-ticket template layout through fields for its image, layout
 * and text children. inflate builds the tree from R.layout.template_completed_ticket and passes
 * the root to bind, which resolves twenty-six children by id in a fixed order and throws at the
 * first one absent. The root ConstraintLayout is held twice: privately as rootView, returned by
 * getRoot(), and publicly as templateCompletedTicket, both pointing at one object.
 * templateCompletedTicket is the one field bind never searches for, so only the cast on the root
 * decides whether it can be filled.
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

public final class TemplateCompletedTicketBinding implements ViewBinding {
  /**
   * Same object as templateCompletedTicket; this private copy backs getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOperatorLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Not a child view: bind fills it with the root itself, so changes made through it apply to the
   * whole template, exactly as they would through getRoot().
   */
  @NonNull
  public final ConstraintLayout templateCompletedTicket;

  /**
   * The numbered textView fields carry no descriptive id, yet bind requires each of them, so
   * removing any from the layout makes binding fail.
   */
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

  /**
   * The tv_ fields are the template's named text children; the binding only finds them and never
   * sets or reads their text.
   */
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
  public final TextView tvScanID;

  @NonNull
  public final TextView tvScanTimeStamp;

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
   * Private, so instances come only from bind; it takes twenty-seven views after the root and
   * stores them unchecked. Many parameters share the TextView type, so a swapped argument in bind
   * would still compile and silently point a field at the wrong view; the order here and in bind
   * must stay in step.
   */
  private TemplateCompletedTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOperatorLogo, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout9, @NonNull ConstraintLayout templateCompletedTicket,
      @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView15,
      @NonNull TextView textView19, @NonNull TextView textView24, @NonNull TextView textView29,
      @NonNull TextView textView40, @NonNull TextView tvBusFare, @NonNull TextView tvCurrency,
      @NonNull TextView tvDestination, @NonNull TextView tvDestinationRank,
      @NonNull TextView tvOperatorName, @NonNull TextView tvPassenger,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPhone, @NonNull TextView tvScanID,
      @NonNull TextView tvScanTimeStamp, @NonNull TextView tvSource,
      @NonNull TextView tvSourceRank, @NonNull TextView tvTicketID, @NonNull TextView tvTimeStamp,
      @NonNull TextView tvTransactionID, @NonNull TextView tvTravellingTime) {
    this.rootView = rootView;
    this.ivOperatorLogo = ivOperatorLogo;
    this.linearLayout2 = linearLayout2;
    this.linearLayout9 = linearLayout9;
    this.templateCompletedTicket = templateCompletedTicket;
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
    this.tvScanID = tvScanID;
    this.tvScanTimeStamp = tvScanTimeStamp;
    this.tvSource = tvSource;
    this.tvSourceRank = tvSourceRank;
    this.tvTicketID = tvTicketID;
    this.tvTimeStamp = tvTimeStamp;
    this.tvTransactionID = tvTransactionID;
    this.tvTravellingTime = tvTravellingTime;
  }

  /**
   * Meets ViewBinding with the narrower ConstraintLayout type; the result is the same object as
   * templateCompletedTicket.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not applied against any
   * container and the view is returned detached.
   */
  @NonNull
  public static TemplateCompletedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only to build the root's layout parameters; the inflater is
   * told not to attach so it returns the template root, and addView attaches it when asked, which
   * needs a non-null parent.
   */
  @NonNull
  public static TemplateCompletedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_completed_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each child with ViewBindings.findChildViewById in the order shown, setting id
   * before every search so that a break from the labeled block leaves id on the first missing
   * view. Example: if both tv_phone and tv_ticketID are absent, the eighteenth lookup sets id to
   * R.id.tv_phone and breaks, so the message names tv_phone and tv_ticketID is never searched.
   */
  @NonNull
  public static TemplateCompletedTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_operatorLogo;
      ImageView ivOperatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorLogo == null) {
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

      // Takes the root itself instead of searching for it; the cast throws ClassCastException for
      // a root that is not a ConstraintLayout. It leaves id alone, which is harmless because every
      // later lookup sets id before it can fail.
      ConstraintLayout templateCompletedTicket = (ConstraintLayout) rootView;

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

      id = R.id.tv_scanID;
      TextView tvScanID = ViewBindings.findChildViewById(rootView, id);
      if (tvScanID == null) {
        break missingId;
      }

      id = R.id.tv_scanTimeStamp;
      TextView tvScanTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTimeStamp == null) {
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

      // Reached only after all twenty-six lookups succeed; rootView is cast again and passed next
      // to templateCompletedTicket, so both fields end up holding one object.
      return new TemplateCompletedTicketBinding((ConstraintLayout) rootView, ivOperatorLogo,
          linearLayout2, linearLayout9, templateCompletedTicket, textView, textView10, textView15,
          textView19, textView24, textView29, textView40, tvBusFare, tvCurrency, tvDestination,
          tvDestinationRank, tvOperatorName, tvPassenger, tvPaymentMethod, tvPhone, tvScanID,
          tvScanTimeStamp, tvSource, tvSourceRank, tvTicketID, tvTimeStamp, tvTransactionID,
          tvTravellingTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
