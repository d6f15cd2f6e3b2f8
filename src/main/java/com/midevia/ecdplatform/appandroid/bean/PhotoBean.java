package com.midevia.ecdplatform.appandroid.bean;

/**
 * A photo clock-in of a meal. id stays null until the server has the entry.
 */
public class PhotoBean {
    private String id;
    private String url;
    private String name;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
