package com.dalvirex.jiakaojl.tui.bean;

import java.util.Objects;

/**
 * A member watching the live room: id, name and avatar. Two infos of one id are the same member.
 */
public class AudienceInfo {
    private String id;
    private String name;
    private String avatar;

    public AudienceInfo(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AudienceInfo && Objects.equals(id, ((AudienceInfo) obj).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
