/*
 * Serializable record of the server's last update time and version string. It is written to
 * ticket_update_status.bin after a ticket download and read back by StoreActivity, which compares
 * only the version. It is stored with Java serialization and declares no serialVersionUID, so
 * changing the class can make saved files unreadable; StoreActivity then treats the status as
 * missing and downloads again.
 */
package app.busbooking.busbooking;

import java.io.Serializable;

public class TicketUpdateStatus implements Serializable {
    String lastUpdateTime;
    String updateVersionNumber;

    public TicketUpdateStatus(String lastUpdateTime, String updateVersionNumber) {
        this.lastUpdateTime = lastUpdateTime;
        this.updateVersionNumber = updateVersionNumber;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getUpdateVersionNumber() {
        return updateVersionNumber;
    }

    public void setUpdateVersionNumber(String updateVersionNumber) {
        this.updateVersionNumber = updateVersionNumber;
    }

    @Override
    public String toString() {
        return "TicketUpdateStatus{" +
                "lastUpdateTime='" + lastUpdateTime + '\'' +
                ", updateVersionNumber=" + updateVersionNumber +
                '}';
    }
}
