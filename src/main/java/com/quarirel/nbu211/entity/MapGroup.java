/*
 * Models the map catalogue as a tree: groups hold sub-groups, and sub-groups hold map items. A map
 * item passes each stored address through HttpUtils.url when it is read. It also derives a local
 * file under the app's files/maps directory from its title, and isDownloaded checks that file for
 * content. The group and parent fields have setters, so calling code can set them on an item after
 * it is built.
 */
package com.quarirel.nbu211.entity;

import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.net.HttpUtils;

import java.io.File;
import java.util.List;

/** A group of downloadable maps in chinaMap.txt, split into sub-groups of map items. */
public class MapGroup {
    /**
     * No initializer or setter in this class assigns it, so getSubGroupList returns null until
     * something fills it.
     */
    private List<MapSubGroup> subGroupList;

    public List<MapSubGroup> getSubGroupList() {
        return subGroupList;
    }

    /** A sub-group of map items. */
    public static class MapSubGroup {
        private List<MapListBean> mapList;

        public List<MapListBean> getMapList() {
            return mapList;
        }

        /** One map: its text, file (size; download, web and thumbnail addresses through HttpUtils.url), price and bought state. */
        public static class MapListBean {
            private String title;
            private String summary;
            private String updateDate;
            private long size;
            private double price;
            private boolean buy;
            private String downloadUrl;
            private String webUrl;
            private String thumbnailUrl;
            private String groupId;
            private String groupName;
            private String parentId;
            private String parentGroupName;
            private int mapType;

            public String getTitle() {
                return title;
            }

            public String getSummary() {
                return summary;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public long getSize() {
                return size;
            }

            public double getPrice() {
                return price;
            }

            public boolean isBuy() {
                return buy;
            }

            public String getDownloadUrl() {
                // The field keeps the raw value; HttpUtils.url is applied on every call, and the
                // same holds for the web and thumbnail addresses.
                return HttpUtils.url(downloadUrl);
            }

            public String getWebUrl() {
                return HttpUtils.url(webUrl);
            }

            /** The thumbnail address, given per map in chinaMap.txt whatever its group. */
            public String getThumbnailUrl(String groupId, String parentGroupName) {
                // Both parameters are ignored; the result depends only on this item's
                // thumbnailUrl.
                return HttpUtils.url(thumbnailUrl);
            }

            public boolean isPdf() {
                // Tests the raw downloadUrl, before HttpUtils.url, ignoring case. A null address
                // does not count as a PDF, so that item is saved with a .jpg name.
                return downloadUrl != null && downloadUrl.toLowerCase().endsWith(".pdf");
            }

            /** Where the downloaded file is kept: app files/maps, named after the title. */
            public File getLocalStorageFile() {
                File dir = new File(MyApplication.getApp().getFilesDir(), "maps");
                // Runs on every call; an existing directory is left as it is, and the result is
                // not checked.
                dir.mkdirs();
                // The file name is the absolute value of the title's hash plus an extension. For
                // example, a title hashing to -42 gives 42.jpg for a non-PDF item. A null title is
                // hashed as the text "null".
                return new File(dir, Math.abs(String.valueOf(title).hashCode()) + (isPdf() ? ".pdf" : ".jpg"));
            }

            public boolean isDownloaded() {
                File file = getLocalStorageFile();
                // A zero-length file counts as not downloaded, just like a missing one.
                return file.exists() && file.length() > 0;
            }

            public String getGroupId() {
                return groupId;
            }

            /**
             * groupId, groupName, parentId and parentGroupName can be set after creation. Of
             * these, only groupId and parentGroupName have getters here.
             */
            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getParentGroupName() {
                return parentGroupName;
            }

            public void setParentGroupName(String parentGroupName) {
                this.parentGroupName = parentGroupName;
            }

            public void setMapType(int mapType) {
                this.mapType = mapType;
            }
        }
    }
}
