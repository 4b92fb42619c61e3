/*
 * Describes one bookable route offer: operator name and logo, source and destination with their
 * ranks, fare and travel time, all held as strings. It implements Serializable, so a whole
 * instance can be written through Java serialization, which lets it travel between screens as an
 * Intent extra. Unlike the settings and user models, its fields belong to each instance.
 */
package app.busbooking.busbooking;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ModelTicket implements Serializable {

    // Data variables
    private String operatorName;
    /**
     * Every field must itself be serializable for ModelTicket to serialize. Strings are, but a
     * field of a non-serializable type added here would make serialization throw
     * NotSerializableException.
     */
    private String operatorLogo;
    private String sourceRank;
    private String source;
    private String destinationRank;
    private String destination;
    private String busFare;
    private String travellingTime;

    // Getters and setters
    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorLogo() {
        return operatorLogo;
    }

    public void setOperatorLogo(String operatorLogo) {
        this.operatorLogo = operatorLogo;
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

    public void setBusFare(String fare) {
        this.busFare = fare;
    }

    public String getTravellingTime() {
        return travellingTime;
    }

    public void setTravellingTime(String travellingTime) {
        this.travellingTime = travellingTime;
    }

    /**
     * Arguments are stored in the order given. With eight String parameters, a swapped pair
     * compiles without error.
     */
    public ModelTicket(String operatorName, String operatorLogo, String sourceRank, String source, String destinationRank, String destination, String busFare, String travellingTime) {
        this.operatorName = operatorName;
        this.operatorLogo = operatorLogo;
        this.sourceRank = sourceRank;
        this.source = source;
        this.destinationRank = destinationRank;
        this.destination = destination;
        this.busFare = busFare;
        this.travellingTime = travellingTime;
    }

    // Empty Constructor
    public ModelTicket() {
    }

    @NonNull
    @Override
    public String toString() {
        // Prints each field in single quotes, showing 'null' for fields never set, as after the
        // empty constructor.
        return "ModelTicket{" +
                "operatorName='" + operatorName + '\'' +
                ", operatorLogo='" + operatorLogo + '\'' +
                ", sourceRank='" + sourceRank + '\'' +
                ", source='" + source + '\'' +
                ", destinationRank='" + destinationRank + '\'' +
                ", destination='" + destination + '\'' +
                ", busFare='" + busFare + '\'' +
                ", travellingTime='" + travellingTime + '\'' +
                '}';
    }
}
