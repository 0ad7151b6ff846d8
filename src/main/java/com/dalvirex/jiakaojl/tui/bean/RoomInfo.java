/*
 * Mutable holder for a room's identity, owner, stream and cover addresses and audience counts. Two
 * rooms are equal when roomId, roomName, ownerId and coverUrl match, and hashCode hashes the same
 * four fields. Instances therefore work as keys in hash sets and maps, but changing any of those
 * fields changes the hash.
 */
package com.dalvirex.jiakaojl.tui.bean;

import java.util.Objects;

public class RoomInfo {
    public int id;
    public int roomId;
    public String roomName;
    public String ownerId;
    public String ownerName;
    public String streamUrl;
    public String coverUrl;
    /**
     * Starts empty rather than null, so a room built with the no-argument constructor still has a
     * date string.
     */
    public String date = "";

    public int memberCount;
    public String ownerAvatar;
    public int roomStatus;
    public int totalJoined;

    public RoomInfo() {

    }

    /**
     * Leaves streamUrl, memberCount, roomStatus and totalJoined at their defaults; set them
     * directly afterwards.
     */
    public RoomInfo(int id, int roomId, String roomName, String coverUrl, String ownerId, String ownerName, String ownerAvatar, String date) {
        this.id = id;
        this.roomId = roomId;
        this.roomName = roomName;
        this.coverUrl = coverUrl;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.ownerAvatar = ownerAvatar;
        this.date = date;
    }

    @Override
    public String toString() {
        return "TXRoomInfo{" +
                "id='" + id + '\'' +
                ", roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", streamUrl='" + streamUrl + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", memberCount=" + memberCount +
                ", ownerAvatar='" + ownerAvatar + '\'' +
                ", roomStatus=" + roomStatus + '\'' +
                ", totalJoined='" + totalJoined +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        RoomInfo that = (RoomInfo) obj;
        return this.roomId == that.roomId
                && Objects.equals(this.roomName, that.roomName)
                && Objects.equals(this.ownerId, that.ownerId)
                && Objects.equals(this.coverUrl, that.coverUrl);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal rooms always have equal hashes.
        return Objects.hash(roomId, roomName, ownerId, coverUrl);
    }
}
