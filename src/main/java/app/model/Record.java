/*
 * Plain mutable data holder for one record: a title, text content, a byte array, a count and a
 * timestamp, with no logic beyond getters and setters.
 */
package app.model;

public class Record {
    public String title;
    public String content;
    public byte[] data;
    public int count;
    public long timestamp;

    public Record() {
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Keeps the caller's array itself, so later changes to it show through getData.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public String getContent() {
        return this.content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getCount() {
        return this.count;
    }
}
