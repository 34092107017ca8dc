/*
 * Holds one video entry of a product as six String properties with plain getters and setters,
 * where each getter returns exactly what was set and there is no explicit constructor, so anything
 * never set reads as null.
 */
package com.welvetra.mall.bean;

public class ProductVideos {
    private String ProductVideoId;
    private String ProductCode;
    private String Video;
    private String VideoType;
    private String PositionIndex;
    /**
     * Stored as text; this class does not parse it into a date or time.
     */
    private String CreationTime;

    public String getProductVideoId() {
        return ProductVideoId;
    }

    public void setProductVideoId(String productVideoId) {
        ProductVideoId = productVideoId;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getVideo() {
        return Video;
    }

    public void setVideo(String video) {
        Video = video;
    }

    public String getVideoType() {
        return VideoType;
    }

    public void setVideoType(String videoType) {
        VideoType = videoType;
    }

    public String getPositionIndex() {
        return PositionIndex;
    }

    public void setPositionIndex(String positionIndex) {
        PositionIndex = positionIndex;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }
}
