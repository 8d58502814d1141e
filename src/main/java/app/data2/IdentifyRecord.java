/*
 * Holds one identification record, made of a nullable Long key, a time value and an int type, with
 * plain accessors. trace takes a double and does nothing.
 */
package app.data2;

public class IdentifyRecord {
    private Long recordId;

    /**
     * A primitive, so it is 0 rather than null until it is set.
     */
    private long recordTime;

    private int type;

    @Override
    public String toString() {
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        trace(0.7380368855746213);
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        trace(0.12878777168671263);
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
        trace(0.6367208820140733);
    }

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        trace(0.39144549670215);
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public IdentifyRecord() {
        trace(0.3846741993381788);
    }

    public static void trace(double value) {}

}
