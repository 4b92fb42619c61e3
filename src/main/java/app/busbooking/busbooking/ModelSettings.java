/*
 * Carries the user's profile, mobile wallet numbers and card details for the settings screens.
 * Every field is static, so all instances and the static accessors share one set of values. Each
 * constructor therefore overwrites class-wide state instead of building an independent object. The
 * profile constructor sets the name, ID and address fields, the card constructor sets the card
 * fields, and the wallet constructor sets one wallet number. Fields a constructor does not touch
 * keep whatever an earlier constructor or setter stored, and toString reports that shared state.
 */
package app.busbooking.busbooking;

import androidx.annotation.NonNull;

public class ModelSettings {

    /**
     * Written by all three constructors, so the id seen afterwards is the one passed by the most
     * recent construction or setId call; for example, the EcoCash update screen passes -1.
     */
    private static int id;
    private static String firstName;
    private static String lastName;
    private static String nationalID;
    private static String address;
    private static String ecocashNumber;
    private static String onemoneyNumber;
    private static String zimswitchCardNumber;
    private static String zimswitchCardHolder;
    private static String zimswitchCardExpiryDate;
    private static String zimswitchCardCvv;

    // Getters and setters
    public static int getId() {
        return id;
    }

    public static void setId(int id) {
        ModelSettings.id = id;
    }

    public static String getFirstName() {
        return firstName;
    }

    public static void setFirstName(String firstName) {
        ModelSettings.firstName = firstName;
    }

    public static String getLastName() {
        return lastName;
    }

    public static void setLastName(String lastName) {
        ModelSettings.lastName = lastName;
    }

    public static String getNationalID() {
        return nationalID;
    }

    public static void setNationalID(String nationalID) {
        ModelSettings.nationalID = nationalID;
    }

    public static String getAddress() {
        return address;
    }

    public static void setAddress(String address) {
        ModelSettings.address = address;
    }

    public static String getEcocashNumber() {
        return ecocashNumber;
    }

    public static void setEcocashNumber(String ecocashNumber) {
        ModelSettings.ecocashNumber = ecocashNumber;
    }

    public static String getOnemoneyNumber() {
        return onemoneyNumber;
    }

    public static void setOnemoneyNumber(String onemoneyNumber) {
        ModelSettings.onemoneyNumber = onemoneyNumber;
    }

    public static String getZimswitchCardNumber() {
        return zimswitchCardNumber;
    }

    public static void setZimswitchCardNumber(String zimswitchCardNumber) {
        ModelSettings.zimswitchCardNumber = zimswitchCardNumber;
    }

    public static String getZimswitchCardHolder() {
        return zimswitchCardHolder;
    }

    public static void setZimswitchCardHolder(String zimswitchCardHolder) {
        ModelSettings.zimswitchCardHolder = zimswitchCardHolder;
    }

    public static String getZimswitchCardExpiryDate() {
        return zimswitchCardExpiryDate;
    }

    public static void setZimswitchCardExpiryDate(String zimswitchCardExpiryDate) {
        ModelSettings.zimswitchCardExpiryDate = zimswitchCardExpiryDate;
    }

    public static String getZimswitchCardCvv() {
        return zimswitchCardCvv;
    }

    public static void setZimswitchCardCvv(String zimswitchCardCvv) {
        ModelSettings.zimswitchCardCvv = zimswitchCardCvv;
    }

    // Profile
    public ModelSettings(int id, String firstName, String lastName, String nationalID, String address) {
        ModelSettings.id = id;
        ModelSettings.firstName = firstName;
        ModelSettings.lastName = lastName;
        ModelSettings.nationalID = nationalID;
        ModelSettings.address = address;
    }

    // ZIMSWITCH
    public ModelSettings(int id, String zimswitchCardType, String zimswitchCardNumber, String zimswitchCardHolder, String zimswitchCardExpiryDate, String zimswitchCardCvv) {
        ModelSettings.id = id;
        ModelSettings.zimswitchCardNumber = zimswitchCardNumber;
        ModelSettings.zimswitchCardHolder = zimswitchCardHolder;
        ModelSettings.zimswitchCardExpiryDate = zimswitchCardExpiryDate;
        ModelSettings.zimswitchCardCvv = zimswitchCardCvv;
    }

    // EcoCash or OneMoney
    public ModelSettings(int id, String walletNumber, String paymentType){
        // walletNumber is stored as whichever wallet number paymentType selects. Matching
        // is exact and case-sensitive: "EcoCash" sets ecocashNumber, "OneMoney" sets
        // onemoneyNumber, and any other value changes only id. A null paymentType throws
        // NullPointerException.
        ModelSettings.id = id;
        if (paymentType.equals("EcoCash"))
            ModelSettings.ecocashNumber = walletNumber;
        else if (paymentType.equals("OneMoney"))
            ModelSettings.onemoneyNumber = walletNumber;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds its text from the static fields, so two different instances print the same
        // string, showing the latest values set through any instance.
        return "ModelSettings{" +
                "id=" + id +
                ", firstName =" + firstName +
                ", lastName =" + lastName +
                ", nationalID =" + nationalID +
                ", address =" + address +
                ", ecocashNumber =" + ecocashNumber +
                ", onemoneyNumber =" + onemoneyNumber +
                ", zimswitchCardNumber =" + zimswitchCardNumber +
                ", zimswitchCardHolder =" + zimswitchCardHolder +
                ", zimswitchCardExpiryDate =" + zimswitchCardExpiryDate +
                ", zimswitchCardCvv =" + zimswitchCardCvv +
                "}";
    }
}
