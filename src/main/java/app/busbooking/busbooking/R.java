package app.busbooking.busbooking;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int backgroundColor = 2131034141;

    public static int cardBackground = 2131034154;

    public static int colorAccent = 2131034160;

    public static int colorPrimary = 2131034161;

    public static int colorPrimaryDark = 2131034162;

    public static int ic_launcher_background = 2131034211;

    public static int textColor = 2131034704;

    public static int textColorHighlight = 2131034705;

    public static int ticketBackground = 2131034706;
  }

  public static final class drawable {
    private drawable() {}

    public static int afc_logo = 2131165270;

    public static int africancentury_logo = 2131165271;

    public static int baseline_arrow_back_ios_24 = 2131165274;

    public static int baseline_arrow_forward_ios_24 = 2131165275;

    public static int baseline_delete_24 = 2131165276;

    public static int baseline_edit_24 = 2131165277;

    public static int bb_no_background = 2131165278;

    public static int bg_view = 2131165279;

    public static int busbooking = 2131165288;

    public static int cabs_logo = 2131165289;

    public static int cb_logo = 2131165290;

    public static int cbz_logo = 2131165291;

    public static int dark_light = 2131165292;

    public static int ecocash_logo = 2131165298;

    public static int empty_collections = 2131165299;

    public static int fbc_bank_logo = 2131165300;

    public static int fbc_building_logo = 2131165301;

    public static int ia_logo = 2131165302;

    public static int ic_booking = 2131165303;

    public static int ic_help = 2131165305;

    public static int ic_launcher_background = 2131165307;

    public static int ic_launcher_foreground = 2131165308;

    public static int ic_notifications = 2131165316;

    public static int ic_settings = 2131165317;

    public static int ic_store = 2131165318;

    public static int nbs_logo = 2131165348;

    public static int network_error = 2131165349;

    public static int nmb_logo = 2131165350;

    public static int onemoney_logo = 2131165363;

    public static int posb_logo = 2131165364;

    public static int round_corner_rect_bg = 2131165365;

    public static int shape_fair = 2131165367;

    public static int straight_bottom_edge_shape = 2131165368;

    public static int ticket_shape = 2131165371;

    public static int zimswitch_logo = 2131165374;
  }

  public static final class id {
    private id() {}

    public static int btn_completed = 2131230820;

    public static int btn_inTransit = 2131230821;

    public static int btn_phoneRequest = 2131230822;

    public static int btn_save = 2131230823;

    public static int btn_verifyPhone = 2131230824;

    public static int coordinatorLayout = 2131230862;

    public static int cv_bookings = 2131230869;

    public static int cv_help = 2131230870;

    public static int cv_settings = 2131230871;

    public static int cv_store = 2131230872;

    public static int cv_store1 = 2131230873;

    public static int cv_updates = 2131230874;

    public static int et_address = 2131230914;

    public static int et_cardCvv = 2131230915;

    public static int et_cardExpiryDate = 2131230916;

    public static int et_cardHolder = 2131230917;

    public static int et_cardNumber = 2131230918;

    public static int et_ecocashNumber = 2131230919;

    public static int et_firstName = 2131230920;

    public static int et_lastName = 2131230921;

    public static int et_nationalID = 2131230922;

    public static int et_onemoneyNumber = 2131230923;

    public static int et_otp = 2131230924;

    public static int et_phone = 2131230925;

    public static int fc_view = 2131230930;

    public static int fragmentContainerView = 2131230940;

    public static int gridLayout = 2131230949;

    public static int i_delete = 2131230961;

    public static int i_update = 2131230962;

    public static int imageView = 2131230969;

    public static int imageView10 = 2131230970;

    public static int imageView2 = 2131230971;

    public static int imageView3 = 2131230972;

    public static int imageView4 = 2131230973;

    public static int imageView5 = 2131230974;

    public static int imageView6 = 2131230975;

    public static int imageView7 = 2131230976;

    public static int imageView8 = 2131230977;

    public static int imageView9 = 2131230978;

    public static int iv_ecocash = 2131230988;

    public static int iv_onemoney = 2131230989;

    public static int iv_operatorLogo = 2131230990;

    public static int iv_qrImage = 2131230991;

    public static int iv_zimswitch = 2131230992;

    public static int linearLayout = 2131231003;

    public static int linearLayout10 = 2131231004;

    public static int linearLayout11 = 2131231005;

    public static int linearLayout12 = 2131231006;

    public static int linearLayout13 = 2131231007;

    public static int linearLayout14 = 2131231008;

    public static int linearLayout2 = 2131231009;

    public static int linearLayout3 = 2131231010;

    public static int linearLayout4 = 2131231011;

    public static int linearLayout5 = 2131231012;

    public static int linearLayout6 = 2131231013;

    public static int linearLayout7 = 2131231014;

    public static int linearLayout8 = 2131231015;

    public static int linearLayout9 = 2131231016;

    public static int mt_about = 2131231053;

    public static int mt_bookings = 2131231054;

    public static int mt_contactDetails = 2131231055;

    public static int mt_faq = 2131231056;

    public static int mt_help = 2131231057;

    public static int mt_paymentDetails = 2131231058;

    public static int mt_paymentDetailsEcocash = 2131231059;

    public static int mt_paymentDetailsOnemoney = 2131231060;

    public static int mt_paymentDetailsZimswitch = 2131231061;

    public static int mt_personalDetails = 2131231062;

    public static int mt_personalDetailsUpdate = 2131231063;

    public static int mt_settings = 2131231064;

    public static int mt_store = 2131231065;

    public static int mt_updateEcocash = 2131231066;

    public static int mt_updateOnemoney = 2131231067;

    public static int mt_updateZimswitch = 2131231068;

    public static int mt_updates = 2131231069;

    public static int nav_graph = 2131231095;

    public static int nav_graph2 = 2131231096;

    public static int nav_graph3 = 2131231097;

    public static int pb_loading = 2131231132;

    public static int rb_usd = 2131231143;

    public static int rb_zwg = 2131231144;

    public static int rg_currency = 2131231148;

    public static int rv_completed_tickets = 2131231156;

    public static int rv_intransit_tickets = 2131231157;

    public static int rv_tickets_list = 2131231158;

    public static int sw_displayMode = 2131231222;

    public static int template_completed_ticket = 2131231237;

    public static int template_in_transit_ticket = 2131231238;

    public static int template_ticket = 2131231239;

    public static int textView = 2131231251;

    public static int textView10 = 2131231252;

    public static int textView11 = 2131231253;

    public static int textView12 = 2131231254;

    public static int textView14 = 2131231255;

    public static int textView15 = 2131231256;

    public static int textView16 = 2131231257;

    public static int textView17 = 2131231258;

    public static int textView18 = 2131231259;

    public static int textView19 = 2131231260;

    public static int textView2 = 2131231261;

    public static int textView20 = 2131231262;

    public static int textView21 = 2131231263;

    public static int textView22 = 2131231264;

    public static int textView23 = 2131231265;

    public static int textView24 = 2131231266;

    public static int textView25 = 2131231267;

    public static int textView26 = 2131231268;

    public static int textView27 = 2131231269;

    public static int textView28 = 2131231270;

    public static int textView29 = 2131231271;

    public static int textView3 = 2131231272;

    public static int textView30 = 2131231273;

    public static int textView31 = 2131231274;

    public static int textView32 = 2131231275;

    public static int textView4 = 2131231276;

    public static int textView40 = 2131231277;

    public static int textView5 = 2131231278;

    public static int textView6 = 2131231279;

    public static int textView7 = 2131231280;

    public static int textView8 = 2131231281;

    public static int textView9 = 2131231282;

    public static int ticket_template = 2131231292;

    public static int tl_ecocash = 2131231297;

    public static int tl_onemoney = 2131231298;

    public static int tl_paymentDetails = 2131231299;

    public static int tl_personalDetails = 2131231300;

    public static int tl_zimswitch = 2131231301;

    public static int top_view = 2131231305;

    public static int tv_address = 2131231315;

    public static int tv_bb = 2131231316;

    public static int tv_browse = 2131231317;

    public static int tv_busFare = 2131231318;

    public static int tv_cancel = 2131231319;

    public static int tv_completedTicketCountMessage = 2131231320;

    public static int tv_currency = 2131231321;

    public static int tv_dark_light_mode = 2131231322;

    public static int tv_destination = 2131231323;

    public static int tv_destinationRank = 2131231324;

    public static int tv_display_phone = 2131231325;

    public static int tv_firstName = 2131231326;

    public static int tv_inTransitTicketCountMessage = 2131231327;

    public static int tv_isEcoCashNumberSet = 2131231328;

    public static int tv_isOneMoneyNumberSet = 2131231329;

    public static int tv_isPersonalDetailsSet = 2131231330;

    public static int tv_lastName = 2131231331;

    public static int tv_nationalID = 2131231332;

    public static int tv_operatorName = 2131231333;

    public static int tv_participatingBanks = 2131231334;

    public static int tv_passenger = 2131231335;

    public static int tv_paymentMethod = 2131231336;

    public static int tv_phone = 2131231337;

    public static int tv_privacyPolicy = 2131231338;

    public static int tv_scanID = 2131231339;

    public static int tv_scanTimeStamp = 2131231340;

    public static int tv_source = 2131231341;

    public static int tv_sourceRank = 2131231342;

    public static int tv_storeLink = 2131231343;

    public static int tv_ticketID = 2131231344;

    public static int tv_timeStamp = 2131231345;

    public static int tv_tokenIdentifier = 2131231346;

    public static int tv_transactionID = 2131231347;

    public static int tv_travellingTime = 2131231348;

    public static int wv_zimswitchOtpConfirmation = 2131231370;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 2131427356;

    public static int activity_bookings = 2131427357;

    public static int activity_contact_details = 2131427358;

    public static int activity_faq = 2131427359;

    public static int activity_help = 2131427360;

    public static int activity_main = 2131427361;

    public static int activity_payment_details = 2131427362;

    public static int activity_payment_details_ecocash = 2131427363;

    public static int activity_payment_details_ecocash_update = 2131427364;

    public static int activity_payment_details_onemoney = 2131427365;

    public static int activity_payment_details_onemoney_update = 2131427366;

    public static int activity_payment_details_zimswitch = 2131427367;

    public static int activity_payment_details_zimswitch_update = 2131427368;

    public static int activity_personal_details = 2131427369;

    public static int activity_personal_details_update = 2131427370;

    public static int activity_request_phone = 2131427371;

    public static int activity_settings = 2131427372;

    public static int activity_store = 2131427373;

    public static int activity_updates = 2131427374;

    public static int activity_verify_phone = 2131427375;

    public static int fragment_completed = 2131427392;

    public static int fragment_empty_collections = 2131427393;

    public static int fragment_in_transit = 2131427394;

    public static int fragment_network_error = 2131427395;

    public static int fragment_participating_banks = 2131427396;

    public static int fragment_store = 2131427397;

    public static int fragment_ticket_purchase = 2131427398;

    public static int otp_confirmation_dialog = 2131427451;

    public static int template_completed_ticket = 2131427456;

    public static int template_in_transit_ticket = 2131427457;

    public static int template_ticket = 2131427458;
  }

  public static final class menu {
    private menu() {}

    public static int delete_menu = 2131492864;

    public static int toolbar_menu = 2131492865;

    public static int update_menu = 2131492866;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_background = 2131558401;

    public static int ic_launcher_foreground = 2131558402;

    public static int ic_launcher_round = 2131558403;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 2131623936;

    public static int nav_graph2 = 2131623937;

    public static int nav_graph3 = 2131623938;
  }

  public static final class string {
    private string() {}

    public static int about_busbooking = 2131755035;

    public static int ans1 = 2131755037;

    public static int ans2 = 2131755038;

    public static int ans3 = 2131755039;

    public static int ans4 = 2131755040;

    public static int ans5 = 2131755041;

    public static int ans6 = 2131755042;

    public static int app_name = 2131755043;

    public static int asterisk_placeholder = 2131755045;

    public static int hello_blank_fragment = 2131755066;

    public static int purchase_here = 2131755164;

    public static int q1 = 2131755165;

    public static int q2 = 2131755166;

    public static int q3 = 2131755167;

    public static int q4 = 2131755168;

    public static int q5 = 2131755169;

    public static int q6 = 2131755170;

    public static int reg_token_short_description = 2131755173;

    public static int zwg_note = 2131755179;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_BusBooking = 2131820634;

    public static int Base_Theme_DarkLight = 2131820635;

    public static int Theme_BusBooking = 2131821043;

    public static int Theme_DarkLight_ = 2131821044;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;
  }
}
