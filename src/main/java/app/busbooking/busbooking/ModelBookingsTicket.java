/*
 * Holds one booked ticket as plain strings, covering passenger, route, fare, payment and scan
 * data, for code that lists or shows bookings. Two constructors split tickets into two kinds.
 * Active ones carry a QR image but no scan data, and used ones carry scanTimestamp and scanID but
 * no QR image. Fields a constructor skips stay null. Getters and setters give mutable access to
 * every field, and toString prints them all.
 */
package app.busbooking.busbooking;

public class ModelBookingsTicket {

    /**
     * Kept as text like every other field here, so callers parse or format times, fares and ids
     * themselves; nothing in this class validates them.
     */
    private String timestamp;
    private String ticketID;
    private String passenger;
    private String phone;
    private String sourceRank;
    private String source;
    private String destinationRank;
    private String destination;
    private String busFare;
    private String currency;
    private String travellingTime;
    private String paymentMethod;
    private String transactionID;
    private String qrImage;

    /**
     * Set only by the used-ticket constructor or by setScanTimeStamp; active tickets leave both
     * scan fields null.
     */
    private String scanTimestamp;
    private String scanID;

    // Getters & setters
    public String getTimeStamp() {
        return timestamp;
    }

    public void setTimeStamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTicketID() {
        return ticketID;
    }

    public void setTicketID(String ticketID) {
        this.ticketID = ticketID;
    }

    public String getPassenger() {
        return passenger;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSourceRank() {
        return sourceRank;
    }

    public void setSourceRank(String sourceRank) {
        this.sourceRank = sourceRank;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestinationRank() {
        return destinationRank;
    }

    public void setDestinationRank(String destinationRank) {
        this.destinationRank = destinationRank;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getBusFare() {
        return busFare;
    }

    public void setBusFare(String busFare) {
        this.busFare = busFare;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTravellingTime() {
        return travellingTime;
    }

    public void setTravellingTime(String travellingTime) {
        this.travellingTime = travellingTime;
    }

    public String getScanTimeStamp() {
        return scanTimestamp;
    }

    public void setScanTimeStamp(String scanTimestamp) {
        this.scanTimestamp = scanTimestamp;
    }

    public String getScanID() {
        return scanID;
    }

    public void setScanID(String scanID) {
        this.scanID = scanID;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getQrImage() {
        return qrImage;
    }

    public void setQrImage(String qrImage) {
        this.qrImage = qrImage;
    }

    // Constructor for Active Tickets
    public ModelBookingsTicket(String timestamp, String ticketID, String passenger, String phone, String sourceRank, String source, String destinationRank, String destination, String busFare, String currency, String travellingTime, String paymentMethod, String transactionID, String qrImage) {
        this.timestamp = timestamp;
        this.ticketID = ticketID;
        this.passenger = passenger;
        this.phone = phone;
        this.sourceRank = sourceRank;
        this.source = source;
        this.destinationRank = destinationRank;
        this.destination = destination;
        this.busFare = busFare;
        this.currency = currency;
        this.travellingTime = travellingTime;
        this.paymentMethod = paymentMethod;
        this.transactionID = transactionID;
        this.qrImage = qrImage;
    }

    // Constructor for used Tickets
    public ModelBookingsTicket(String timestamp, String ticketID, String passenger, String phone, String sourceRank, String source, String destinationRank, String destination, String busFare, String currency, String travellingTime, String scanTimestamp, String scanID, String paymentMethod, String transactionID) {
        this.timestamp = timestamp;
        this.ticketID = ticketID;
        this.passenger = passenger;
        this.phone = phone;
        this.sourceRank = sourceRank;
        this.source = source;
        this.destinationRank = destinationRank;
        this.destination = destination;
        this.busFare = busFare;
        this.currency = currency;
        this.travellingTime = travellingTime;
        this.scanTimestamp = scanTimestamp;
        this.scanID = scanID;
        this.paymentMethod = paymentMethod;
        this.transactionID = transactionID;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset ones appear as the text null; for example a used
        // ticket prints qrImage='null'.
        return "ModelBookingsTicket{" +
                "timestamp='" + timestamp + '\'' +
                ", ticketID='" + ticketID + '\'' +
                ", passenger='" + passenger + '\'' +
                ", phone='" + phone + '\'' +
                ", sourceRank='" + sourceRank + '\'' +
                ", source='" + source + '\'' +
                ", destinationRank='" + destinationRank + '\'' +
                ", destination='" + destination + '\'' +
                ", busFare='" + busFare + '\'' +
                ", currency='" + currency + '\'' +
                ", travellingTime='" + travellingTime + '\'' +
                ", scanTimestamp='" + scanTimestamp + '\'' +
                ", scanID='" + scanID + '\'' +
                ", paymentMethod='" + paymentMethod + '\'' +
                ", transactionID='" + transactionID + '\'' +
                ", qrImage='" + qrImage + '\'' +
                '}';
    }
}
