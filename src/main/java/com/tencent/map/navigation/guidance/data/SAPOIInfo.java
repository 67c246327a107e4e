/*
 * Value object for one point of interest inside a highway instruction's poiInfo list, holding a
 * type plus display, brand and detail strings. Its field-by-field equals and hashCode decide how
 * HighwayInstructionInfo compares and hashes whole POI lists, so changing either method changes
 * those results as well.
 */
package com.tencent.map.navigation.guidance.data;

public class SAPOIInfo {
    // poi类型
    public int type;
    // poi描述，用于文字展示
    public String poiDesc;
    // poi第二行信息
    public String poiInfo;
    // 品牌名称
    public String brandName;
    // 品牌id
    public String brandId;
    // poi详情描述
    public String detail;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SAPOIInfo sapoiInfo = (SAPOIInfo) o;

        if (type != sapoiInfo.type) {
            return false;
        }
        // Each string field follows the same pattern: it matches when both sides are null or both
        // hold equal text.
        if (poiDesc != null ? !poiDesc.equals(sapoiInfo.poiDesc) : sapoiInfo.poiDesc != null) {
            return false;
        }
        if (poiInfo != null ? !poiInfo.equals(sapoiInfo.poiInfo) : sapoiInfo.poiInfo != null) {
            return false;
        }
        if (brandName != null ? !brandName.equals(sapoiInfo.brandName) : sapoiInfo.brandName != null) {
            return false;
        }
        if (brandId != null ? !brandId.equals(sapoiInfo.brandId) : sapoiInfo.brandId != null) {
            return false;
        }
        return detail != null ? detail.equals(sapoiInfo.detail) : sapoiInfo.detail == null;
    }

    @Override
    public String toString() {
        return "SAPOIInfo{" +
                "type=" + type +
                ", poiDesc='" + poiDesc + '\'' +
                ", poiInfo='" + poiInfo + '\'' +
                ", brandName='" + brandName + '\'' +
                ", brandId='" + brandId + '\'' +
                ", detail='" + detail + '\'' +
                '}';
    }

    @Override
    public int hashCode() {
        // Every field step multiplies by 31, with null strings adding 0; type 2 with all strings
        // null gives 2*31^5 = 57258302.
        int result = type;
        result = 31 * result + (poiDesc != null ? poiDesc.hashCode() : 0);
        result = 31 * result + (poiInfo != null ? poiInfo.hashCode() : 0);
        result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
        result = 31 * result + (brandId != null ? brandId.hashCode() : 0);
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        return result;
    }
}
