/*
 * Holds direct references to the views of the template_ticket layout, following the same
 * inflate-then-bind path as TemplateInTransitTicketBinding. Its set of views is smaller, with no
 * ivQrImage, tvPassenger, tvPaymentMethod, tvPhone, tvTicketID, tvTimeStamp or tvTransactionID.
 * Its layout rows are linearLayout2, linearLayout4 and linearLayout7. Both inflate overloads end
 * in bind, which checks each required id and either builds the unchanging binding through the
 * private constructor or throws, naming the first id it could not find.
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

public final class TemplateTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOperatorLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * Same object as rootView, because bind fills it from a cast of the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout templateTicket;

  @NonNull
  public final TextView textView19;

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
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceRank;

  @NonNull
  public final TextView tvTravellingTime;

  /**
   * Only bind calls this, and only after confirming that every argument is non-null, so no checks
   * are repeated here.
   */
  private TemplateTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOperatorLogo, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout7,
      @NonNull ConstraintLayout templateTicket, @NonNull TextView textView19,
      @NonNull TextView tvBusFare, @NonNull TextView tvCurrency, @NonNull TextView tvDestination,
      @NonNull TextView tvDestinationRank, @NonNull TextView tvOperatorName,
      @NonNull TextView tvSource, @NonNull TextView tvSourceRank,
      @NonNull TextView tvTravellingTime) {
    this.rootView = rootView;
    this.ivOperatorLogo = ivOperatorLogo;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.linearLayout7 = linearLayout7;
    this.templateTicket = templateTicket;
    this.textView19 = textView19;
    this.tvBusFare = tvBusFare;
    this.tvCurrency = tvCurrency;
    this.tvDestination = tvDestination;
    this.tvDestinationRank = tvDestinationRank;
    this.tvOperatorName = tvOperatorName;
    this.tvSource = tvSource;
    this.tvSourceRank = tvSourceRank;
    this.tvTravellingTime = tvTravellingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so layout_* attributes on the XML root are not applied
   * against any container.
   */
  @NonNull
  public static TemplateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attaching set to false and adds the root afterwards, so bind receives the
   * inflated root rather than the parent. Passing attachToParent as true requires a non-null
   * parent.
   */
  @NonNull
  public static TemplateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in declaration order, and the first null breaks out of the labeled block
   * with id still naming that view. For example, a layout without linearLayout4 stops at the third
   * lookup and never checks linearLayout7 or any later id.
   */
  @NonNull
  public static TemplateTicketBinding bind(@NonNull View rootView) {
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

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-id error.
      ConstraintLayout templateTicket = (ConstraintLayout) rootView;

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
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

      id = R.id.tv_travellingTime;
      TextView tvTravellingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravellingTime == null) {
        break missingId;
      }

      return new TemplateTicketBinding((ConstraintLayout) rootView, ivOperatorLogo, linearLayout2,
          linearLayout4, linearLayout7, templateTicket, textView19, tvBusFare, tvCurrency,
          tvDestination, tvDestinationRank, tvOperatorName, tvSource, tvSourceRank,
          tvTravellingTime);
    }
    // Converts the failing id into its resource name for the message. Only the first missing view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
