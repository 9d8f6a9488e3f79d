/*
 * Plain data holder for one file upload: names and paths, size, progress percent, queue index,
 * status code, target space and file ids, and a cancel flag. The long constructor assigns every
 * field, and each field has a matching getter and setter. There are no checks or derived values,
 * so the class keeps no rules of its own beyond storing what it is given.
 */
package app.chat6;

public class CloudUploadItem {
    /**
     * Boxed so it can be null, as it is after the no-argument constructor; getId() returns that
     * null as it is.
     */
    private Long id;
    private String filePath;
    private String fileName;
    private long fileSize;
    /**
     * Stored as given; nothing here limits its range or ties it to uploadStatus.
     */
    private double percent;
    private int index;
    private String originalFileName;
    private String originalFilePath;
    /**
     * Raw int status code that the class neither checks nor interprets.
     */
    private int uploadStatus;
    private long spaceId;
    private long fileId;
    /**
     * Only stored and printed; setting it does not change uploadStatus or percent.
     */
    private boolean isCancel;

    public CloudUploadItem(Long id, String filePath, String fileName, long fileSize, double percent,
                           int index, String originalFileName, String originalFilePath, int uploadStatus,
                           long spaceId, long fileId, boolean isCancel) {
        this.id = id;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.percent = percent;
        this.index = index;
        this.originalFileName = originalFileName;
        this.originalFilePath = originalFilePath;
        this.uploadStatus = uploadStatus;
        this.spaceId = spaceId;
        this.fileId = fileId;
        this.isCancel = isCancel;
    }

    /**
     * Leaves id and every string null and every number at 0, with isCancel false.
     */
    public CloudUploadItem() {
    }

    public long getFileId() {
        return this.fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean getIsCancel() {
        return this.isCancel;
    }

    public void setIsCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public String getOriginalFileName() {
        return this.originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getOriginalFilePath() {
        return this.originalFilePath;
    }

    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }

    public double getPercent() {
        return this.percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public long getSpaceId() {
        return this.spaceId;
    }

    public void setSpaceId(long spaceId) {
        this.spaceId = spaceId;
    }

    public int getUploadStatus() {
        return this.uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }


    /**
     * Prints every field, including the full current and original paths.
     */
    public String toString() {
        return "CloudUploadItem{id=" + this.id + ", filePath='" + this.filePath + "', fileName='" + this.fileName + "', fileSize=" + this.fileSize + ", percent=" + this.percent + ", index=" + this.index + ", originalFileName='" + this.originalFileName + "', originalFilePath='" + this.originalFilePath + "', uploadStatus=" + this.uploadStatus + ", spaceId=" + this.spaceId + ", fileId=" + this.fileId + ", isCancel=" + this.isCancel + "}";
    }
}
