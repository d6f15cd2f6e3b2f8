package com.midevia.ecdplatform.appandroid.bean;

import java.util.List;

/**
 * One page of sport home topics (videos and articles) and the total count of them.
 */
public class SprotHomeVdioBean {
    private int totalCount;
    private List<TopicContentInfoListDTO> topicContentInfoList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<TopicContentInfoListDTO> getTopicContentInfoList() {
        return topicContentInfoList;
    }

    public void setTopicContentInfoList(List<TopicContentInfoListDTO> topicContentInfoList) {
        this.topicContentInfoList = topicContentInfoList;
    }

    public static class TopicContentInfoListDTO {
        private String topicId;
        /**
         * "10" 视频, "11" 文章
         */
        private String type;
        private String title;
        private String textUrl;
        private String videoUrl;
        private String imgUrl;
        private String readCount;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTextUrl() {
            return textUrl;
        }

        public void setTextUrl(String textUrl) {
            this.textUrl = textUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getReadCount() {
            return readCount;
        }

        public void setReadCount(String readCount) {
            this.readCount = readCount;
        }
    }
}
