/*
 * Extends RouteNode with a short subPoiType, an int categoryId, an address string and an int
 * adCode, and adds these four fields to the inherited equality, hash and text output.
 */
package com.tencent.pangu.mapbase.common;

public class DestinationNode extends RouteNode {
    private short subPoiType;
    private int categoryId;
    private String address;
    private int adCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The inherited RouteNode fields are checked first, so two nodes whose four extra fields
        // match still differ if their RouteNode part differs.
        if (!super.equals(o)) {
            return false;
        }
        DestinationNode that = (DestinationNode) o;
        if (subPoiType != that.subPoiType) {
            return false;
        }
        if (categoryId != that.categoryId) {
            return false;
        }
        if (adCode != that.adCode) {
            return false;
        }
        // A null address equals only another null address.
        return address != null ? address.equals(that.address) : that.address == null;
    }

    @Override
    public int hashCode() {
        // Starts from the RouteNode hash and folds in each field with the multiplier 31, in
        // declaration order. A null address contributes 0, which matches the null rule in equals.
        int result = super.hashCode();
        result = 31 * result + subPoiType;
        result = 31 * result + categoryId;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + adCode;
        return result;
    }

    @Override
    public String toString() {
        // The text shows only the four fields declared here, not the inherited RouteNode ones.
        return "DestinationNode{" +
                "subPoiType=" + subPoiType +
                ", categoryId=" + categoryId +
                ", address='" + address + '\'' +
                ", adCode=" + adCode +
                '}';
    }

    public int getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public short getSubPoiType() {
        return subPoiType;
    }


    public void setAdCode(int adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubPoiType(short subPoiType) {
        this.subPoiType = subPoiType;
    }
}
