/*
 * Keeps the app's local SQLite data: the account phone and active flag, personal details,
 * mobile-money numbers, card details and a settings table. The create and update methods write
 * with replace and id 1, and updateIsActive updates row 1, so each table is meant to hold one row.
 * Each getter reads only the first row into a list of strings in a fixed column order, or returns
 * an empty list when the table has no rows. Writers leave the database open, while readers and
 * deleteRecord close it after use. Schema version 2 adds the settings table to databases created
 * at version 1.
 */
package app.busbooking.busbooking;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every instance names the same database file, so instances made in different screens read and
 * write one shared store.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // DATABASE NAME
    private static final String DATABASE_NAME = "busbooking.db";

    // TABLES
    public static final String ACCOUNT = "account";
    /**
     * These constants hold lower-case table names. deleteRecord compares its argument against the
     * upper-case constant names written as plain strings, not against these values.
     */
    public static final String PERSONAL_DETAILS = "personal_details";
    public static final String SETTINGS = "settings";
    public static final String ECOCASH_DETAILS = "ecocash_details";
    public static final String ONEMONEY_DETAILS = "onemoney_details";
    public static final String ZIMSWITCH_DETAILS = "zimswitch_details";

    // TABLE COLUMN NAME
    public static final String ID = "id";
    public static final String PHONE = "phone";
    public static final String REG_CODE = "reg_code";
    public static final String IS_ACTIVE = "is_active";
    public static final String FIRSTNAME = "firstname";
    public static final String LASTNAME = "lastname";
    public static final String NATIONAL_ID = "nationalID";
    public static final String ADDRESS = "address";
    public static final String ECOCASH_NUMBER = "ecocash_number";
    public static final String ONEMONEY_NUMBER = "onemoney_number";
    public static final String CARD_NUMBER = "card_number";
    public static final String CARD_EXPIRY_DATE = "card_expiry_date";
    public static final String CARD_HOLDER = "card_holder";
    public static final String CARD_CVV = "card_cvv";

    public DatabaseHelper(Context context) {
        // Version 2: a missing file runs onCreate and a version 1 file runs onUpgrade. Either runs
        // inside the first getWritableDatabase or getReadableDatabase call.
        super(context, DATABASE_NAME, null, 2);
    }

    // CREATE TABLES
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // is_active defaults to 0, so a newly inserted account row reads as inactive until
        // updateIsActive sets it.
        sqLiteDatabase.execSQL("CREATE TABLE " + ACCOUNT + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + PHONE + " TEXT, "
                + REG_CODE + " TEXT, "
                + IS_ACTIVE + " BOOL DEFAULT 0"
                + ") "
        );

        sqLiteDatabase.execSQL("CREATE TABLE " + PERSONAL_DETAILS + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + FIRSTNAME + " TEXT, "
                + LASTNAME + " TEXT, "
                + NATIONAL_ID + " TEXT, "
                + ADDRESS + " TEXT "
                + ") "
        );

        sqLiteDatabase.execSQL("CREATE TABLE " + ECOCASH_DETAILS + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ECOCASH_NUMBER + " TEXT "
                + ") "
        );

        sqLiteDatabase.execSQL("CREATE TABLE " + ONEMONEY_DETAILS + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ONEMONEY_NUMBER + " TEXT "
                + ") "
        );

        // card_cvv is declared here, but updateZimswitchDetails always writes NULL to it.
        sqLiteDatabase.execSQL("CREATE TABLE " + ZIMSWITCH_DETAILS + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CARD_NUMBER + " TEXT, "
                + CARD_HOLDER + " TEXT, "
                + CARD_EXPIRY_DATE + " TEXT, "
                + CARD_CVV + " TEXT "
                + ") "
        );

        // onUpgrade uses the same method, so fresh installs and upgraded databases get an
        // identical settings layout.
        createSettingsTable(sqLiteDatabase);

        File f = new File("tickets", "tickets.bin");
        File updateTicketStatus = new File("tickets", "ticket_update_status.bin");
        if(!f.exists()){
            f.mkdir();
        }

        if(!updateTicketStatus.exists()){
            updateTicketStatus.mkdir();
        }
    }

    // UPGRADE
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Version 1 databases were made without the settings table
        if (oldVersion < 2) createSettingsTable(sqLiteDatabase);
    }

    // The table that getSettings reads
    private void createSettingsTable(SQLiteDatabase sqLiteDatabase) {
        // The columns expiry_date and cvv are written as literals. They match the query in
        // getSettings, not the CARD_EXPIRY_DATE and CARD_CVV constants used by zimswitch_details.
        sqLiteDatabase.execSQL("CREATE TABLE " + SETTINGS + " ("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + FIRSTNAME + " TEXT, "
                + LASTNAME + " TEXT, "
                + NATIONAL_ID + " TEXT, "
                + ADDRESS + " TEXT, "
                + ECOCASH_NUMBER + " TEXT, "
                + CARD_NUMBER + " TEXT, "
                + "expiry_date TEXT, "
                + CARD_HOLDER + " TEXT, "
                + "cvv TEXT "
                + ") "
        );
    }

    // CREATE APP DATA & FILES
    public void createAppFiles(Context context) {
        // Creates a single tickets directory inside the app's private files directory when it is
        // missing; mkdir makes only that one level.
        File ticket_data = new File(context.getFilesDir(), "tickets");
        if (!ticket_data.exists()) {
            ticket_data.mkdir();
        }
    }

    // (:::::::::::::::::::::::::::ACCOUNT:::::::::::::::::::::::::::::::::::::::::::::::::)
    // CREATE & UPDATE
    public boolean createUser(ModelUser user) {
        // replace deletes any row with the same id and then inserts, so columns not put here are
        // reset. After this call reg_code is NULL and is_active is back to its default 0.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // The phone comes from ModelUser's static getter, not from an instance field.
        values.put("phone", ModelUser.getPhone());
        values.put("id", 1);


        // replace returns the new row id, or -1 on failure; only -1 is reported as false.
        long result = db.replace("account", null, values);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    // (:::::::::::::::::::::::::::PERSONAL DETAILS:::::::::::::::::::::::::::::::::::::::::::::::::)
    // CREATE & UPDATE
    public boolean updatePersonalDetails(ModelSettings settings) {
        // Replacing row 1 writes all four personal columns together, each taken from a static
        // ModelSettings getter.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("firstname", ModelSettings.getFirstName());
        values.put("lastname", ModelSettings.getLastName());
        values.put("nationalID", ModelSettings.getNationalID());
        values.put("address", ModelSettings.getAddress());
        values.put("id", 1);

        long result = db.replace("personal_details", null, values);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    // (:::::::::::::::::::::::::::ECOCASH DETAILS:::::::::::::::::::::::::::::::::::::::::::::::::)
    // CREATE & UPDATE
    public boolean updateEcocashDetails(ModelSettings settings) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ecocash_number", ModelSettings.getEcocashNumber());
        values.put("id", 1);

        // Replacing row 1 means the table keeps only the most recently saved number.
        long result = db.replace("ecocash_details", null, values);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    // (:::::::::::::::::::::::::::ONEMONEY DETAILS:::::::::::::::::::::::::::::::::::::::::::::::::)
    // CREATE & UPDATE
    public boolean updateOnemoneyDetails(ModelSettings settings) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("onemoney_number", ModelSettings.getOnemoneyNumber());
        values.put("id", 1);

        // Same single-row pattern: an earlier number at id 1 is overwritten.
        long result = db.replace("onemoney_details", null, values);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    // (:::::::::::::::::::::::::::ZIMSWITCH DETAILS:::::::::::::::::::::::::::::::::::::::::::::::::)
    // CREATE & UPDATE
    public boolean updateZimswitchDetails(ModelSettings settings) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("card_number", ModelSettings.getZimswitchCardNumber());
        values.put("card_holder", ModelSettings.getZimswitchCardHolder());
        values.put("card_expiry_date", ModelSettings.getZimswitchCardExpiryDate());
        // The security code is never stored: it is held in memory (ModelSettings) for the payment
        values.putNull("card_cvv");
        values.put("id", 1);

        // The whole row is replaced, so any earlier card_cvv value is cleared along with the other
        // card fields.
        long result = db.replace("zimswitch_details", null, values);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    // (::::::::::::::::::::::::::ACCOUNT STATUS ::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::: )
    public boolean updateIsActive(boolean isActive) {
        // Stays false when no account row with id 1 exists yet, for example before createUser has
        // run.
        boolean status = false;
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        String whereClause = ID + " = ?";
        String[] whereArgs = {"1"};
        // The Boolean is stored as 1 or 0; getUserAccount turns only 1 back into true.
        contentValues.put(IS_ACTIVE, isActive);
        long result = db.update(ACCOUNT, contentValues, whereClause, whereArgs);

        // update gives the number of rows changed, never -1
        if (result > 0) {
            status = true;
        }
        return status;
    }


    // (::::::::::::::::::::::::::RECORDS DELETE :::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::: )
    public void deleteRecord(String id, String deleteTable) {

        SQLiteDatabase db = getWritableDatabase();
        // The argument is matched against "PERSONAL_DETAILS", "ECOCASH_DETAILS",
        // "ONEMONEY_DETAILS" and "ZIMSWITCH_DETAILS". Any other value, including "ACCOUNT" or the
        // lower-case table names, deletes nothing and leaves the database open.
        if (deleteTable.equals("PERSONAL_DETAILS")) {
            String selection = "id=?";
            String[] selectionArgs = {id};
            db.delete(PERSONAL_DETAILS, selection, selectionArgs);
            // This closes the helper's shared connection; the next getWritableDatabase or
            // getReadableDatabase call reopens it.
            db.close();
        } else if (deleteTable.equals("ECOCASH_DETAILS")) {
            String selection = "id=?";
            String[] selectionArgs = {id};
            db.delete(ECOCASH_DETAILS, selection, selectionArgs);
            db.close();
        } else if (deleteTable.equals("ONEMONEY_DETAILS")) {
            String selection = "id=?";
            String[] selectionArgs = {id};
            db.delete(ONEMONEY_DETAILS, selection, selectionArgs);
            db.close();
        } else if (deleteTable.equals("ZIMSWITCH_DETAILS")) {
            String selection = "id=?";
            String[] selectionArgs = {id};
            db.delete(ZIMSWITCH_DETAILS, selection, selectionArgs);
            db.close();
        }
    }

    // (:::::::::::::::::::::::::::SELECT FROM ACCOUNT:::::::::::::::::::::::::::::::::::::::::::::::::)
    public List<String> getUserAccount() {
        List<String> accountDetails = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        // There is no WHERE or ORDER BY, so the first row returned is the one read; under the id 1
        // pattern it is the only row.
        String query = "SELECT id, phone, reg_code, is_active FROM account";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            String phone = cursor.getString(1);
            // reg_code is stored as TEXT but read with getInt, so the list holds its integer form;
            // for example, stored "0042" comes back as "42".
            int regCode = cursor.getInt(2);
            // Only a stored 1 maps to true; 0 and other values give false.
            boolean isActive = cursor.getInt(3) == 1;

            // The order is fixed: 0 id, 1 phone, 2 reg code, 3 "true" or "false". The ticket
            // fragments read index 1 for the phone.
            accountDetails.add(String.valueOf(id));
            accountDetails.add(phone);
            accountDetails.add(String.valueOf(regCode));
            accountDetails.add(String.valueOf(isActive));
        }

        cursor.close();
        db.close();

        // Empty when the account table has no rows, so callers that index into it need createUser
        // to have run first.
        return accountDetails;
    }

    // (:::::::::::::::::::::::::::PERSONAL DETAILS:::::::::::::::::::::::::::::::::::::::::::::::::)
    public List<String> getPersonalDetails() {
        List<String> settingDetails = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT id, firstname, lastname, nationalID, address FROM personal_details";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            String firstName = cursor.getString(1);
            String lastName = cursor.getString(2);
            String nationalID = cursor.getString(3);
            String address = cursor.getString(4);

            settingDetails.add(String.valueOf(id));
            // String.valueOf turns a NULL column into the text "null", not a null reference; the
            // other getters do the same.
            settingDetails.add(String.valueOf(firstName));
            settingDetails.add(String.valueOf(lastName));
            settingDetails.add(String.valueOf(nationalID));
            settingDetails.add(String.valueOf(address));
        }

        cursor.close();
        db.close();

        return settingDetails;
    }

    // (:::::::::::::::::::::::::::ECOCASH DETAILS:::::::::::::::::::::::::::::::::::::::::::::::::)
    public List<String> getEcocashDetails() {
        List<String> settingDetails = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT id, ecocash_number FROM ecocash_details";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            String ecocashNumber = cursor.getString(1);

            settingDetails.add(String.valueOf(id));
            // Two elements: id at 0 and the stored number at 1, which is "null" when the column is
            // NULL.
            settingDetails.add(String.valueOf(ecocashNumber));
        }

        cursor.close();
        db.close();

        return settingDetails;
    }

    // (:::::::::::::::::::::::::::ONEMONEY DETAILS:::::::::::::::::::::::::::::::::::::::::::::::::)
    public List<String> getOnemoneyDetails() {
        List<String> settingDetails = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT id, onemoney_number FROM onemoney_details";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            String onemoneyNumber = cursor.getString(1);

            settingDetails.add(String.valueOf(id));
            settingDetails.add(String.valueOf(onemoneyNumber));
        }

        cursor.close();
        db.close();

        return settingDetails;
    }

    // (:::::::::::::::::::::::::::ZIMSWITCH TOKEN_ID DETAILS:::::::::::::::::::::::::::::::::::::::::::::::::)
    public List<String> getZimswitchTokenID() {
        List<String> settingDetails = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        // Returns only the row id and the stored card_number as two strings.
        String query = "SELECT id, card_number FROM zimswitch_details";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            String cardNumber = cursor.getString(1);

            settingDetails.add(String.valueOf(id));
            settingDetails.add(String.valueOf(cardNumber));
        }

        cursor.close();
        db.close();

        return settingDetails;
    }

    // (:::::::::::::::::::::::::::ZIMSWITCH CARD DETAILS:::::::::::::::::::::::::::::::::::::::::::::::::)
    public List<String> getZimswitchCardDetails() {
        List<String> settingDetails = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String query = "SELECT id,  card_number, card_holder, card_expiry_date, card_cvv FROM zimswitch_details";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            String cardNumber = cursor.getString(1);
            String cardHolder = cursor.getString(2);
            String cardExpiryDate = cursor.getString(3);
            // For rows written by updateZimswitchDetails, card_cvv is NULL, so element 4 then
            // holds the text "null".
            String cardCvv = cursor.getString(4);

            settingDetails.add(String.valueOf(id));
            settingDetails.add(String.valueOf(cardNumber));
            settingDetails.add(String.valueOf(cardHolder));
            settingDetails.add(String.valueOf(cardExpiryDate));
            settingDetails.add(String.valueOf(cardCvv));

        }

        cursor.close();
        db.close();

        return settingDetails;
    }

    // (:::::::::::::::::::::::::::SELECT FROM SETTINGS:::::::::::::::::::::::::::::::::::::::::::::::::)
    public List<String> getSettings() {
        List<String> settingDetails = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        // Ten values in column order, from id at index 0 to cvv at index 9. An empty settings
        // table gives an empty list.
        String query = "SELECT id, firstname, lastname, nationalID, address, ecocash_number, card_number, expiry_date, card_holder, cvv FROM settings";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            String firstName = cursor.getString(1);
            String lastName = cursor.getString(2);
            String nationalID = cursor.getString(3);
            String address = cursor.getString(4);
            String ecocashNumber = cursor.getString(5);
            String cardNumber = cursor.getString(6);
            String expiryDate = cursor.getString(7);
            String cardHolder = cursor.getString(8);
            String cvv = cursor.getString(9);

            settingDetails.add(String.valueOf(id));
            settingDetails.add(String.valueOf(firstName));
            settingDetails.add(String.valueOf(lastName));
            settingDetails.add(String.valueOf(nationalID));
            settingDetails.add(String.valueOf(address));
            settingDetails.add(String.valueOf(ecocashNumber));
            settingDetails.add(String.valueOf(cardNumber));
            settingDetails.add(String.valueOf(expiryDate));
            settingDetails.add(String.valueOf(cardHolder));
            settingDetails.add(String.valueOf(cvv));


        }

        cursor.close();
        db.close();

        return settingDetails;
    }
}
