/*
 * Holds user details in static fields, so there is one set of values for the whole process. That
 * set is shared by every instance and by the static accessors. One constructor writes id, phone
 * and regCode; the other writes id, first and last name, national ID and address. Fields a
 * constructor does not name keep whatever they held before. Creating a UserModel therefore
 * overwrites what an earlier one stored, and reading through any instance or through the class
 * returns the latest values. Nothing here is saved to disk, so the values last only while the
 * process lives.
 */
package app.busbooking.busbooking;

public class UserModel {
    /**
     * Until set, the int fields are 0, isActive is false and the String fields are null.
     */
    private static int id;
    private static String phone;
    private static int regCode;
    private static boolean isActive;
    private static String firstname;
    private static String lastname;
    private static String nationalID;
    private static String address;
    private static String picture;

    public UserModel(int id, String phone, int regCode) {
        this.id = id;
        this.phone = phone;
        this.regCode = regCode;
        this.isActive = isActive();
    }

    public UserModel(int id, String firstname, String lastname, String nationalID, String address) {
        this.id = id;
        this.firstname = firstname;
        this.lastname = lastname;
        this.nationalID = nationalID;
        this.address = address;
    }

    public static void setId(int id) {
        UserModel.id = id;
    }

    public static void setPhone(String phone) {
        UserModel.phone = phone;
    }

    public static void setRegCode(int regCode) {
        UserModel.regCode = regCode;
    }

    public static void setActive(boolean active) {
        isActive = active;
    }

    public static void setFirstname(String firstname) {
        UserModel.firstname = firstname;
    }

    public static void setLastname(String lastname) {
        UserModel.lastname = lastname;
    }

    public static void setNationalID(String nationalID) {
        UserModel.nationalID = nationalID;
    }

    public static void setAddress(String address) {
        UserModel.address = address;
    }

    public static void setPicture(String picture) {
        UserModel.picture = picture;
    }

    public static int getId() {
        return id;
    }

    public static String getPhone() {
        return phone;
    }

    public static int getRegCode() {
        return regCode;
    }

    public static boolean isActive() {
        return isActive;
    }

    public static String getFirstname() {
        return firstname;
    }

    public static String getLastname() {
        return lastname;
    }

    public static String getNationalID() {
        return nationalID;
    }

    public static String getAddress() {
        return address;
    }

    public static String getPicture() {
        return picture;
    }

    /**
     * Reads the shared static values, so every instance prints the same text.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "id=" + id +
                ", phone=" + phone +
                ", regCode=" + regCode +
                ", isActive=" + isActive +
                ", firstname=" + firstname +
                ", lastname=" + lastname +
                ", nationalID=" + nationalID +
                ", address=" + address +
                ", picture=" + picture +
                '}';
    }
}
