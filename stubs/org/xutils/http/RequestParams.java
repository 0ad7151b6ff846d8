/*
 * Stand-in for xUtils3's org.xutils.http.RequestParams: the URL of a request and what it sends
 * (form fields, files for a multipart body, or a body text such as JSON), and where a download is
 * saved. Read by org.xutils.HttpManager, which sends it.
 */
package org.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private final String uri;
    private final List<String[]> bodyParams = new ArrayList<>();
    private final List<Object[]> fileParams = new ArrayList<>();
    private String bodyContent;
    private boolean asJsonContent;
    private boolean multipart;
    private boolean autoResume;
    private String saveFilePath;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    /**
     * A File goes into a multipart body as a file part; anything else as its text.
     */
    public void addBodyParameter(String name, Object value) {
        if (value instanceof File) {
            fileParams.add(new Object[]{name, value});
        } else {
            addBodyParameter(name, String.valueOf(value));
        }
    }

    public List<String[]> getBodyParams() {
        return bodyParams;
    }

    public List<Object[]> getFileParams() {
        return fileParams;
    }

    public void setBodyContent(String content) {
        this.bodyContent = content;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public void setAsJsonContent(boolean asJsonContent) {
        this.asJsonContent = asJsonContent;
    }

    public boolean isAsJsonContent() {
        return asJsonContent;
    }

    public void setMultipart(boolean multipart) {
        this.multipart = multipart;
    }

    public boolean isMultipart() {
        return multipart || !fileParams.isEmpty();
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    @Override
    public String toString() {
        return uri;
    }
}
