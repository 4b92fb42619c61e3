/*
 * Gives typed access to the views of the ticket purchase layout, so callers reach each child
 * through a field instead of looking it up by id. An instance comes from inflate, which builds the
 * tree from R.layout.fragment_ticket_purchase and passes its root to bind, or from bind directly
 * on a tree that is already inflated. bind looks up all twenty-one required children in a fixed
 * order and throws at the first one that is absent, so any binding it returns has every field set.
 * The root must be a FrameLayout, because bind casts it to that type.
 */
package app.busbooking.busbooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.busbooking.busbooking.R;

public final class FragmentTicketPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and assigned only by the private constructor, so it keeps
   * pointing at the child that bind found for as long as the binding is held.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivEcocash;

  @NonNull
  public final ImageView ivOnemoney;

  @NonNull
  public final ImageView ivOperatorLogo;

  @NonNull
  public final ImageView ivZimswitch;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * The numbered TextView and LinearLayout fields are as required as the named ones, so taking any
   * of them out of the layout makes bind throw.
   */
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout ticketTemplate;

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
  public final TextView tvParticipatingBanks;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceRank;

  @NonNull
  public final TextView tvTravellingTime;

  /**
   * Private, so bind is the only way to build an instance; it stores every argument as given and
   * relies on bind having rejected missing views first, so the parameter order must match the
   * argument list in bind.
   */
  private FragmentTicketPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivEcocash,
      @NonNull ImageView ivOnemoney, @NonNull ImageView ivOperatorLogo,
      @NonNull ImageView ivZimswitch, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout7,
      @NonNull TextView textView14, @NonNull TextView textView23, @NonNull TextView textView5,
      @NonNull ConstraintLayout ticketTemplate, @NonNull TextView tvBusFare,
      @NonNull TextView tvCurrency, @NonNull TextView tvDestination,
      @NonNull TextView tvDestinationRank, @NonNull TextView tvOperatorName,
      @NonNull TextView tvParticipatingBanks, @NonNull TextView tvSource,
      @NonNull TextView tvSourceRank, @NonNull TextView tvTravellingTime) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivEcocash = ivEcocash;
    this.ivOnemoney = ivOnemoney;
    this.ivOperatorLogo = ivOperatorLogo;
    this.ivZimswitch = ivZimswitch;
    this.linearLayout2 = linearLayout2;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.textView14 = textView14;
    this.textView23 = textView23;
    this.textView5 = textView5;
    this.ticketTemplate = ticketTemplate;
    this.tvBusFare = tvBusFare;
    this.tvCurrency = tvCurrency;
    this.tvDestination = tvDestination;
    this.tvDestinationRank = tvDestinationRank;
    this.tvOperatorName = tvOperatorName;
    this.tvParticipatingBanks = tvParticipatingBanks;
    this.tvSource = tvSource;
    this.tvSourceRank = tvSourceRank;
    this.tvTravellingTime = tvTravellingTime;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and the view comes back detached.
   */
  @NonNull
  public static FragmentTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that the root's layout parameters are built for that
   * container, while attachToParent is always false there so the inflater returns the layout root
   * rather than parent; attaching is then done by hand with addView. When attachToParent is true,
   * parent must be non-null, or addView fails.
   */
  @NonNull
  public static FragmentTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ticket_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a null result breaks out of the
   * labeled block, id still names the missing view and no later lookup runs. Example: if
   * tv_currency is absent, the fourteenth lookup sets id to R.id.tv_currency, the break skips the
   * remaining seven, and the error message carries that id's resource name.
   */
  @NonNull
  public static FragmentTicketPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every missing-view case one shared exit; the block returns normally only
    // when all lookups succeed.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_ecocash;
      ImageView ivEcocash = ViewBindings.findChildViewById(rootView, id);
      if (ivEcocash == null) {
        break missingId;
      }

      id = R.id.iv_onemoney;
      ImageView ivOnemoney = ViewBindings.findChildViewById(rootView, id);
      if (ivOnemoney == null) {
        break missingId;
      }

      id = R.id.iv_operatorLogo;
      ImageView ivOperatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorLogo == null) {
        break missingId;
      }

      id = R.id.iv_zimswitch;
      ImageView ivZimswitch = ViewBindings.findChildViewById(rootView, id);
      if (ivZimswitch == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.ticket_template;
      ConstraintLayout ticketTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ticketTemplate == null) {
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

      id = R.id.tv_participatingBanks;
      TextView tvParticipatingBanks = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipatingBanks == null) {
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

      // Reached only after every lookup has found its view; the cast throws ClassCastException if
      // bind was given a root of another type.
      return new FragmentTicketPurchaseBinding((FrameLayout) rootView, coordinatorLayout, ivEcocash,
          ivOnemoney, ivOperatorLogo, ivZimswitch, linearLayout2, linearLayout5, linearLayout7,
          textView14, textView23, textView5, ticketTemplate, tvBusFare, tvCurrency, tvDestination,
          tvDestinationRank, tvOperatorName, tvParticipatingBanks, tvSource, tvSourceRank,
          tvTravellingTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
