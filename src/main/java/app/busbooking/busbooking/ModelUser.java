/*
 * Keeps the signed-in user's account and profile data in static fields, so one shared copy is
 * visible everywhere through the static getters and setters. The login constructor records id and
 * phone, and the second constructor records id and the profile fields; each leaves the other
 * fields as they were. regCode and isActive keep their defaults of 0 and false until their setters
 * run.
 */
package app.busbooking.busbooking;

public class ModelUser {

    /**
     * Written by both constructors, so creating either kind of instance replaces the id held for
     * the whole class.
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

    // Getters and Setters
    public static void setId(int id) {
        ModelUser.id = id;
    }

    public static void setPhone(String phone) {
        ModelUser.phone = phone;
    }

    public static void setRegCode(int regCode) {
        ModelUser.regCode = regCode;
    }

    public static void setActive(boolean active) {
        isActive = active;
    }

    public static void setFirstname(String firstname) {
        ModelUser.firstname = firstname;
    }

    public static void setLastname(String lastname) {
        ModelUser.lastname = lastname;
    }

    public static void setNationalID(String nationalID) {
        ModelUser.nationalID = nationalID;
    }

    public static void setAddress(String address) {
        ModelUser.address = address;
    }

    public static void setPicture(String picture) {
        ModelUser.picture = picture;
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

    // Constructor for login
    public ModelUser(int id, String phone) {
        ModelUser.id = id;
        ModelUser.phone = phone;
        ModelUser.isActive = isActive();
    }

    /**
     * Does not touch phone, regCode, isActive or picture, so values stored at login survive a
     * profile update.
     */
    public ModelUser(int id, String firstname, String lastname, String nationalID, String address) {
        ModelUser.id = id;
        ModelUser.firstname = firstname;
        ModelUser.lastname = lastname;
        ModelUser.nationalID = nationalID;
        ModelUser.address = address;
    }

    @Override
    public String toString() {
        // The prefix reads UserModel rather than the class name. Because it reads the static
        // fields, every instance prints the same text.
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
